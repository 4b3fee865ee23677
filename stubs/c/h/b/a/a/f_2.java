// Stand-in for the ad SDK's banner view: a plain layout that never fills.
package c.h.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {
    public f_2(Context context) {
        super(context);
    }

    public void setAdSize(e_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(d_2 request) {
    }
}
