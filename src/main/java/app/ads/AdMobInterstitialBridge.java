/*
 * Relays AdMob interstitial events to FB_Google_Intertitial. Closing the ad or failing to load
 * both set its adFinished flag, and only a close also calls onGoogleAdClosed with the stored
 * activity.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.ru.admaster.FB_Google_Intertitial;

public final class AdMobInterstitialBridge extends AdListener {
    public final Activity activity;

    public AdMobInterstitialBridge(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdClosed() {
        FB_Google_Intertitial.adFinished = true;
        FB_Google_Intertitial.onGoogleAdClosed(this.activity);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        FB_Google_Intertitial.adFinished = true;
    }
}
