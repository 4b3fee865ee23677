// Stand-in for the loading dots view: a row of dots, one after another drawn larger.
package com.eyalbira.loadingdots;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class LoadingDots extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int dots = 3;
    public long frame = 300;

    /**
     * Reads none of the view's own XML attributes, so dots and frame stay 3 and 300 ms. The
     * library view takes such settings from its attributes.
     */
    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (60 * density));
        setMinimumHeight((int) (20 * density));
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) dots;
        float r = Math.min(step, getHeight()) / 4;
        long active = SystemClock.uptimeMillis() / frame % dots;
        for (int i = 0; i < dots; i++) {
            canvas.drawCircle(step * (i + .5f), getHeight() / 2f, i == active ? r * 1.6f : r, paint);
        }
        postInvalidateDelayed(frame);
    }
}
