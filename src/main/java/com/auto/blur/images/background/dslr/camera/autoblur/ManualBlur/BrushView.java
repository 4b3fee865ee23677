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
    public int MODE_CIRCLE = 1;
    public int MODE_LINE = 3;
    public int mode = this.MODE_CIRCLE;
    public int MODE_NONE = 0;
    public int MODE_CROSS = 2;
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

    public BrushView(Context paramContext) {
        super(paramContext);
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

    public BrushView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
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

    public void continueStroke(float paramFloat1, float paramFloat2) {
        this.path.lineTo(paramFloat1, paramFloat2 - this.offsetY);
    }

    public void startStroke(float paramFloat1, float paramFloat2) {
        this.path.reset();
        this.path.moveTo(paramFloat1, paramFloat2 - this.offsetY);
    }

    @Override
    public void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        paramCanvas.save();
        int i = this.mode;
        if (i != this.MODE_NONE) {
            if (this.mode == this.MODE_LINE) {
                Paint localPaint = new Paint();
                localPaint.setColor(Color.argb(this.alpha, 255, 255, 0));
                localPaint.setStrokeWidth(3 * this.density);
                localPaint.setStyle(Paint.Style.STROKE);
                paramCanvas.drawPath(this.path, localPaint);
            }
            if ((this.offsetY > 0.0f) || (this.mode == this.MODE_CROSS)) {
                Paint localPaint = new Paint();
                localPaint.setColor(Color.argb(255, 255, 0, 0));
                localPaint.setAntiAlias(true);
                paramCanvas.drawCircle(this.centerX, this.centerY, this.dotRadius, localPaint);
            }
            if (this.mode == this.MODE_CIRCLE) {
                Paint localPaint = new Paint();
                localPaint.setColor(Color.argb(this.alpha, 255, 255, 0));
                localPaint.setAntiAlias(true);
                localPaint.setStrokeWidth(3 * this.density);
                localPaint.setStyle(Paint.Style.STROKE);
                paramCanvas.drawCircle(this.centerX, this.centerY - this.offsetY, this.circleRadius, localPaint);
            } else {
                float f3;
                float f2;
                float f1;
                Paint localPaint;
                float f4;
                if (this.mode == this.MODE_LINE) {
                    localPaint = new Paint();
                    localPaint.setColor(Color.argb(this.alpha, 255, 255, 0));
                    localPaint.setStyle(Paint.Style.STROKE);
                    localPaint.setStrokeWidth(4 * this.density);
                    localPaint.setAntiAlias(true);
                    localPaint.setStrokeWidth(1 * this.density);
                    paramCanvas.drawLine(this.centerX - this.halfLength, this.centerY - this.offsetY, this.centerX + this.halfLength, this.centerY - this.offsetY, localPaint);
                    f3 = this.centerX;
                    f2 = this.centerY;
                    f1 = this.halfLength;
                    f4 = this.offsetY;
                    paramCanvas.drawLine(f3, f2 - f1 - f4, f3, f2 + f1 - f4, localPaint);
                } else if ((this.mode == this.MODE_CROSS)) {
                    localPaint = new Paint();
                    localPaint.setColor(Color.argb(this.alpha, 255, 255, 0));
                    localPaint.setStyle(Paint.Style.STROKE);
                    localPaint.setStrokeWidth(4 * this.density);
                    localPaint.setAntiAlias(true);
                    localPaint.setStrokeWidth(1 * this.density);
                    paramCanvas.drawLine(this.centerX - this.halfLength, this.centerY - this.crossOffsetY, this.centerX + this.halfLength, this.centerY - this.crossOffsetY, localPaint);
                    f3 = this.centerX;
                    f2 = this.centerY;
                    f1 = this.halfLength;
                    f4 = this.crossOffsetY;
                    paramCanvas.drawLine(f3, f2 - f1 - f4, f3, f2 + f1 - f4, localPaint);
                }
            }
        } else {
            paramCanvas.drawColor(0);
        }
    }

    public void setMode(int paramInt) {
        this.mode = paramInt;
    }
}
