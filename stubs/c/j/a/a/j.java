// Stand-in for the sticker library's text sticker: text laid out in a box.
package c.j.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class j extends Sticker {
    public Rect l;
    public TextPaint m = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public StaticLayout o;
    public Layout.Alignment p = Layout.Alignment.ALIGN_CENTER;
    public CharSequence q;
    public float r;
    public float s;
    public float t = 1;
    public float u = 0;

    public j(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        l = new Rect(0, 0, (int) (240 * density), (int) (80 * density));
        r = 32 * density;
        s = 6 * density;
        m.setTextSize(r);
    }

    /** The height of the text laid out at this width and size. */
    public int a(CharSequence text, int width, float size) {
        TextPaint paint = new TextPaint(m);
        paint.setTextSize(size);
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, t, u, true).getHeight();
    }

    @Override
    public int getWidth() {
        return l.width();
    }

    @Override
    public int getHeight() {
        return l.height();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (o != null) {
            canvas.translate(0, (l.height() - o.getHeight()) / 2f);
            o.draw(canvas);
        }
    }
}
