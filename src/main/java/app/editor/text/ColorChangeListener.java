package app.editor.text;

import c.g.a.g;

public class ColorChangeListener implements g {
    public ColorChangeListener(ColorPickerClickListener color_picker) {
    }

    @Override
    public void a(int i) {

    }
}
