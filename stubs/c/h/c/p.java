// Stand-in for the JSON library's converter: the served JSON library, with field names taken from @c_2.
package c.h.c;

import c.h.c.a.c_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class p {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        c_2 name = field.getAnnotation(c_2.class);
        return name == null ? field.getName() : name.value();
    }).create();

    public String a(Object object) {
        return gson.toJson(object);
    }

    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
