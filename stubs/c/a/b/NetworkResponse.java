// Stand-in for the HTTP request library's raw response: body a, headers b, all headers c.
package c.a.b;

import com.android.volley.Header;

import java.util.List;
import java.util.Map;

public class NetworkResponse {
    public final byte[] a;
    public final Map<String, String> b;
    public final List<Header> c;

    NetworkResponse(com.android.volley.NetworkResponse r) {
        a = r.data;
        b = r.headers;
        c = r.allHeaders;
    }
}
