/*
 * Volley request that decodes the body to a string and builds a cache entry from the response
 * headers. On delivery it reads a JSON list of per-package ad settings. The entry whose
 * package_name matches the listener's key fills AdIds and stores the privacy URL, then mobile ads
 * are initialized and interstitials loaded. The listener's onResponse is not invoked; the listener
 * serves as a ContextValueHolder that supplies the key and the context.
 */
package app.request;

import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import app.ads.AdIds;
import app.ads.ContextValueHolder;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.android.gms.ads.MobileAds;
import com.ru.admaster.FB_Google_Intertitial;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CachedStringRequest extends Request<String> {

    public final Object mLock = new Object();

    @GuardedBy("mLock")
    @Nullable
    public Response.Listener<String> responseListener;

    @Override
    public void deliverResponse(String parsedResponse) {
        Response.Listener<String> listener;
        // The listener is copied under the lock and used outside it, so no JSON work runs while
        // the lock is held.
        synchronized (mLock) {
            listener = responseListener;
        }
        if (listener != null) {
            // The listener passed to the constructor must be a ContextValueHolder; any other type
            // throws ClassCastException here.
            ContextValueHolder holder = (ContextValueHolder) listener;
            try {

                // Expects an object whose data array holds objects with package_name, the ad id
                // fields and privacy_policy. A missing field throws JSONException, which is caught
                // outside the loop and so skips every remaining entry.
                JSONObject object = new JSONObject(parsedResponse);
                JSONArray categoriesArray = object.getJSONArray("data");
                for (int i = 0; i < categoriesArray.length(); i++) {

                    JSONObject categoryObj = categoriesArray.getJSONObject(i);

                    // Only entries whose package_name equals holder.key are applied. If several
                    // match, each is applied in array order.
                    if (categoryObj.getString("package_name").equals(holder.key)) {

                        // The interstitial id is set only while it is still empty, and its load is
                        // tried at once. A failure of that load is ignored.
                        if (AdIds.facebookInterstitialId.equals("")) {
                            AdIds.facebookInterstitialId = categoryObj.getString("fb_intertitial");
                            try {
                                FB_Google_Intertitial.loadFacebookInterstitial(holder.context);
                            } catch (Exception e) {
                            }
                        }

                        // Ids that are already set are kept, but the privacy policy URL is
                        // overwritten on every matching entry.
                        if (AdIds.facebookNativeId.equals(""))
                            AdIds.facebookNativeId = categoryObj.getString("fb_native");
                        if (AdIds.facebookNativeBannerId.equals(""))
                            AdIds.facebookNativeBannerId = categoryObj.getString("fb_native_banner");
                        if (AdIds.facebookBannerId.equals(""))
                            AdIds.facebookBannerId = categoryObj.getString("fb_banner");
                        AdIds.privacyPolicyUrl = categoryObj.getString("privacy_policy");

                        Log.d("aaaaaaaa", AdIds.interstitialAdUnitId);
                        Log.d("aaaaaaaa", AdIds.nativeAdUnitId);
                        Log.d("aaaaaaaa", AdIds.bannerAdUnitId);
                        Log.d("aaaaaaaa", AdIds.nativeBannerAdUnitId);
                        Log.d("aaaaaaaa", AdIds.facebookNativeId);
                        Log.d("aaaaaaaa", AdIds.facebookNativeBannerId);
                        Log.d("aaaaaaaa", AdIds.facebookInterstitialId);
                        Log.d("aaaaaaaa", AdIds.facebookBannerId);

                        // Runs once for each matching entry. The interstitial load is skipped when
                        // ads are disabled, and exceptions are swallowed.
                        try {
                            MobileAds.initialize(holder.context, AdIds.appId);
                            if (!AdIds.adsDisabled) {
                                FB_Google_Intertitial.loadGoogleInterstitial(holder.context);
                            }
                        } catch (Exception e) {
                        }
                    }
                }

            } catch (JSONException e) {
            }

        }

    }


    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Uses the charset from the response headers. If that charset is unsupported, decoding
            // falls back to the platform default.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        long serverDate = 0;
        long serverExpires = 0;
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;

        String serverEtag = null;
        String headerValue;

        // serverDate stays 0 when the Date header is absent, which rules out the Expires branch
        // below.
        headerValue = headers.get("Date");
        if (headerValue != null) {
            serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
        }

        headerValue = headers.get("Cache-Control");
        if (headerValue != null) {
            hasCacheControl = true;
            String[] tokens = headerValue.split(",", 0);
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    // Uncacheable response: deliver it without a cache entry
                    return Response.success(parsed, null);
                } else if (token.startsWith("max-age=")) {
                    try {
                        // max-age is in seconds, and a malformed value leaves maxAge at 0.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception ignored) {
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception ignored) {
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    // With must-revalidate, the stale window is dropped, so soft and hard expiry
                    // coincide.
                    mustRevalidate = true;
                }
            }
        }

        headerValue = headers.get("Expires");
        if (headerValue != null) {
            serverExpires = HttpHeaderParser.parseDateAsEpoch(headerValue);
        }

        long ttl;
        long softTtl;
        long serverModified = 0;

        headerValue = headers.get("Last-Modified");
        if (headerValue != null) {
            serverModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
        }

        serverEtag = headers.get("ETag");

        // Cache-Control takes precedence over Expires. For example, max-age=60 with
        // stale-while-revalidate=30 gives softTtl = now+60000 and ttl = now+90000, while adding
        // must-revalidate makes both now+60000. Cache-Control without max-age gives softTtl = now.
        if (hasCacheControl) {
            softTtl = now + maxAge * 1000;
            ttl = mustRevalidate ? softTtl : softTtl + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            // Applies the server's Expires minus Date span to local time, so clock skew does not
            // matter. For example, Date T and Expires T+3600000 give ttl = now+3600000.
            ttl = now + (serverExpires - serverDate);
            softTtl = ttl;
        } else {
            // With no usable header, the entry expires immediately but is still stored, keeping
            // ETag and Last-Modified for conditional requests.
            ttl = 0;
            softTtl = ttl;
        }

        // The raw bytes are cached, not the decoded string, so a cache hit passes through this
        // method again.
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = serverEtag;
        entry.softTtl = softTtl;
        entry.ttl = ttl;
        entry.serverDate = serverDate;
        entry.lastModified = serverModified;
        entry.responseHeaders = headers;
        entry.allResponseHeaders = response.allHeaders;
        return Response.success(parsed, entry);
    }

    /**
     * Stores the listener that deliverResponse later reads under mLock. Errors go to Volley's
     * error listener.
     */
    public CachedStringRequest(int method, String url,
                               Response.Listener<String> responseListener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.responseListener = responseListener;
    }

}
