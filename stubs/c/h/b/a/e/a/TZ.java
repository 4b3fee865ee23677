// Stand-in for the ad SDK's initialiser.
package c.h.b.a.e.a;

import android.content.Context;

public class TZ {
    private static final TZ INSTANCE = new TZ();

    public static TZ a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object settings, Object callback) {
    }
}
