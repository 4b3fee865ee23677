// Stand-in for the colour picker library's helpers.
package com.flask.colorpicker;

public class Utils {
    public static String getHexString(int color, boolean showAlpha) {
        return showAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }
}
