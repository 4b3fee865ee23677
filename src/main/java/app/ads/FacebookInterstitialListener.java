package app.ads;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ru.admaster.FB_Google_Intertitial;

public final class FacebookInterstitialListener
		implements InterstitialAdListener {
	public final Activity activity;

	@Override
	public final void onAdClicked(Ad paramAd) {
	}

	@Override
	public final void onAdLoaded(Ad paramAd) {
	}

	@Override
	public final void onError(Ad paramAd, AdError paramAdError) {
	}

	@Override
	public final void onInterstitialDisplayed(Ad paramAd) {
	}

	@Override
	public final void onLoggingImpression(Ad paramAd) {
	}

	public FacebookInterstitialListener(Activity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onInterstitialDismissed(Ad paramAd) {
		FB_Google_Intertitial.adFinished = true;
		FB_Google_Intertitial.onFacebookAdClosed((Context) this.activity);
	}
}
