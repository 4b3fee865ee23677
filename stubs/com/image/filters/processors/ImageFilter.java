// Stand-in for the photo filter library's filter: a named colour matrix applied to every pixel.
package com.image.filters.processors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class ImageFilter {
    public final String name;
    /** Rows for red, green and blue: three weights and an offset each. */
    public final float[] matrix;

    public ImageFilter(String name, float... matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    /** The filters offered, plain picture first. */
    public static List<ImageFilter> all() {
        List<ImageFilter> filters = new ArrayList<>();
        filters.add(new ImageFilter("Normal", 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0));
        filters.add(new ImageFilter("Grayscale", .299f, .587f, .114f, 0, .299f, .587f, .114f, 0, .299f, .587f, .114f, 0));
        filters.add(new ImageFilter("Sepia", .393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0));
        filters.add(new ImageFilter("Invert", -1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255));
        filters.add(new ImageFilter("Bright", 1, 0, 0, 40, 0, 1, 0, 40, 0, 0, 1, 40));
        filters.add(new ImageFilter("Contrast", 1.4f, 0, 0, -51, 0, 1.4f, 0, -51, 0, 0, 1.4f, -51));
        return filters;
    }

    /** Filters the bitmap in place when it is mutable, else a copy; returns the result. */
    public Bitmap processFilter(Bitmap bitmap) {
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth();
        int h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int color = p & 0xFF000000;
            for (int c = 0; c < 3; c++) {
                float v = matrix[c * 4] * (p >> 16 & 255) + matrix[c * 4 + 1] * (p >> 8 & 255)
                        + matrix[c * 4 + 2] * (p & 255) + matrix[c * 4 + 3];
                color |= Math.max(0, Math.min(255, Math.round(v))) << (16 - 8 * c);
            }
            pixels[i] = color;
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }
}
