/*
 * Interstitial flow for the splash screen. The ad is shown as soon as it loads, and the main
 * screen opens either when the ad is closed or when loading fails, so the user moves on in both
 * cases.
 */
package app.blur.listeners;

import android.content.Intent;

import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.SpleshActivity;
import com.google.android.gms.ads.AdListener;

public class InterstitialLoadListener extends AdListener {
    public final SpleshActivity activity;

      public InterstitialLoadListener(SpleshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
    @Override
    public void onAdLoaded() {
        activity.interstitialAd.show();
    }
}
