/*
 * Relays Facebook interstitial events to FB_Google_Intertitial. When the ad is dismissed, it sets
 * adFinished and calls onFacebookAdClosed with the activity given at construction. The load,
 * error, display, click and impression callbacks do nothing, so a failed load leaves adFinished as
 * it was.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ru.admaster.FB_Google_Intertitial;

public final class FacebookInterstitialListener
		implements InterstitialAdListener {
	public final Activity activity;

	@Override
	public final void onAdClicked(Ad ad) {
	}

	@Override
	public final void onAdLoaded(Ad ad) {
	}

	@Override
	public final void onError(Ad ad, AdError adError) {
	}

	@Override
	public final void onInterstitialDisplayed(Ad ad) {
	}

	@Override
	public final void onLoggingImpression(Ad ad) {
	}

	public FacebookInterstitialListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onInterstitialDismissed(Ad ad) {
		FB_Google_Intertitial.adFinished = true;
		FB_Google_Intertitial.onFacebookAdClosed(this.activity);
	}
}
