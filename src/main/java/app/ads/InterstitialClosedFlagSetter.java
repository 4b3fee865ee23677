package app.ads;

import c.h.b.a.a.AdListener;

public final class InterstitialClosedFlagSetter extends AdListener {
    @Override
    public final void d() {
        AdIds.adsDisabled = true;
    }
}
