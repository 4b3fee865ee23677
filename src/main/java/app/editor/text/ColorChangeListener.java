package app.editor.text;

import com.flask.colorpicker.OnColorChangedListener;

public class ColorChangeListener implements OnColorChangedListener {
    public ColorChangeListener(ColorPickerClickListener color_picker) {
    }

    @Override
    public void onColorChanged(int selectedColor) {

    }
}
