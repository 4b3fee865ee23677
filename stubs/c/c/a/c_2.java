// Stand-in for the image loader's entry point: c(context).a(url) gives a request that a(view) runs.
package c.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 c(Context context) {
        return INSTANCE;
    }

    public b_2<Drawable> a(String url) {
        b_2<Drawable> request = new b_2<>();
        request.url = url;
        return request;
    }
}
