package app.ads;

import c.h.b.a.a.b_2;

public final class InterstitialClosedFlagSetter extends b_2 {
    @Override
    public final void d() {
        AdIds.adsDisabled = true;
    }
}
