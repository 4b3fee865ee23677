package app.request;

import a.a.b.b.a.k;

import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import c.a.b.Cache;
import c.a.b.NetworkResponse;
import c.a.b.Request;
import c.a.b.Response;
import c.h.b.a.e.a.TZ;

import app.ads.AdIds;
import app.ads.ContextValueHolder;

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
    public void a(String parsedResponse) {
        Response.Listener<String> listener;
        synchronized (mLock) {
            listener = responseListener;
        }
        if (listener != null) {
            ContextValueHolder holder = (ContextValueHolder) listener;
            try {

                JSONObject object = new JSONObject(parsedResponse);
                JSONArray categoriesArray = object.getJSONArray("data");
                for (int i = 0; i < categoriesArray.length(); i++) {

                    JSONObject categoryObj = categoriesArray.getJSONObject(i);

                    if (categoryObj.getString("package_name").equals(holder.key)) {

                        if (AdIds.facebookInterstitialId.equals("")) {
                            AdIds.facebookInterstitialId = categoryObj.getString("fb_intertitial");
                            try {
                                FB_Google_Intertitial.loadFacebookAd(holder.context);
                            } catch (Exception e) {
                            }
                        }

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

                        try {
                            TZ.a().a(holder.context, AdIds.appId, null, null);
                            if (!AdIds.adsDisabled) {
                                FB_Google_Intertitial.loadGoogleAd(holder.context);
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
    public Response<String> a(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.a, k.a(response.b));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.a);
        }
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.b;
        long serverDate = 0;
        long serverExpires = 0;
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;

        String serverEtag = null;
        String headerValue;

        headerValue = headers.get("Date");
        if (headerValue != null) {
            serverDate = k.g(headerValue);
        }

        headerValue = headers.get("Cache-Control");
        if (headerValue != null) {
            hasCacheControl = true;
            String[] tokens = headerValue.split(",", 0);
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    // Uncacheable response: deliver it without a cache entry
                    return new Response<String>(parsed, null);
                } else if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception ignored) {
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception ignored) {
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }

        headerValue = headers.get("Expires");
        if (headerValue != null) {
            serverExpires = k.g(headerValue);
        }

        long ttl;
        long softTtl;
        long serverModified = 0;

        headerValue = headers.get("Last-Modified");
        if (headerValue != null) {
            serverModified = k.g(headerValue);
        }

        serverEtag = headers.get("ETag");

        if (hasCacheControl) {
            ttl = now + maxAge * 1000;
            softTtl = mustRevalidate ? ttl : ttl + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            ttl = now + (serverExpires - serverDate);
            softTtl = ttl;
        } else {
            ttl = 0;
            softTtl = ttl;
        }

        Cache.Entry entry = new Cache.Entry();
        entry.a = response.a;
        entry.b = serverEtag;
        entry.f = ttl;
        entry.e = softTtl;
        entry.c = serverDate;
        entry.d = serverModified;
        entry.g = headers;
        entry.h = response.c;
        return new Response<String>(parsed, entry);
    }

    public CachedStringRequest(int method, String url,
                               Response.Listener<String> responseListener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.responseListener = responseListener;
    }

}
