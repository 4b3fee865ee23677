package app.editor.text;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import c.j.a.a.j;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.R;
import com.auto.blur.images.background.dslr.camera.autoblur.TextSticker.TextStickerActivity;

public class TextApplyClickListener implements View.OnClickListener {
    public final TextStickerActivity activity;

    @Override
    public void onClick(View view) {
        new j(activity);
        Editable editable = TextStickerActivity.inputText.getText();
        String inputText = editable.toString();
        if (!TextUtils.isEmpty(inputText) && TextStickerActivity.inputText != null) {
            j sticker = new j(activity);
            sticker.q = "" + inputText;

            int i = TextStickerActivity.textColor;
            if (i == 0) {
                i = activity.getResources().getColor(R.color.black);
            }
            sticker.m.setColor(i);
            Typeface typeface = FontAdapter.typeface;
            if (typeface != null) {

                sticker.m.setTypeface(typeface);

            }
            sticker.p = Layout.Alignment.ALIGN_CENTER;
            int maxHeight = sticker.l.height();
            int maxWidth = sticker.l.width();
            CharSequence text = sticker.q;
            if (text != null && text.length() > 0 && maxHeight > 0 && maxWidth > 0) {
                float size = sticker.r;
                if (size > 0) {
                    // Shrink the text size until it fits, then ellipsize the last visible line if it still overflows
                    float textSize = size;
                    int textHeight = sticker.a(text, maxWidth, textSize);
                    while (textHeight > maxHeight && textSize > sticker.s) {
                        textSize = Math.max(textSize - 2, sticker.s);

                        textHeight = sticker.a(text, maxWidth, textSize);

                    }
                    if (textSize == sticker.s && textHeight > maxHeight) {
                        TextPaint textPaintClone = new TextPaint(sticker.m);
                        textPaintClone.setTextSize(textSize);

                        StaticLayout layout = new StaticLayout(text, textPaintClone, maxWidth, Layout.Alignment.ALIGN_NORMAL, sticker.t, sticker.u, false);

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
                                sticker.q = text.subSequence(0, end) + "\u2026";

                            }
                        }
                    }
                    sticker.m.setTextSize(textSize);

                    sticker.o = new StaticLayout(sticker.q, sticker.m, sticker.l.width(), sticker.p, sticker.t, sticker.u, true);
                }
            }

            EditImageActivity.stickerView.a(sticker);
            activity.finish();
        }
        activity.finish();
    }

    public TextApplyClickListener(TextStickerActivity activity) {
        this.activity = activity;
    }
}
