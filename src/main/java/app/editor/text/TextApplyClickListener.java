package app.editor.text;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.R;
import com.auto.blur.images.background.dslr.camera.autoblur.TextSticker.TextStickerActivity;
import com.xiaopo.flying.sticker.TextSticker;

public class TextApplyClickListener implements View.OnClickListener {
    public final TextStickerActivity activity;

    @Override
    public void onClick(View view) {
        Editable editable = TextStickerActivity.inputText.getText();
        String inputText = editable.toString();
        if (!TextUtils.isEmpty(inputText) && TextStickerActivity.inputText != null) {
            TextSticker sticker = new TextSticker(activity);
            sticker.text = inputText;

            int color = TextStickerActivity.textColor;
            if (color == 0) {
                color = activity.getResources().getColor(R.color.black);
            }
            sticker.textPaint.setColor(color);
            Typeface typeface = FontAdapter.typeface;
            if (typeface != null) {

                sticker.textPaint.setTypeface(typeface);

            }
            sticker.alignment = Layout.Alignment.ALIGN_CENTER;
            int maxHeight = sticker.textRect.height();
            int maxWidth = sticker.textRect.width();
            CharSequence text = sticker.text;
            if (text != null && text.length() > 0 && maxHeight > 0 && maxWidth > 0) {
                float size = sticker.maxTextSizePixels;
                if (size > 0) {
                    // Shrink the text size until it fits, then ellipsize the last visible line if it still overflows
                    float textSize = size;
                    int textHeight = sticker.getTextHeightPixels(text, maxWidth, textSize);
                    while (textHeight > maxHeight && textSize > sticker.minTextSizePixels) {
                        textSize = Math.max(textSize - 2, sticker.minTextSizePixels);

                        textHeight = sticker.getTextHeightPixels(text, maxWidth, textSize);

                    }
                    if (textSize == sticker.minTextSizePixels && textHeight > maxHeight) {
                        TextPaint textPaintClone = new TextPaint(sticker.textPaint);
                        textPaintClone.setTextSize(textSize);

                        StaticLayout layout = new StaticLayout(text, textPaintClone, maxWidth, Layout.Alignment.ALIGN_NORMAL, sticker.lineSpacingMultiplier, sticker.lineSpacingExtra, false);

                        if (layout.getLineCount() > 0) {
                            int lastLine = layout.getLineForVertical(maxHeight) - 1;

                            if (lastLine >= 0) {
                                int start = layout.getLineStart(lastLine);
                                int end = layout.getLineEnd(lastLine);
                                float lineWidth = layout.getLineWidth(lastLine);
                                float ellipseWidth = textPaintClone.measureText("\u2026");

                                while (maxWidth < lineWidth + ellipseWidth) {
                                    end--;
                                    lineWidth = textPaintClone.measureText(text.subSequence(start, end + 1).toString());
                                }
                                sticker.text = text.subSequence(0, end) + "\u2026";

                            }
                        }
                    }
                    sticker.textPaint.setTextSize(textSize);

                    sticker.staticLayout = new StaticLayout(sticker.text, sticker.textPaint, sticker.textRect.width(), sticker.alignment, sticker.lineSpacingMultiplier, sticker.lineSpacingExtra, true);
                }
            }

            EditImageActivity.stickerView.addSticker(sticker);
            activity.finish();
        }
        activity.finish();
    }

    public TextApplyClickListener(TextStickerActivity activity) {
        this.activity = activity;
    }
}
