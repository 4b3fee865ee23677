// Stand-in for the colour picker library's slider: a colour bar with a handle, value 0..1.
package c.g.a.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import c.g.a.e_2;

public abstract class a extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public e_2 picker;
    public int color = -1;
    public float value = 1;

    public a(Context context) {
        super(context);
    }

    /** The bar's colour at value v. */
    protected abstract int at(float v);

    /** The slider value a colour has. */
    protected abstract float of(int color);

    public void setColor(int color) {
        this.color = color;
        value = of(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth() - h;
        for (int x = 0; x < 32; x++) {
            paint.setColor(at(x / 31f));
            canvas.drawRect(h / 2 + x * w / 32, h / 3, h / 2 + (x + 1) * w / 32, h * 2 / 3, paint);
        }
        paint.setColor(Color.GRAY);
        canvas.drawCircle(h / 2 + w * value, h / 2, h / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = getHeight();
        value = Math.max(0, Math.min(1, (event.getX() - h / 2) / (getWidth() - h)));
        picker.a(this, value);
        return true;
    }
}
