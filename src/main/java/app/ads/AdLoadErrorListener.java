/*
 * Falls back from Facebook to AdMob. Attached to a Facebook banner, it keeps the activity and
 * relative layout it was built with, and when the Facebook load fails it asks AdBannerLoader to
 * load an AdMob banner into that layout. Loaded, clicked and impression events do nothing.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class AdLoadErrorListener implements AdListener {

    public final Activity activity;
    public final RelativeLayout layout;

    public AdLoadErrorListener(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdBannerLoader.loadAdMobBanner(this.activity, this.layout);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
