package app.editor.text;

import android.content.DialogInterface;

import com.auto.blur.images.background.dslr.camera.autoblur.TextSticker.TextStickerActivity;

public class ColorSelectListener implements com.flask.colorpicker.builder.ColorPickerClickListener {
    public ColorSelectListener(ColorPickerClickListener color_picker) {

    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        TextStickerActivity.previewText.setTextColor(selectedColor);
        TextStickerActivity.textColor = selectedColor;

    }
}
