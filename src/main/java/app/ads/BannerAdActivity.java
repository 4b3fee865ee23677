package app.ads;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import android.app.Activity;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.h.b.a.e.a.Gd;
import c.h.b.a.e.a.Ia;
import c.h.b.a.e.a.QY;
import c.h.b.a.e.a.V;
import c.h.b.a.e.a.YY;
import c.h.b.a.e.a.tY;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public class BannerAdActivity extends Activity {
    public static NativeBannerAd nativeBannerAd;
    public static LinearLayout bannerView;

    public static void loadAppInstallAd(Activity activity, FrameLayout frameLayout) {
        String str = AdIds.bannerAdUnitId;
        a.a.b.b.a.k.a((Object) activity, (Object) "context cannot be null");
        YY loaderBuilder = QY.a.c_4.a(activity, str, new Gd());
        try {
            loaderBuilder.a(new Ia(new AppInstallListener(activity, frameLayout)));
        } catch (RemoteException e) {
            c.h.b.a.b.d.e_2.d("Failed to add app install ad listener", e);
        }
        try {
            loaderBuilder.b(new tY(new AppInstallAdListener()));
        } catch (RemoteException e) {
            c.h.b.a.b.d.e_2.d("Failed to set AdListener.", e);
        }
        c.h.b.a.a.c_2 adLoader = null;
        try {
            adLoader = new c.h.b.a.a.c_2(activity, loaderBuilder.ba());
        } catch (RemoteException e2) {
            c.h.b.a.b.d.e_2.c("Failed to build AdLoader.", e2);
        }
        if (adLoader != null) {
            adLoader.a(new c.h.b.a.a.d_2.a_2().a());
        }
    }

    public static void populateAppInstallAd(c.h.b.a.a.b.f_2 nativeAppInstallAd, NativeAppInstallAdView nativeAppInstallAdView) {
        nativeAppInstallAdView.setHeadlineView(nativeAppInstallAdView.findViewById(ResourceIds.appinstall_headline));
        nativeAppInstallAdView.setImageView(nativeAppInstallAdView.findViewById(ResourceIds.appinstall_image));
        nativeAppInstallAdView.setBodyView(nativeAppInstallAdView.findViewById(ResourceIds.appinstall_body));
        nativeAppInstallAdView.setCallToActionView(nativeAppInstallAdView.findViewById(ResourceIds.appinstall_call_to_action));
        nativeAppInstallAdView.setIconView(nativeAppInstallAdView.findViewById(ResourceIds.appinstall_app_icon));
        ((TextView) nativeAppInstallAdView.getHeadlineView()).setText(nativeAppInstallAd.b());
        TextView bodyView = (TextView) nativeAppInstallAdView.getBodyView();
        V installAd = (V) nativeAppInstallAd;
        String callToAction = null;
        String body;
        try {
            body = installAd.a.r();
        } catch (RemoteException e) {
            c.h.b.a.b.d.e_2.c("", e);
            body = null;
        }
        bodyView.setText(body);
        Button callToActionView = (Button) nativeAppInstallAdView.getCallToActionView();
        try {
            callToAction = installAd.a.q();
        } catch (RemoteException e) {
            c.h.b.a.b.d.e_2.c("", e);
        }
        callToActionView.setText(callToAction);
        ((ImageView) nativeAppInstallAdView.getIconView()).setImageDrawable(installAd.c_4.b);
        List<c.h.b.a.a.b.b_2.b_3> images = installAd.b;
        if (images.size() > 0) {
            ((ImageView) nativeAppInstallAdView.getImageView()).setImageDrawable(images.get(0).a());
        }
        nativeAppInstallAdView.setNativeAd(nativeAppInstallAd);
    }

    public static void loadFbBannerAd(Activity activity, FrameLayout frameLayout, NativeAdLayout nativeAdLayout) {
        nativeBannerAd = new NativeBannerAd(activity, AdIds.facebookNativeBannerId);
        nativeBannerAd.setAdListener(new FbBannerAdListener(activity, frameLayout, nativeAdLayout));
        nativeBannerAd.loadAd();
    }
}
