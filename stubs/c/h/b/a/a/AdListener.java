// Stand-in for the ad SDK's ad listener: a() closed, a(int) failed to load, d() loaded.
package c.h.b.a.a;

public class AdListener {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
