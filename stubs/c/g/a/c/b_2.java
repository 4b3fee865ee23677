// Stand-in for the colour picker library's alpha slider.
package c.g.a.c;

import android.content.Context;
import android.graphics.Color;

public class b_2 extends a {
    public b_2(Context context) {
        super(context);
    }

    @Override
    protected int at(float v) {
        return color & 0xFFFFFF | Math.round(v * 255) << 24;
    }

    @Override
    protected float of(int color) {
        return Color.alpha(color) / 255f;
    }
}
