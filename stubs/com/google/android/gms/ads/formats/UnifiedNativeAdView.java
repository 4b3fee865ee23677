// Stand-in for the ad SDK's unified native ad view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class UnifiedNativeAdView extends NativeAdView {
    View price, store;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPriceView(View view) {
        price = view;
    }

    public View getPriceView() {
        return price;
    }

    public void setStoreView(View view) {
        store = view;
    }

    public View getStoreView() {
        return store;
    }

    public void setMediaView(MediaView view) {
    }

    /**
     * Empty here; the SDK's version binds the ad to this view.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
