// Stand-in for the colour picker library's slider: a colour bar with a handle, value 0..1.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

public abstract class AbsCustomSlider extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorPickerView picker;
    public int color = -1;
    public float value = 1;

    public AbsCustomSlider(Context context) {
        super(context);
    }

    /** The bar's colour at value v. */
    protected abstract int colorAt(float v);

    /** The slider value a colour has. */
    protected abstract float valueOf(int color);

    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth() - h;
        for (int x = 0; x < 32; x++) {
            paint.setColor(colorAt(x / 31f));
            canvas.drawRect(h / 2 + x * w / 32, h / 3, h / 2 + (x + 1) * w / 32, h * 2 / 3, paint);
        }
        paint.setColor(Color.GRAY);
        canvas.drawCircle(h / 2 + w * value, h / 2, h / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = getHeight();
        value = Math.max(0, Math.min(1, (event.getX() - h / 2) / (getWidth() - h)));
        // No null check on picker, so touching a slider never attached to a picker throws; the
        // library's sliders skip the update then.
        picker.onSliderValueChanged(this, value);
        return true;
    }
}
