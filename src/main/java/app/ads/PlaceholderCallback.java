/*
 * Volley error listener whose onErrorResponse ignores the error entirely.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PlaceholderCallback implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
