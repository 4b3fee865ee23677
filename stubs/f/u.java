// Stand-in for the REST client library's response: the converted body b.
package f;

public class u<T> {
    public final T b;

    u(T b) {
        this.b = b;
    }
}
