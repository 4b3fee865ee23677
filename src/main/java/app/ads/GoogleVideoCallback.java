package app.ads;

public final class GoogleVideoCallback extends c.h.b.a.a.VideoController.VideoLifecycleCallbacks {
    @Override
    public void a() {
    }
}
