// Stand-in for the ad SDK's client registry: QY.a.c_4.a(...) starts a native ad loader builder.
package c.h.b.a.e.a;

import android.content.Context;

public class QY {
    public static final QY a = new QY();
    public final QY c_4 = this;

    public YY a(Context context, String adUnitId, Gd adapters) {
        return new YY();
    }
}
