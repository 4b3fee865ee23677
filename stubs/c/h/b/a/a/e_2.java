// Stand-in for the ad SDK's banner sizes.
package c.h.b.a.a;

public class e_2 {
    public static final e_2 g = new e_2();
}
