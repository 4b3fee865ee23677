// Stand-in for the REST client library's response: the converted body b.
package f;

public class Response<T> {
    public final T b;

    Response(T b) {
        this.b = b;
    }
}
