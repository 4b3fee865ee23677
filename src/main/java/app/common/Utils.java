package app.common;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class Utils {
    /** Gives the label the colour resource's colour. */
    public static void setTextColor(Context context, int colorId, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorId));
    }
}
