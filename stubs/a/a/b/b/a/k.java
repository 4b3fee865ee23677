// Stand-in for the support library's static helpers (colour picker).
package a.a.b.b.a;

public final class k {
    public static c.g.a.b.c_2 a(c.g.a.e_2.a_2 type) {
        return new c.g.a.b.c_2();
    }

    public static String a(int color, boolean withAlpha) {
        return withAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }
}
