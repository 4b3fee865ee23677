// Stand-in for the colour picker library's alpha slider.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

public class AlphaSlider extends AbsCustomSlider {
    /**
     * Lacks the library's AttributeSet constructors.
     */
    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    protected int colorAt(float v) {
        return color & 0xFFFFFF | Math.round(v * 255) << 24;
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }
}
