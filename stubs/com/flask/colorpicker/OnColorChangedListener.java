// Stand-in for the colour picker library's colour-changed listener.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
