// Stand-in for the sticker library's view: draws stickers over its content, a drag moves the touched one.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    public final List<Sticker> stickers = new ArrayList<>();
    public final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Sticker current;
    public boolean hidden;
    float downX;
    float downY;
    float lastX;
    float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        border.setColor(Color.GRAY);
    }

    /** Adds a sticker in the middle and selects it. */
    public void addSticker(Sticker sticker) {
        // Only centres the sticker at its own size; the library also scales a new sticker down to
        // fit the view.
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    public void hideControls(boolean hide) {
        hidden = hide;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!hidden && current != null) {
            canvas.drawRect(current.getMappedBound(), border);
        }
    }

    /**
     * One finger only: a drag moves the touched sticker, while the library also zooms and rotates
     * with two fingers and its corner icons.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                current = null;
                for (int i = stickers.size() - 1; i >= 0 && current == null; i--) {
                    if (stickers.get(i).getMappedBound().contains(x, y)) {
                        current = stickers.get(i);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.matrix.postTranslate(x - lastX, y - lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (Math.hypot(x - downX, y - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    performClick();
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
