// Stand-in for the ad SDK's native ad loader: no ad fills, so each load reports a no-fill failure.
package c.h.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.h.b.a.e.a.YY;

public class c_2 {
    public final YY a;

    public c_2(Context context, YY loader) {
        this.a = loader;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a.b != null) {
                a.b.a(3);
            }
        });
    }
}
