// Stand-in for the ad SDK's unified native ad implementation (b: images, c_4: icon).
package c.h.b.a.e.a;

import java.util.List;

public abstract class Ea extends c.h.b.a.a.b.UnifiedNativeAd {
    public List<c.h.b.a.a.b.b_2.b_3> b;
    public c.h.b.a.a.b.b_2.b_3 c_4;
}
