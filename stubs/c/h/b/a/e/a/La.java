// Stand-in for the ad SDK's wrapper of a unified native ad loaded-listener.
package c.h.b.a.e.a;

import c.h.b.a.a.b.UnifiedNativeAd;

public class La {
    public La(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
