// Stand-in for the REST client library's callback: a response, or a failure.
package f;

public interface d_2<T> {

    void a(b_2<T> call, u<T> response);

    void a(b_2<T> call, Throwable t);
}
