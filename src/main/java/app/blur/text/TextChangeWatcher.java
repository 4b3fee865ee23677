/*
 * Copies the text field into the static TextStickerActivity.previewText on every edit; only
 * onTextChanged does anything.
 */
package app.blur.text;

import android.text.Editable;
import android.text.TextWatcher;

import com.auto.blur.images.background.dslr.camera.autoblur.TextSticker.TextStickerActivity;

/** Shows the typed text in the preview as it is typed. */
public class TextChangeWatcher implements TextWatcher {
    public final TextStickerActivity activity;

    public TextChangeWatcher(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, not just the change, so the preview always matches the
        // field; an emptied field clears it.
        TextStickerActivity.previewText.setText(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
