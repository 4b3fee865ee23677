// Stand-in for the second ad SDK's native ad base: no ad fills, so each load reports no fill.
package com.facebook.ads;


public abstract class NativeAdBase implements Ad {
    NativeAdListener listener;

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Ad.noFill(this, () -> listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void unregisterView() {
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }
}
