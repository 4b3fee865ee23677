package app.editor.text;

import android.content.DialogInterface;

import c.g.a.a.a_2;

import com.auto.blur.images.background.dslr.camera.autoblur.TextSticker.TextStickerActivity;

public class ColorSelectListener implements a_2 {
    public ColorSelectListener(ColorPickerClickListener color_picker) {

    }

    @Override
    public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        TextStickerActivity.previewText.setTextColor(selectedColor);
        TextStickerActivity.textColor = selectedColor;

    }
}
