// Stand-in for the sticker library's text sticker: text laid out in a box.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    public Rect textRect;
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public StaticLayout staticLayout;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public CharSequence text;
    public float maxTextSizePixels;
    public float minTextSizePixels;
    public float lineSpacingMultiplier = 1;
    public float lineSpacingExtra = 0;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        textRect = new Rect(0, 0, (int) (240 * density), (int) (80 * density));
        maxTextSizePixels = 32 * density;
        minTextSizePixels = 6 * density;
        textPaint.setTextSize(maxTextSizePixels);
    }

    /** The height of the text laid out at this width and size. */
    public int getTextHeightPixels(CharSequence text, int width, float size) {
        TextPaint paint = new TextPaint(textPaint);
        paint.setTextSize(size);
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true).getHeight();
    }

    @Override
    public int getWidth() {
        return textRect.width();
    }

    @Override
    public int getHeight() {
        return textRect.height();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // Draws nothing until staticLayout is assigned, and this class never assigns it; the
        // library's resizeText builds it from the text.
        if (staticLayout != null) {
            canvas.translate(0, (textRect.height() - staticLayout.getHeight()) / 2f);
            staticLayout.draw(canvas);
        }
    }
}
