// Stand-in for the second ad SDK's ad error.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");
    public final int code;
    public final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
