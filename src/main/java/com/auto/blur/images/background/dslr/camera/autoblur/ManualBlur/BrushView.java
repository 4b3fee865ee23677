/*
 * Draws a brush cursor over the image: a yellow ring, a yellow crosshair or the stroked path, plus
 * a red dot, chosen by mode. All sizes are density-scaled values fixed in the constructors: the
 * dot sits at (166dp, 200dp), and the ring and line-mode crosshair are drawn offsetY (100dp) above
 * it, the cross-mode crosshair crossOffsetY (66dp) above it. startStroke resets the path and
 * continueStroke extends it, both shifting y up by offsetY, and the path is drawn only in
 * MODE_LINE. setMode changes what the next draw shows.
 */
package com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class BrushView
        extends ImageView {
    /**
     * The mode values are instance fields, not constants: 0 draws nothing, 1 a ring, 2 a cross and
     * 3 the path with a crosshair. mode starts at MODE_CIRCLE, which is 1.
     */
    public int MODE_CIRCLE = 1;
    public int MODE_LINE = 3;
    public int mode = this.MODE_CIRCLE;
    public int MODE_NONE = 0;
    public int MODE_CROSS = 2;
    /**
     * Opacity from 0 to 255 for the yellow strokes; the red dot is always fully opaque.
     */
    public int alpha = 200;

    public Path path;

    public float offsetY;

    public float halfLength;
    public float centerX;
    public float centerY;
    public float circleRadius;

    public float dotRadius;
    public DisplayMetrics displayMetrics;
    public float density;
    public final float crossOffsetY;

    /**
     * Both constructors set the same values; at density 2.0 the dot sits at (332, 400), the ring
     * radius is 66, offsetY is 200 and crossOffsetY is 132.
     */
    public BrushView(Context context) {
        super(context);
        this.displayMetrics = getResources().getDisplayMetrics();
        this.density = this.displayMetrics.density;
        this.centerX = (this.density * 166);
        this.centerY = (this.density * 200);
        this.halfLength = (this.density * 33);
        this.path = new Path();
        this.offsetY = (100 * this.density);
        this.dotRadius = (3 * this.density);
        this.crossOffsetY = this.density * 66;
        this.circleRadius = (33 * this.density);
    }

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.displayMetrics = getResources().getDisplayMetrics();
        this.density = this.displayMetrics.density;
        this.centerX = (this.density * 166);
        this.centerY = (this.density * 200);
        this.halfLength = (this.density * 33);
        this.path = new Path();
        this.offsetY = (100 * this.density);
        this.dotRadius = (3 * this.density);
        this.crossOffsetY = this.density * 66;
        this.circleRadius = (33 * this.density);
    }

    /**
     * Draws a straight segment from the path's last point; without an earlier startStroke the path
     * begins at (0, 0).
     */
    public void continueStroke(float x, float y) {
        this.path.lineTo(x, y - this.offsetY);
    }

    /**
     * At density 2.0, a touch at (300, 500) starts the path at (300, 300).
     */
    public void startStroke(float x, float y) {
        this.path.reset();
        this.path.moveTo(x, y - this.offsetY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // In MODE_NONE only transparent is drawn, which leaves the image drawn by super unchanged.
        if (this.mode != this.MODE_NONE) {
            if (this.mode == this.MODE_LINE) {
                Paint paint = new Paint();
                paint.setColor(Color.argb(this.alpha, 255, 255, 0));
                paint.setStrokeWidth(3 * this.density);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(this.path, paint);
            }
            // offsetY is positive for any positive density, so the red dot is drawn in every mode
            // except MODE_NONE.
            if ((this.offsetY > 0.0f) || (this.mode == this.MODE_CROSS)) {
                Paint paint = new Paint();
                paint.setColor(Color.argb(255, 255, 0, 0));
                paint.setAntiAlias(true);
                canvas.drawCircle(this.centerX, this.centerY, this.dotRadius, paint);
            }
            if (this.mode == this.MODE_CIRCLE) {
                Paint paint = new Paint();
                paint.setColor(Color.argb(this.alpha, 255, 255, 0));
                paint.setAntiAlias(true);
                paint.setStrokeWidth(3 * this.density);
                paint.setStyle(Paint.Style.STROKE);
                // At density 2.0 the ring is centered at (332, 200) with radius 66, and the dot
                // stays at (332, 400).
                canvas.drawCircle(this.centerX, this.centerY - this.offsetY, this.circleRadius, paint);
            } else {
                float x;
                float y;
                float half;
                Paint paint;
                float offset;
                // The crosshair is 2 * halfLength long on each axis and drawn 1dp wide; at density
                // 2.0 it is centered at (332, 200), running from x 266 to 398 and from y 134 to
                // 266.
                if (this.mode == this.MODE_LINE) {
                    paint = new Paint();
                    paint.setColor(Color.argb(this.alpha, 255, 255, 0));
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(4 * this.density);
                    paint.setAntiAlias(true);
                    paint.setStrokeWidth(1 * this.density);
                    canvas.drawLine(this.centerX - this.halfLength, this.centerY - this.offsetY, this.centerX + this.halfLength, this.centerY - this.offsetY, paint);
                    x = this.centerX;
                    y = this.centerY;
                    half = this.halfLength;
                    offset = this.offsetY;
                    canvas.drawLine(x, y - half - offset, x, y + half - offset, paint);
                } else if ((this.mode == this.MODE_CROSS)) {
                    paint = new Paint();
                    paint.setColor(Color.argb(this.alpha, 255, 255, 0));
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(4 * this.density);
                    paint.setAntiAlias(true);
                    paint.setStrokeWidth(1 * this.density);
                    canvas.drawLine(this.centerX - this.halfLength, this.centerY - this.crossOffsetY, this.centerX + this.halfLength, this.centerY - this.crossOffsetY, paint);
                    x = this.centerX;
                    y = this.centerY;
                    half = this.halfLength;
                    offset = this.crossOffsetY;
                    canvas.drawLine(x, y - half - offset, x, y + half - offset, paint);
                }
            }
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
    }

    /**
     * Only stores the mode; it shows on the view's next draw.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
