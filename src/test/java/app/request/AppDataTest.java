package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.auto.blur.images.background.dslr.camera.autoblur.MainScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdIds;
import app.ads.UpdateChecker;
import com.android.volley.Cache;
import com.android.volley.NetworkDispatcher;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

@RunWith(RobolectricTestRunner.class)
public class AppDataTest {

    @Test
    public void appDataOfThisPackage() throws Exception {
        new MainScreenTest().serve();
        MainScreenTest.main();
        // The server lists another package first; only this package's entry is taken.
        assertEquals("fb_inter_1", AdIds.facebookInterstitialId);
        assertEquals("fb_native_1", AdIds.facebookNativeId);
        assertEquals("fb_native_banner_1", AdIds.facebookNativeBannerId);
        assertEquals("fb_banner_1", AdIds.facebookBannerId);
        assertEquals(MainScreenTest.base + "/privacy", AdIds.privacyPolicyUrl);
        // A later fetch stops the queue's network dispatchers before it starts fresh ones.
        UpdateChecker.fetchAppData(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageName());
        MainScreenTest.waitFor(() -> Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count() == 4);
    }

    /** Parses a response with the given header pairs; returns its cache entry. */
    static Cache.Entry parse(String... headers) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < headers.length; i += 2) {
            map.put(headers[i], headers[i + 1]);
        }
        Response<String> response = new CachedStringRequest(0, "http://127.0.0.1/", null, null)
                .parseNetworkResponse(new NetworkResponse("{\"data\":[]}".getBytes(), map));
        assertEquals("{\"data\":[]}", response.result);
        return response.cacheEntry;
    }

    /** Checks the hard (ttl) and soft (softTtl) expiry, in seconds from now. */
    static void expires(Cache.Entry entry, long hard, long soft) {
        long now = System.currentTimeMillis();
        assertEquals(now + hard * 1000, entry.ttl, 1000);
        assertEquals(now + soft * 1000, entry.softTtl, 1000);
    }

    @Test
    public void cacheHeaders() throws Exception {
        assertNull(parse("Cache-Control", "no-cache"));
        assertNull(parse("Cache-Control", "public, no-store"));
        // Fresh for max-age, then served stale while revalidating, unless it must revalidate.
        expires(parse("Cache-Control", "max-age=60, stale-while-revalidate=30"), 90, 60);
        expires(parse("Cache-Control", "max-age=60, stale-while-revalidate=30, must-revalidate"), 60, 60);
        // Without Cache-Control, Expires counts from the server's Date, not from the local clock.
        String date = "Thu, 01 Jan 2015 00:00:00 GMT";
        expires(parse("Date", date, "Expires", "Thu, 01 Jan 2015 00:02:00 GMT"), 120, 120);
        assertEquals(0, parse("Date", date, "Expires", "Wed, 31 Dec 2014 00:00:00 GMT").ttl);
        // Cache-Control wins over Expires.
        expires(parse("Cache-Control", "max-age=10", "Date", date, "Expires", "Thu, 01 Jan 2015 00:02:00 GMT"), 10, 10);
    }
}
