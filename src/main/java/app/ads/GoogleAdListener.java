package app.ads;

public final class GoogleAdListener extends c.h.b.a.a.AdListener {
    @Override
    public void a(int i) {
    }
}
