/*
 * Native ad callback for the save screen. Every callback except onAdLoaded is empty. onAdLoaded
 * shows the native ad that the activity holds, but only once that ad reports it is loaded.
 */
package app.blur.listeners;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class FbAdListener implements NativeAdListener {
    public final SaveImageActivity activity;
    public FbAdListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }
    @Override
    public void onMediaDownloaded(Ad ad) {
    }
    @Override
    public void onLoggingImpression(Ad ad) {
    }
    @Override
    public void onAdClicked(Ad ad) {
    }
    @Override
    public void onAdLoaded(Ad ad) {
        if (ad.isAdInvalidated()) return;

        // The ad shown is read from the activity rather than from the callback argument, which is
        // only checked for invalidation. It is shown only when non-null and loaded.
        if (SaveImageActivity.getFacebookNativeAd(activity) != null && SaveImageActivity.getFacebookNativeAd(activity).isAdLoaded()) {
            SaveImageActivity.showFacebookNativeAd(activity, SaveImageActivity.getFacebookNativeAd(activity));
        }
    }

}
