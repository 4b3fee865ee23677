package app.ads;

public final class GoogleVideoCallback extends c.h.b.a.a.k.a_2 {
    @Override
    public void a() {
    }
}
