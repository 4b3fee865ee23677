// Stand-in for the colour picker library's lightness slider.
package c.g.a.c;

import android.content.Context;
import android.graphics.Color;

public class c_2 extends a {
    public c_2(Context context) {
        super(context);
    }

    @Override
    protected int at(float v) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = v;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected float of(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }
}
