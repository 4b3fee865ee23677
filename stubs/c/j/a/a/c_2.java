// Stand-in for the sticker library's picture sticker.
package c.j.a.a;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class c_2 extends Sticker {
    public final Drawable drawable;

    public c_2(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.draw(canvas);
    }
}
