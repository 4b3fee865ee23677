// Stand-in for the REST client library's client: a service proxy whose methods GET base URL + path.
package f;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class w {
    private final OkHttpClient client;
    private final HttpUrl baseUrl;
    private final List<?> converters;
    private final List<?> adapters;

    public w(OkHttpClient client, HttpUrl baseUrl, List<?> converters, List<?> adapters,
             Executor callbackExecutor, boolean validateEagerly) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converters = converters;
        this.adapters = adapters;
    }

    public <T> T create(Class<T> service) {
        return a(service);
    }

    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            Request request = new Request.Builder()
                    .url(baseUrl.resolve(method.getAnnotation(f.b.k.class).value())).build();
            Call<Object> call = new Call<>(client.newCall(request), type, converter(type));
            for (Object adapter : adapters) {
                ((Consumer<Call<?>>) adapter).accept(call);
            }
            return call;
        });
    }

    private a_2 converter(Type type) {
        for (Object c : converters) {
            if (((a_2) c).a(type)) {
                return (a_2) c;
            }
        }
        throw new IllegalArgumentException("No converter for " + type);
    }
}
