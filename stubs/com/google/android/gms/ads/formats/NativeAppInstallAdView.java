// Stand-in for the ad SDK's app-install ad view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;

import c.h.b.a.a.b.f_2;

public class NativeAppInstallAdView extends NativeAdView {
    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(f_2 ad) {
    }
}
