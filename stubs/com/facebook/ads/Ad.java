// Stand-in for the second ad SDK's ad type.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public interface Ad {
    default boolean isAdInvalidated() {
        return false;
    }

    /** No ad fills: posts a no-fill error to the listener set by the time the post runs. */
    static void noFill(Ad ad, Supplier<? extends AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() != null) {
                listener.get().onError(ad, AdError.NO_FILL);
            }
        });
    }
}
