/*
 * Facebook listener for the exit ad that decides between rendering it and falling back to Google.
 * On load it renders through ExitNativeAdActivity.showFbNativeAd into adLayout. On error it asks
 * ExitNativeAdActivity.loadGoogleAd to fill container instead. Click, impression and media
 * callbacks do nothing.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public final class ExitNativeAdListener implements NativeAdListener {
    public final Activity activity;
    public final NativeAdLayout adLayout;
    public final FrameLayout container;

    public ExitNativeAdListener(Activity activity, FrameLayout frameLayout, NativeAdLayout nativeAdLayout) {
        this.activity = activity;
        this.container = frameLayout;
        this.adLayout = nativeAdLayout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = ExitNativeAdActivity.nativeAd;
        // Renders only if the loaded ad is the one currently stored in
        // ExitNativeAdActivity.nativeAd, so a result from an older, since-replaced load is
        // ignored. Any exception while building the view is swallowed.
        if (nativeAd != null && nativeAd == ad) {
            try {
                ExitNativeAdActivity.showFbNativeAd(this.activity, this.adLayout);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to the Google native ad when the Facebook ad fails
        try {
            ExitNativeAdActivity.loadGoogleAd(this.activity, this.container);
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
