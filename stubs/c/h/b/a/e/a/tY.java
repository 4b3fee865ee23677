// Stand-in for the ad SDK's wrapper of an ad listener.
package c.h.b.a.e.a;

import c.h.b.a.a.b_2;

public class tY {
    public final b_2 a;

    public tY(b_2 listener) {
        this.a = listener;
    }
}
