// Stand-in for the REST client library's callback: a response, or a failure.
package f;

public interface Callback<T> {

    void a(Call<T> call, Response<T> response);

    void a(Call<T> call, Throwable t);
}
