// Stand-in for the colour picker library's colour-selected listener.
package c.g.a.a;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
