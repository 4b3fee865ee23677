// Stand-in for the ad SDK's wrapper of an app-install ad loaded-listener.
package c.h.b.a.e.a;

import c.h.b.a.a.b.f_2;

public class Ia {
    public Ia(f_2.a_2 listener) {
    }
}
