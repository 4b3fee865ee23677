// Stand-in for the ad SDK's wrapper of a unified native ad loaded-listener.
package c.h.b.a.e.a;

import c.h.b.a.a.b.j;

public class La {
    public final j.b_2 a;

    public La(j.b_2 listener) {
        this.a = listener;
    }
}
