// Stand-in for the REST client library's call: runs the request with the served HTTP client and calls back on the callback executor.
package f;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;

public class Call<T> {
    private final okhttp3.Call call;
    private final Type type;
    private final a_2 converter;
    Executor x;

    Call(okhttp3.Call call, Type type, a_2 converter) {
        this.call = call;
        this.type = type;
        this.converter = converter;
    }

    public void enqueue(Callback<T> callback) {
        a(callback);
    }

    public void a(Callback<T> callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                x.execute(() -> callback.a(Call.this, e));
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(okhttp3.Call c, okhttp3.Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    Response<T> result = new Response<>((T) converter.a(type, body));
                    x.execute(() -> callback.a(Call.this, result));
                } catch (Exception e) {
                    x.execute(() -> callback.a(Call.this, e));
                }
            }
        });
    }
}
