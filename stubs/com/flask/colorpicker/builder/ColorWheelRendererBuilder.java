// Stand-in for the colour picker library's renderer factory.
package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.FlowerColorWheelRenderer;

public class ColorWheelRendererBuilder {
    public static FlowerColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE wheelType) {
        return new FlowerColorWheelRenderer();
    }
}
