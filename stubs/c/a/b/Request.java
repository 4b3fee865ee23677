// Stand-in for the HTTP request library's request: a served-package request that parses with a(NetworkResponse) and delivers with a(T).
package c.a.b;

public abstract class Request<T> extends com.android.volley.Request<T> {

    public Request(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener == null ? null : errorListener::a);
    }

    public abstract void a(T response);

    public abstract Response<T> a(NetworkResponse response);

    @Override
    protected void deliverResponse(T response) {
        a(response);
    }

    @Override
    protected com.android.volley.Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        Response<T> parsed = a(new NetworkResponse(response));
        return com.android.volley.Response.success(parsed.a, parsed.b == null ? null : parsed.b.v());
    }
}
