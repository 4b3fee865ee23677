// Stand-in for the image loader's generated entry point: hands on to c.c.a.c_2.
package app.glide.config;

import android.content.Context;

import c.c.a.c_2;

public final class Glide {

    public static c_2 with(Context context) {
        return c_2.c(context);
    }
}
