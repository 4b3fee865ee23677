/*
 * Sets the shared AdIds.adsDisabled flag as soon as an ad finishes loading.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public final class DisableAdsOnLoadListener extends AdListener {
    @Override
    public final void onAdLoaded() {
        AdIds.adsDisabled = true;
    }
}
