package com.ru.admaster;

import android.app.Activity;
import android.content.Context;

import app.ads.AdIds;
import app.ads.AdMobInterstitialBridge;
import app.ads.FacebookInterstitialListener;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * The shared interstitials: a Facebook one, with a Google one as fallback. The screens start a
 * timer after a show call and poll the flags: adShowing / adShown / adPending stay false when no ad
 * was shown, so the waits end at once; otherwise they wait for adClosed / adFinished.
 */
public class FB_Google_Intertitial {
    public static volatile boolean adShowing, adShown, adPending, adClosed, adFinished;
    public static com.google.android.gms.ads.InterstitialAd google;
    public static InterstitialAd facebook;

    /** Loads the Google interstitial. */
    public static void loadGoogleInterstitial(Context context) {
        loadGoogle(context, new AdMobInterstitialBridge((Activity) context));
    }

    /** Loads the Facebook interstitial. */
    public static void loadFacebookInterstitial(Context context) {
        facebook = new InterstitialAd(context, AdIds.facebookInterstitialId);
        facebook.setAdListener(new FacebookInterstitialListener((Activity) context));
        facebook.loadAd();
    }

    public static void loadGoogle(Context context, AdListener listener) {
        google = new com.google.android.gms.ads.InterstitialAd(context);
        google.setAdUnitId(AdIds.interstitialAdUnitId);
        google.setAdListener(listener);
        google.loadAd(new AdRequest.Builder().build());
    }

    public static void onFacebookAdClosed(Context context) {
        adClosed = true;
        loadFacebookInterstitial(context);
    }

    public static void onGoogleAdClosed(Context context) {
        adClosed = true;
        loadGoogle(context, new AdMobInterstitialBridge((Activity) context));
    }

    /** Shows a loaded ad, Facebook first; returns at once either way. */
    public static void showAd(Activity activity) {
        boolean fb = facebook != null && facebook.isAdLoaded();
        boolean gl = !fb && google != null && google.isLoaded();
        adShowing = adShown = adPending = fb || gl;
        adClosed = adFinished = false;
        if (fb) {
            facebook.show();
        } else if (gl) {
            google.show();
        }
    }

    public static void showInterstitial(Activity activity) {
        showAd(activity);
    }

    public static void showExitInterstitial(Activity activity) {
        showAd(activity);
    }

    public static void showSaveAd(Activity activity) {
        showAd(activity);
    }
}
