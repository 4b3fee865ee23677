// Stand-in for the ad SDK's wrapper of an ad listener.
package c.h.b.a.e.a;

import c.h.b.a.a.AdListener;

public class tY {
    public final AdListener a;

    public tY(AdListener listener) {
        this.a = listener;
    }
}
