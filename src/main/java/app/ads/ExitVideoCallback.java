package app.ads;

public final class ExitVideoCallback extends c.h.b.a.a.k.a_2 {
    @Override
    public void a() {
    }
}
