// Stand-in for the ad SDK's native ad and its image b_3.
package c.h.b.a.a.b;

import android.graphics.drawable.Drawable;

public abstract class b_2 {
    public static class b_3 {
        public Drawable b;

        public Drawable a() {
            return b;
        }
    }
}
