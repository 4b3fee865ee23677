// Stand-in for the HTTP request library's cache: the served package's cache, with entries under short field names.
package c.a.b;

import com.android.volley.Header;

import java.util.List;
import java.util.Map;

public interface Cache extends com.android.volley.Cache {

    class Entry {
        public byte[] a;
        public String b;
        public long c, d, e, f;
        public Map<String, String> g;
        public List<Header> h;

        com.android.volley.Cache.Entry v() {
            com.android.volley.Cache.Entry x = new com.android.volley.Cache.Entry();
            x.data = a;
            x.etag = b;
            x.serverDate = c;
            x.lastModified = d;
            x.ttl = e;
            x.softTtl = f;
            x.responseHeaders = g;
            x.allResponseHeaders = h;
            return x;
        }
    }
}
