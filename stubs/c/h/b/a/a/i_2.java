// Stand-in for the ad SDK's interstitial ad: no ad fills, so each load reports a no-fill failure.
package c.h.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i_2 {
    public final a_6 a_5 = new a_6();
    public AdListener b;

    public i_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
        this.b = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public class a_6 {
        public void a(d_2.a_2 request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (b != null) {
                    b.a(3);
                }
            });
        }

        public void c() {
        }
    }
}
