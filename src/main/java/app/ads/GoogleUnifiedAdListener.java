/*
 * Receives a loaded Google unified ad, inflates google_native, fills it via
 * NativeAdActivity.populateUnifiedAd and makes it the container's only child.
 */
package app.ads;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class GoogleUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout container;

    public GoogleUnifiedAdListener(Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.container = frameLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedAd) {
        // Inflated with no parent. The cast assumes the layout's root is a UnifiedNativeAdView,
        // which populateUnifiedAd needs for its asset setters.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.google_native, null);
        NativeAdActivity.populateUnifiedAd(unifiedAd, unifiedNativeAdView);
        // Removing old views first means this Google fallback replaces whatever the container
        // held.
        this.container.removeAllViews();
        this.container.addView(unifiedNativeAdView);
    }
}
