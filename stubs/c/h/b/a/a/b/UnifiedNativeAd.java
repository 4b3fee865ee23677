// Stand-in for the ad SDK's unified native ad (a body, b call to action, c headline, d price, e store, f video) and its loaded-listener.
package c.h.b.a.a.b;

import c.h.b.a.a.VideoController;

public abstract class UnifiedNativeAd {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract VideoController f();

    public interface OnUnifiedNativeAdLoadedListener {
        void a(UnifiedNativeAd ad);
    }
}
