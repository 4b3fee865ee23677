// Stand-in for the ad SDK's unified native ad (a body, b call to action, c headline, d price, e store, f video) and its loaded-listener b_2.
package c.h.b.a.a.b;

import c.h.b.a.a.k;

public abstract class j {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract k f();

    public interface b_2 {
        void a(j ad);
    }
}
