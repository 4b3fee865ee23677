// Stand-in for the REST client library's call: runs the request with the served HTTP client and calls back on the callback executor.
package f;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class b_2<T> {
    private final Call call;
    private final Type type;
    private final a_2 converter;
    Executor x;

    b_2(Call call, Type type, a_2 converter) {
        this.call = call;
        this.type = type;
        this.converter = converter;
    }

    public void enqueue(d_2<T> callback) {
        a(callback);
    }

    public void a(d_2<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                x.execute(() -> callback.a(b_2.this, e));
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    u<T> result = new u<>((T) converter.a(type, body));
                    x.execute(() -> callback.a(b_2.this, result));
                } catch (Exception e) {
                    x.execute(() -> callback.a(b_2.this, e));
                }
            }
        });
    }
}
