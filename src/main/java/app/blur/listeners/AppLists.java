package app.blur.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.market.adapters.AppItem;

import java.util.ArrayList;
import java.util.List;

/** The catalogue lists kept for the app's life, their preference keys and the network checks. */
public class AppLists {
    /** The market screen's top six and the rest. */
    public static List<AppItem> topApps = new ArrayList<>();
    public static List<AppItem> moreApps = new ArrayList<>();
    /** The save screen's list. */
    public static List<AppItem> appItems = new ArrayList<>();
    public static String topAppsKey = "top_apps";
    public static String moreAppsKey = "more_apps";
    public static String saveAppsKey = "save_apps";

    public static NetworkInfo network(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public static boolean isOnline(Context context) {
        NetworkInfo info = network(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = network(context);
        return info != null && info.isAvailable();
    }
}
