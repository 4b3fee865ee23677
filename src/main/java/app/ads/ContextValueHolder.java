package app.ads;

import android.content.Context;

public final class ContextValueHolder implements c.a.b.r.b_2<String> {
    public final Context context;
    public final String key;

    public ContextValueHolder(String str, Context context) {
        this.key = str;
        this.context = context;
    }
}
