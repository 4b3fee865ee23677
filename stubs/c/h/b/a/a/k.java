// Stand-in for the ad SDK's video controller (a(): has video) and its callbacks a_2 (a(): video ended).
package c.h.b.a.a;

public class k {
    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
    }

    public static class a_2 {
        public void a() {
        }
    }
}
