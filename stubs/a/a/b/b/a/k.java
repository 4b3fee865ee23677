// Stand-in for the support library's static helpers (null checks, HTTP headers, colour picker).
package a.a.b.b.a;

import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public final class k {
    public static void a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static String a(Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers);
    }

    public static long g(String date) {
        return HttpHeaderParser.parseDateAsEpoch(date);
    }

    public static c.g.a.b.c_2 a(c.g.a.e_2.a_2 type) {
        return new c.g.a.b.c_2();
    }

    public static String a(int color, boolean withAlpha) {
        return withAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }
}
