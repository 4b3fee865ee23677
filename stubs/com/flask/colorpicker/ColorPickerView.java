// Stand-in for the colour picker library's wheel view: touch picks the nearest dot, sliders set lightness and alpha.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flask.colorpicker.renderer.FlowerColorWheelRenderer;
import com.flask.colorpicker.slider.AbsCustomSlider;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<float[]> dots = new ArrayList<>();
    public final List<OnColorChangedListener> listeners = new ArrayList<>();
    public FlowerColorWheelRenderer renderer = new FlowerColorWheelRenderer();
    public int density = 10;
    public float hue;
    public float sat;
    public float light = 1;
    public float alpha = 1;
    public Integer[] colors = {null};
    public int index;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public EditText colorEdit;
    public LinearLayout preview;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(FlowerColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }

    public void setInitialColors(Integer[] initialColors, int selected) {
        colors = initialColors;
        index = selected;
        Integer color = initialColors[selected];
        if (color != null) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            hue = hsv[0];
            sat = hsv[1];
            light = hsv[2];
            alpha = Color.alpha(color) / 255f;
        }
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        slider.picker = this;
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        slider.picker = this;
    }

    /**
     * Only stores the field, so typed text is never parsed back into the picked colour; the
     * library's version listens for text changes and applies a valid hex colour.
     */
    public void setColorEdit(EditText edit) {
        colorEdit = edit;
    }

    public void setColorPreview(LinearLayout previewRow, Integer selected) {
        preview = previewRow;
        index = selected;
    }

    /** A slider moved: sets the lightness or the alpha. */
    public void onSliderValueChanged(AbsCustomSlider slider, float value) {
        if (slider == lightnessSlider) {
            light = value;
        } else {
            alpha = value;
        }
        changed();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), new float[]{hue, sat, light});
    }

    public Integer[] getAllColors() {
        return colors;
    }

    void changed() {
        int color = getSelectedColor();
        colors[index] = color;
        if (lightnessSlider != null) {
            lightnessSlider.setColor(color);
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(color);
        }
        if (colorEdit != null) {
            colorEdit.setText(Utils.getHexString(color, alphaSlider != null));
        }
        if (preview != null && index < preview.getChildCount()) {
            ((ImageView) preview.getChildAt(index).findViewById(R.id.image_preview)).setImageDrawable(new ColorDrawable(color));
        }
        for (OnColorChangedListener listener : listeners) {
            listener.onColorChanged(color);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        renderer.draw(canvas, paint, cx, cy, r, density, light, alpha, dots);
        double angle = Math.toRadians(hue);
        float d = sat * r * (density - 1) / density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / density / 8);
        paint.setColor(light > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(cx + (float) Math.cos(angle) * d, cy + (float) Math.sin(angle) * d, r / density / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] best = null;
        float bestDistance = Float.MAX_VALUE;
        for (float[] dot : dots) {
            float dx = dot[0] - event.getX();
            float dy = dot[1] - event.getY();
            if (dx * dx + dy * dy < bestDistance) {
                bestDistance = dx * dx + dy * dy;
                best = dot;
            }
        }
        if (best != null) {
            hue = best[2];
            sat = best[3];
            changed();
        }
        return true;
    }
}
