// Stand-in for the colour picker library's lightness slider.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

public class LightnessSlider extends AbsCustomSlider {
    /**
     * Lacks the library's AttributeSet constructors.
     */
    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    protected int colorAt(float v) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = v;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }
}
