/*
 * Shows a market screen of promoted apps in two lists: a four-column grid of top apps and a
 * vertical list of all apps. loadContent picks the data source. It uses the in-memory lists in
 * AppLists when they are filled, fetches them over the network when they are empty and the device
 * is online, and otherwise falls back to lists cached as JSON in default SharedPreferences. It
 * then registers NetworkReceiver, which posts a delayed CheckAppsRunnable whenever connectivity
 * returns. onDestroy unregisters that receiver, and onBackPressed shows an interstitial and starts
 * ExitTimerTask.
 */
package com.auto.blur.images.background.dslr.camera.autoblur.Market;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdActivity;
import app.blur.listeners.AppLists;
import app.market.adapters.ApiService;
import app.market.adapters.AppItem;
import app.market.adapters.AppListAdapter;
import app.market.adapters.AppListType;
import app.market.adapters.CheckAppsRunnable;
import app.market.adapters.ExitTimerTask;
import app.market.adapters.MarketResponseCallback;
import app.market.adapters.RetrofitClient;
import app.market.adapters.Top6AppAdapter;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import com.facebook.ads.NativeAdLayout;
import com.google.gson.Gson;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.List;
import java.util.Timer;

public class MarketActivity extends Activity {
    public AppListAdapter allAppsAdapter;
    public Context context;
    public BroadcastReceiver networkReceiver;
    public boolean retryPending = false;
    public Top6AppAdapter topAppsAdapter;
    public RecyclerView top6Recycler, allRecycler;

    /**
     * Reads the JSON that saveItems stored under key and parses it with the list type from
     * AppListType. When the key is absent, prefs returns null and Gson returns null for null
     * input, so callers must handle a null list.
     */
    public static List<AppItem> loadItems(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();

        String json = prefs.getString(key, null);

        List list = (List) gson.fromJson(json, new AppListType().getType());

        return list;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_market);


        FrameLayout frameLayout = findViewById(R.id.frame);
        NativeAdLayout nativeAdLayout = findViewById(R.id.nativeAd);

        NativeAdActivity.loadFbAd(this, frameLayout, nativeAdLayout);
        this.context = this;

