/*
 * Volley string listener that only carries a key and a context. Its onResponse does nothing with
 * the response text.
 */
package app.ads;

import android.content.Context;

import com.android.volley.Response;

public final class ContextValueHolder implements Response.Listener<String> {
    public final Context context;
    public final String key;

    public ContextValueHolder(String key, Context context) {
        this.key = key;
        this.context = context;
    }

    // CachedStringRequest.deliverResponse reads this listener's fields itself
    @Override
    public void onResponse(String response) {
    }
}
