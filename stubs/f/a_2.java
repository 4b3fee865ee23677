// Stand-in for the REST client library's built-in converter: hands on a raw (buffered) response body.
package f;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class a_2 {

    public boolean a(Type type) {
        return type == ResponseBody.class;
    }

    public Object a(Type type, ResponseBody body) throws IOException {
        return ResponseBody.create(body.contentType(), body.bytes());
    }
}
