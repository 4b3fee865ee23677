// Stand-in for the second ad SDK's fallback when its code cannot be loaded: ads report no fill.
package com.facebook.ads.internal.dynamicloading;

import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

public class DynamicLoaderFallback {
    public static final Map<Object, AdListener> sListenersMap = new WeakHashMap<>();

    public static class MethodHolder {
        public Method method;
    }

    public static boolean equalsMethods(Method m1, Method m2) {
        return m1 != null && m2 != null && m1.getName().equals(m2.getName())
                && Arrays.equals(m1.getParameterTypes(), m2.getParameterTypes());
    }

    public static boolean reportError(Object proxy, Map<Object, Ad> ads) {
        Ad ad = ads.get(proxy);
        if (ad == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = sListenersMap.get(proxy);
            if (listener != null) {
                listener.onError(ad, AdError.NO_FILL);
            }
        });
        return true;
    }
}
