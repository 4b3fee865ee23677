/*
 * Receives a loaded Google app install ad, inflates the google_native_banner layout, fills it
 * through BannerAdActivity.populateAppInstallAd and swaps it into the given container.
 */
package app.ads;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public final class AppInstallListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final Activity activity;
    public final FrameLayout container;

    public AppInstallListener(Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.container = frameLayout;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        // Inflated with a null parent, so the layout's root params are not applied. The cast
        // assumes the root is a NativeAppInstallAdView.
        NativeAppInstallAdView nativeAppInstallAdView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.google_native_banner, null);
        BannerAdActivity.populateAppInstallAd(appInstallAd, nativeAppInstallAdView);
        // Clearing first leaves this ad as the container's only child, replacing whatever it held
        // before.
        this.container.removeAllViews();
        this.container.addView(nativeAppInstallAdView);
    }
}
