// Stand-in for the ad SDK's video controller (a(): has video) and its callbacks VideoLifecycleCallbacks (a(): video ended).
package c.h.b.a.a;

public class VideoController {
    public boolean a() {
        return false;
    }

    public void a(VideoLifecycleCallbacks callbacks) {
    }

    public static class VideoLifecycleCallbacks {
        public void a() {
        }
    }
}
