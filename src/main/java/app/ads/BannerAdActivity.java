/*
 * Loads and fills banner-style native ads from two networks, sharing state through static fields.
 * loadFbBannerAd stores a new Facebook NativeBannerAd in nativeBannerAd and hands rendering to
 * FbBannerAdListener, which writes the inflated view into bannerView. On error that listener calls
 * loadAppInstallAd, which requests a Google app install ad that AppInstallListener renders via
 * populateAppInstallAd. The class declares no instance members and serves as a holder for these
 * static ones.
 */
package app.ads;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public class BannerAdActivity extends Activity {
    /**
     * Holds the most recent Facebook banner ad. FbBannerAdListener reads this field when a load
     * finishes, so each call to loadFbBannerAd replaces what that listener will render.
     */
    public static NativeBannerAd nativeBannerAd;
    public static LinearLayout bannerView;

    /**
     * Requests one Google app install ad for the banner ad unit. On success AppInstallListener
     * fills frameLayout; on failure AppInstallAdListener drops the error and nothing further is
     * tried.
     */
    public static void loadAppInstallAd(Activity activity, FrameLayout frameLayout) {
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(activity, AdIds.bannerAdUnitId);
        loaderBuilder.forAppInstallAd(new AppInstallListener(activity, frameLayout));
        loaderBuilder.withAdListener(new AppInstallAdListener());
        AdLoader adLoader = loaderBuilder.build();
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Registers each asset view with the ad view first, then fills it, and calls setNativeAd last
     * so the SDK sees the complete view. The casts require headline and body to be TextViews, the
     * call to action a Button, and the icon and image ImageViews.
     */
    public static void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView nativeAppInstallAdView) {
        nativeAppInstallAdView.setHeadlineView(nativeAppInstallAdView.findViewById(ResourceIds.appinstall_headline));
        nativeAppInstallAdView.setImageView(nativeAppInstallAdView.findViewById(ResourceIds.appinstall_image));
        nativeAppInstallAdView.setBodyView(nativeAppInstallAdView.findViewById(ResourceIds.appinstall_body));
        nativeAppInstallAdView.setCallToActionView(nativeAppInstallAdView.findViewById(ResourceIds.appinstall_call_to_action));
        nativeAppInstallAdView.setIconView(nativeAppInstallAdView.findViewById(ResourceIds.appinstall_app_icon));
        ((TextView) nativeAppInstallAdView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) nativeAppInstallAdView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) nativeAppInstallAdView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) nativeAppInstallAdView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        List<NativeAd.Image> images = nativeAppInstallAd.getImages();
        // Only the first image is used, and only when the ad carries at least one. With an empty
        // list the image view keeps its layout default.
        if (images.size() > 0) {
            ((ImageView) nativeAppInstallAdView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        nativeAppInstallAdView.setNativeAd(nativeAppInstallAd);
    }

    public static void loadFbBannerAd(Activity activity, FrameLayout frameLayout, NativeAdLayout nativeAdLayout) {
        // Stored statically before loading so FbBannerAdListener can reach the same ad object when
        // the load finishes.
        nativeBannerAd = new NativeBannerAd(activity, AdIds.facebookNativeBannerId);
        nativeBannerAd.setAdListener(new FbBannerAdListener(activity, frameLayout, nativeAdLayout));
        nativeBannerAd.loadAd();
    }
}
