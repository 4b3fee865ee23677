// Stand-in for the ad SDK's app-install native ad (b(): headline) and its loaded-listener a_2.
package c.h.b.a.a.b;

public abstract class f_2 extends b_2 {
    public abstract CharSequence b();

    public interface a_2 {
        void a(f_2 ad);
    }
}
