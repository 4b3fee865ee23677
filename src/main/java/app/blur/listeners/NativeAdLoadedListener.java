/*
 * Receives a loaded unified native ad for the save screen. It inflates a fresh ad layout, lets the
 * activity fill that layout's ad view, and then places the layout in the activity's ad container.
 */
package app.blur.listeners;

import android.widget.LinearLayout;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SaveImageActivity activity;
    public NativeAdLoadedListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        final LinearLayout adContainer = (LinearLayout) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_main, null);

        UnifiedNativeAdView adView = adContainer.findViewById(R.id.ad_view);

        SaveImageActivity.showGoogleNativeAd(activity,unifiedNativeAd, adView);

        // Old views are removed first, so the container holds only the newest ad.
        SaveImageActivity.getGoogleAdContainer(activity).removeAllViews();
        SaveImageActivity.getGoogleAdContainer(activity).addView(adContainer);

    }
}
