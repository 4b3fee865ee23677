// Stand-in for the REST client library's JSON converter factory: turns any body into the type with c.h.c.p.
package f.a.a;

import c.h.c.p;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class a_2 extends f.a_2 {
    private final p gson;

    public a_2(p gson) {
        this.gson = gson;
    }

    @Override
    public boolean a(Type type) {
        return true;
    }

    @Override
    public Object a(Type type, ResponseBody body) throws IOException {
        return gson.a(body.string(), type);
    }
}
