// Stand-in for the colour picker library's flower wheel renderer.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

public class FlowerColorWheelRenderer {
    /** Draws rings of hue dots (saturation grows outwards) and records each as {x, y, hue, saturation}. */
    public void draw(Canvas canvas, Paint paint, float cx, float cy, float radius, int density, float lightness,
                  float alpha, List<float[]> dots) {
        dots.clear();
        float step = radius / density;
        for (int ring = 0; ring < density; ring++) {
            float sat = ring / (density - 1f);
            float ringRadius = ring * step;
            int count = ring == 0 ? 1 : (int) (2 * Math.PI * ringRadius / step);
            for (int x = 0; x < count; x++) {
                float hue = 360f * x / count;
                double angle = Math.toRadians(hue);
                float px = cx + (float) (Math.cos(angle) * ringRadius);
                float py = cy + (float) (Math.sin(angle) * ringRadius);
                paint.setColor(Color.HSVToColor(Math.round(alpha * 255), new float[]{hue, sat, lightness}));
                canvas.drawCircle(px, py, step * (0.25f + 0.25f * sat), paint);
                dots.add(new float[]{px, py, hue, sat});
            }
        }
    }
}
