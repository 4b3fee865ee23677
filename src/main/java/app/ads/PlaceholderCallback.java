package app.ads;

public final class PlaceholderCallback implements c.a.b.r.a_2 {
}
