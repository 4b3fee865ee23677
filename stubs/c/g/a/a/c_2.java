// Stand-in for the colour picker library's dialog builder.
package c.g.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import c.g.a.e_2;

public class c_2 {
    public AlertDialog.Builder a;
    public LinearLayout b;
    public e_2 c_4;
    public c.g.a.c.c_2 d;
    public c.g.a.c.b_2 e;
    public EditText f;
    public LinearLayout g;
    public boolean h_3 = true;
    public boolean i = true;
    public boolean j = true;
    public boolean k = true;
    public int l = 5;
    public Integer[] n = {0xFFFF0000, null, null, null, null};

    public c_2(Context context) {
        a = new AlertDialog.Builder(context);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        c_4 = new e_2(context);
        b.addView(c_4, new LinearLayout.LayoutParams(-1, -2));
        a.setView(b);
    }

    public static int a(Context context, int dimen) {
        return context.getResources().getDimensionPixelSize(dimen);
    }

    /** The colour at the selected index, white when there is none. */
    public int a(Integer[] colors) {
        Integer color = colors[b(colors)];
        return color == null ? -1 : color;
    }

    /** The index of the last colour set, 0 when none is. */
    public Integer b(Integer[] colors) {
        int index = 0;
        for (int x = 0; x < colors.length && colors[x] != null; x++) {
            index = x;
        }
        return index;
    }
}
