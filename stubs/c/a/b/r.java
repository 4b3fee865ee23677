// Stand-in for the HTTP request library's response listeners under their short names.
package c.a.b;

public interface r {

    interface b_2<T> extends Response.Listener<T> {
    }

    interface a_2 extends Response.ErrorListener {
    }
}
