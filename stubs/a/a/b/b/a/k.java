// Stand-in for the support library's static helpers (null checks, HTTP headers).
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
}
