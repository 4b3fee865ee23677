package app.ads;

public final class ExitGoogleAdListener extends c.h.b.a.a.b_2 {
    @Override
    public void a(int i) {
    }
}
