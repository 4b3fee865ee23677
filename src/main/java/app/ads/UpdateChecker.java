/*
 * Fetches shared app data over HTTP with Volley once the device is online, and fetches again when
 * connectivity returns. start records the package name in a static field and sends the request
 * only if a network is connected. When NetworkChangeReceiver gets a broadcast while Wi-Fi or
 * mobile data is available and the active network is connected, it dismisses the static
 * update_dialog and resends the request with that package name. A single RequestQueue is created
 * lazily and reused by every fetch, and server also rewrites the store page address for
 * UpdateActivity.
 */
package app.ads;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import app.request.CachedStringRequest;

public class UpdateChecker extends AppCompatActivity {
    public static NetworkChangeReceiver receiver;
    public static Dialog update_dialog;
    public static String packageName;
    public static RequestQueue requestQueue;

    public static class NetworkChangeReceiver extends BroadcastReceiver {
        public boolean firstConnect = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (this.firstConnect) {
                this.firstConnect = false;
            }
            NetworkInfo wifi = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Both the per-type availability check and isOnline must pass, since an available
            // network type does not mean the active network is connected. update_dialog must
            // already be set before a connected broadcast arrives.
            if ((wifi != null && wifi.isAvailable()) || (mobile != null && mobile.isAvailable())) {
                if (UpdateChecker.isOnline(context)) {
                    UpdateChecker.update_dialog.dismiss();
                    UpdateChecker.fetchAppData(context, UpdateChecker.packageName);
                }
            }
        }
    }

    public static void start(Context context, String packageName) {
        UpdateChecker.packageName = packageName;
        if (isOnline(context)) {
            fetchAppData(context, packageName);
        }
    }

    public static void fetchAppData(Context context, String packageName) {
        CachedStringRequest request = new CachedStringRequest(Request.Method.GET,server("http://www.appdata.example/json_data/all_app_data.php"), new ContextValueHolder(packageName,context), new PlaceholderCallback());
        int currentApiVersion = Build.VERSION.SDK_INT;
        BasicNetwork network = new BasicNetwork(new HurlStack());
        // The queue is built only on the first call and kept in a static field, so later fetches
        // share the disk cache in the volley folder under the cache directory.
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), network);
        }
        // Stop the queue's running dispatchers, then start fresh cache and network dispatchers
        requestQueue.start();
        requestQueue.add(request);
    }

    /** The system property app.server (such as http://127.0.0.1:8080) points the fixed server addresses at this machine. */
    public static String server(String url) {
        String local = System.getProperty("app.server");
        // The anchored pattern replaces the scheme and host, up to the first slash after them, and
        // keeps the path and query; with the property unset, the URL is returned unchanged.
        return local == null ? url : url.replaceFirst("^https?://[^/]+", local);
    }

    public static boolean isOnline(Context context) {
        NetworkInfo netInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Returns false when there is no active network or when it is still connecting.
        return netInfo != null && netInfo.isConnected();
    }
}
