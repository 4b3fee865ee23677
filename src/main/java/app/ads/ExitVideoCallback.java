package app.ads;

public final class ExitVideoCallback extends c.h.b.a.a.VideoController.VideoLifecycleCallbacks {
    @Override
    public void a() {
    }
}
