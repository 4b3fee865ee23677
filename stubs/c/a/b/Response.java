// Stand-in for the HTTP request library's parsed response (result a, cache entry b) and its listeners.
package c.a.b;

import com.android.volley.VolleyError;

public class Response<T> {

    public interface Listener<T> {
    }

    public interface ErrorListener {
        default void a(VolleyError error) {
        }
    }

    public final T a;
    public final Cache.Entry b;

    public Response(T a, Cache.Entry b) {
        this.a = a;
        this.b = b;
    }
}
