package app.ads;

import android.content.Context;

import com.android.volley.Response;

public final class AppDataListener implements Response.Listener<String> {
    public final Context context;
    public final String key;

    public AppDataListener(String key, Context context) {
        this.key = key;
        this.context = context;
    }

    // CachedStringRequest.deliverResponse reads this listener's fields itself
    @Override
    public void onResponse(String response) {
    }
}