        allRecycler = (RecyclerView) findViewById(R.id.recyclerview_all);
        ImageView img_ad = findViewById(R.id.img_ad);
        top6Recycler = (RecyclerView) findViewById(R.id.recycler_top6);
        TextView text_hader = findViewById(R.id.text_hader);
        TextView txt_like = findViewById(R.id.txt_like);
        TextView txt_recomanded = findViewById(R.id.txt_recomanded);
        LinearLayoutManager allRecyclerlayoutManager = new LinearLayoutManager(this.context);
        allRecycler.setLayoutManager(allRecyclerlayoutManager);
        // The top-apps list is laid out as a grid of 4 columns.
        GridLayoutManager top6layoutManager = new GridLayoutManager(this.context, 4);
        top6Recycler.setLayoutManager(top6layoutManager);
        // Any exception from loading or registering is swallowed, so a failure leaves the lists
        // empty and does not crash the screen.
        try {
            loadContent();
        } catch (Exception e) {
        }

    }

    /**
     * Stores the list as one JSON string under key. commit writes synchronously, so a loadItems
     * call right after sees the new value.
     */
    public static void saveItems(Context context, List<AppItem> list, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);

        editor.putString(key, json);
        editor.commit();
    }

    /**
     * Static entry point that starts the network fetch on the given activity, the same as calling
     * loadAppList directly.
     */
    public static void refreshAppList(MarketActivity activity) {
        activity.loadAppList();
    }

    public final void loadContent() {
        // An empty AppLists.moreApps means nothing has been fetched in this process yet, so the
        // data must come from the network or the cache.
        if (AppLists.moreApps.size() == 0) {

            if (AppLists.isOnline(this)) {
                loadAppList();
            } else {
                //offline
                retryPending = false;
                // The cached top list only serves as a check that a cache exists.
                // setupOfflineAdapters reloads both lists itself.
                List<AppItem> offlineTop6 = loadItems(MarketActivity.this, AppLists.topAppsKey);


                if (offlineTop6 != null) {
                    try {
                        setupOfflineAdapters();
                    } catch (Exception e) {
                    }
                }


            }
        } else {
            try {
                setupOnlineAdapters();
            } catch (Exception e) {
            }
        }

        // The receiver is registered on every path, including the online one, so later
        // connectivity changes can trigger a retry.
        try {
            networkReceiver = new NetworkReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiver, filter);
        } catch (Exception e) {
        }
    }

    /**
     * The handler binds to the calling thread's looper, so this must run on a looper thread such
     * as the main thread, where onReceive is delivered. The context parameter is not used.
     */
    public void scheduleRetry(Context context) {
        System.out.println("DD-okok");
        Handler handler = new Handler();
        CheckAppsRunnable runnable = new CheckAppsRunnable(MarketActivity.this);
        handler.postDelayed(runnable, 4000);
    }

    public final void loadAppList() {

        try {
            // The request runs asynchronously. MarketResponseCallback receives this activity and
            // handles the response, so the adapters are not set here.
            RetrofitClient.getRetrofit().create(ApiService.class).getPhotography().enqueue(new MarketResponseCallback(this));
        } catch (Exception e) {
        }
    }

    /**
     * Binds adapters straight to the shared AppLists lists. The two try blocks let one list show
     * even if the other adapter fails.
     */
    public void setupOnlineAdapters() {

        try {
            this.allAppsAdapter = new AppListAdapter(this.context, AppLists.moreApps);
            allRecycler.setAdapter(this.allAppsAdapter);
        } catch (Exception e) {
        }

        try {
            this.topAppsAdapter = new Top6AppAdapter(this.context, AppLists.topApps);
            top6Recycler.setAdapter(this.topAppsAdapter);
        } catch (Exception e) {
        }
    }


    /**
     * Each list is read back from its own preference key, and a null result goes to the adapter
     * unchanged.
     */
    public void setupOfflineAdapters() {

        try {
            AppListAdapter appListAdapter = new AppListAdapter(MarketActivity.this, loadItems(MarketActivity.this, AppLists.moreAppsKey));
            allRecycler.setAdapter(appListAdapter);
        } catch (Exception e) {
        }


        try {
            Top6AppAdapter top6AppAdapter = new Top6AppAdapter(MarketActivity.this, loadItems(MarketActivity.this, AppLists.topAppsKey));
            top6Recycler.setAdapter(top6AppAdapter);
        } catch (Exception e) {
        }


    }

    @Override
    public void onDestroy() {
        try {
            // This throws if the receiver was never registered, for example when registration
            // failed in loadContent. That exception is ignored.
            unregisterReceiver(networkReceiver);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        FB_Google_Intertitial.showInterstitial(this);
        Timer timer = new Timer();
        // Runs ExitTimerTask immediately and then every 5 ms. The task gets the timer so it can
        // act on it.
        timer.scheduleAtFixedRate(new ExitTimerTask(this, timer), 0, 5);
    }


    /**
     * Inner class so that it can reach the enclosing activity's retry state and methods.
     */
    public class NetworkReceiver extends BroadcastReceiver {

        /**
         * Only controls one extra log line on the first broadcast and has no effect on the retry
         * logic.
         */
        public boolean firstEvent = true;

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.d("Network Available ", "Flag No 11");

            if (firstEvent) {
                firstEvent = false;
                Log.d("Network Available ", "Flag No 22");
            }

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Both network types are checked because either one being available counts.
            // getNetworkInfo can return null on devices without that radio.
            if ((wifiNetwork != null && wifiNetwork.isAvailable()) || (mobileNetwork != null && mobileNetwork.isAvailable())) {

                Log.d("Network Available ", "Flag No 1");

                // Availability alone is not enough: AppLists.isOnline must also pass before a
                // retry is scheduled, 4000 ms later.
                boolean isOnline = AppLists.isOnline(MarketActivity.this);
                if (isOnline) {

                    Log.d("Network Available ", "Flag No 2");
                    scheduleRetry(context);
                    retryPending = false;
                }

            }
        }

    }
}
