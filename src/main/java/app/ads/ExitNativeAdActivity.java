package app.ads;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.h.b.a.e.a.Ea;
import c.h.b.a.e.a.Gd;
import c.h.b.a.e.a.La;
import c.h.b.a.e.a.QY;
import c.h.b.a.e.a.YY;
import c.h.b.a.e.a.tY;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

public class ExitNativeAdActivity extends Activity {
    public static NativeAd nativeAd;
    public static LinearLayout bannerLayout;

    public static void populateUnifiedAd(c.h.b.a.a.b.UnifiedNativeAd unifiedAd, UnifiedNativeAdView unifiedNativeAdView) {
        c.h.b.a.a.VideoController videoController = unifiedAd.f();
        videoController.a(new ExitVideoCallback());
        MediaView mediaView = unifiedNativeAdView.findViewById(ResourceIds.ad_media);
        ImageView imageView = unifiedNativeAdView.findViewById(ResourceIds.ad_image);
        if (videoController.a()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(8);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(8);
            List<c.h.b.a.a.b.b_2.b_3> images = ((Ea) unifiedAd).b;
            try {
                imageView.setImageDrawable(images.get(0).a());
            } catch (Exception ignored) {
            }
        }
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(ResourceIds.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(ResourceIds.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(ResourceIds.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(ResourceIds.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(ResourceIds.ad_price));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(ResourceIds.ad_store));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedAd.c());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedAd.a());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedAd.b());
        if (((Ea) unifiedAd).c_4 == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(((Ea) unifiedAd).c_4.b);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedAd.d() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(android.widget.FrameLayout.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(android.widget.FrameLayout.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedAd.d());
        }
        if (unifiedAd.e() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(4);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(0);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedAd.e());
        }
        unifiedNativeAdView.setNativeAd(unifiedAd);
    }

    public static void loadGoogleAd(Activity activity, FrameLayout frameLayout) {
        String str = AdIds.nativeAdUnitId;
        a.a.b.b.a.k.a((Object) activity, (Object) "context cannot be null");
        YY loaderBuilder = QY.a.c_4.a(activity, str, new Gd());
        try {
            loaderBuilder.a(new La(new ExitUnifiedAdListener(activity, frameLayout)));
        } catch (RemoteException e) {
            c.h.b.a.b.d.e_2.d("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.b(new tY(new ExitGoogleAdListener()));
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

    public static void loadFbAd(Activity activity, FrameLayout frameLayout, NativeAdLayout nativeAdLayout) {
        nativeAd = new NativeAd(activity, AdIds.facebookNativeId);
        nativeAd.setAdListener(new ExitNativeAdListener(activity, frameLayout, nativeAdLayout));
        nativeAd.loadAd();
    }

    public static void showFbNativeAd(Activity activity, NativeAdLayout nativeAdLayout) {
        nativeAd.unregisterView();
        bannerLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_native_exit, nativeAdLayout, false);
        nativeAdLayout.addView(bannerLayout);
        LinearLayout adChoicesContainer = bannerLayout.findViewById(ResourceIds.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView iconView = bannerLayout.findViewById(ResourceIds.native_ad_icon);
        TextView titleView = bannerLayout.findViewById(ResourceIds.native_ad_title);
        com.facebook.ads.MediaView mediaView = bannerLayout.findViewById(ResourceIds.native_ad_media);
        TextView socialContextView = bannerLayout.findViewById(ResourceIds.native_ad_social_context);
        TextView bodyView = bannerLayout.findViewById(ResourceIds.native_ad_body);
        TextView sponsoredLabelView = bannerLayout.findViewById(ResourceIds.native_ad_sponsored_label);
        Button callToActionButton = bannerLayout.findViewById(ResourceIds.native_ad_call_to_action);
        titleView.setText(nativeAd.getAdvertiserName());
        bodyView.setText(nativeAd.getAdBodyText());
        socialContextView.setText(nativeAd.getAdSocialContext());
        callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToActionButton.setText(nativeAd.getAdCallToAction());
        sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        nativeAd.registerViewForInteraction(bannerLayout, mediaView, iconView, clickableViews);
    }
}
