// Stand-in for the JSON library's type token: a subclass captures its generic type argument.
package c.h.c.c;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type b;

    protected TypeToken() {
        b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return b;
    }
}
