// Stand-in for the ad SDK's ad request (a: what its builder a_2 collected).
package c.h.b.a.a;

public class d_2 {
    public final a_2 a;

    d_2(a_2 builder) {
        this.a = builder;
    }

    public static class a_2 {
        public d_2 a() {
            return new d_2(this);
        }
    }
}
