/*
 * Shows the finished picture scaled to the screen, with share buttons, a list of app items and two
 * native ads, one from Facebook Audience Network and one from Google. onCreate takes the picture
 * from a decoded file path or from a bitmap left in memory by another activity, scales it, sets it
 * as a background, and hands each click to a listener object built with this activity.
 * setupContent fills the RecyclerView from the static AppLists cache, from a network request, or
 * from a JSON copy kept in the default SharedPreferences. A network receiver schedules a delayed
 * refresh when connectivity returns, and static accessors give code outside the class access to
 * the bitmap, the ads and the loaders.
 */
package com.auto.blur.images.background.dslr.camera.autoblur;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.listeners.AppListCallback;
import app.blur.listeners.AppLists;
import app.blur.listeners.BackClickListener;
import app.blur.listeners.DelayedRefreshRunnable;
import app.blur.listeners.FacebookClickListener;
import app.blur.listeners.FbAdListener;
import app.blur.listeners.GoogleAdListener;
import app.blur.listeners.HomeClickListener;
import app.blur.listeners.ImageListAdapter;
import app.blur.listeners.InstagramClickListener;
import app.blur.listeners.MediaVideoListener;
import app.blur.listeners.MoreClickListener;
import app.blur.listeners.NativeAdLoadedListener;
import app.market.adapters.AppListType;
import app.blur.listeners.WhatsappClickListener;
import app.gallery.AlbumAdapter;
import app.market.adapters.ApiService;
import app.market.adapters.AppItem;
import app.market.adapters.RetrofitClient;
import app.ads.AdIds;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;

import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SaveImageActivity extends AppCompatActivity {
    public ImageView backButton;
    public LinearLayout fbAdLayout;
    /**
     * The picture shown and shared; onCreate replaces the source bitmap with a copy scaled to the
     * screen, and onBackPressed sets it to null.
     */
    public Bitmap bitmap;
    public LinearLayout imageContainer;
    public LinearLayout instagramLayout;
    public LinearLayout facebookLayout;
    public LinearLayout whatsappLayout;
    public LinearLayout moreLayout;
    public ImageView homeButton;
    public NativeAdLayout fbAdContainer;
    public NativeAdLayout googleAdContainer;

    public RecyclerView recyclerView;
    public ImageListAdapter adapter;
    public BroadcastReceiver networkReceiver;
    /**
     * Cleared when the device is offline at setup and after each delayed refresh is scheduled;
     * nothing in this class sets it to true.
     */
    public boolean refreshPending = false;

    /**
     * Serializes the whole list to JSON with Gson and stores it as one string under key in the
     * default preferences; commit writes synchronously, so the data is stored when the method
     * returns, and loadItems reads it back with the same key.
     */
    public static void saveItems(Context context, List<AppItem> items, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(items);
        editor.putString(key, json);
        editor.commit();
    }

    /**
     * Returns null when nothing is stored under key, because Gson maps a null JSON string to null;
     * the Type from AppListType tells Gson which generic list to build, since erasure hides the
     * element type of List<AppItem>.
     */
    public static List<AppItem> loadItems(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new AppListType().getType();
        return gson.fromJson(json, type);
    }

    public NativeAd nativeAd;
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_image);
        getSupportActionBar().hide();
        fbAdContainer = (NativeAdLayout)findViewById(R.id.native_ad_container1);
        googleAdContainer = (NativeAdLayout)findViewById(R.id.native_ad_container1_google);

        // Kept in a field so getFacebookNativeAd can hand it to code outside this class;
        // FbAdListener is attached before loadAd so it receives the load events.
        nativeAd = new NativeAd(SaveImageActivity.this, AdIds.facebookNativeId);
        nativeAd.setAdListener(new FbAdListener(this));
        // Requesting a NativeAd to load an ad
        nativeAd.loadAd();

        // Build the Google native ad loader and request an ad
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, AdIds.nativeAdUnitId);
        adLoaderBuilder.forUnifiedNativeAd(new NativeAdLoadedListener(this));
        adLoaderBuilder.withAdListener(new GoogleAdListener(this));
        AdLoader adLoader = adLoaderBuilder.build();
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        ImageView imageAd = findViewById(R.id.img_ad);
        TextView header = findViewById(R.id.text_hader);
        TextView like = findViewById(R.id.txt_like);
        TextView recomanded = findViewById(R.id.txt_recomanded);
        recyclerView = findViewById(R.id.recyclerview_all);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Failures while filling the list are swallowed, so the picture and share buttons below
        // are still set up.
        try {
            setupContent();
        } catch (Exception e) {
        }

        this.imageContainer = (LinearLayout) findViewById(R.id.img1);
        this.instagramLayout = (LinearLayout) findViewById(R.id.img_instagram);
        this.facebookLayout = (LinearLayout) findViewById(R.id.img_facebook);
        this.whatsappLayout = (LinearLayout) findViewById(R.id.img_whatsapp);
        this.moreLayout = (LinearLayout) findViewById(R.id.img_more);
        this.homeButton = (ImageView) findViewById(R.id.home);
        this.backButton = (ImageView) findViewById(R.id.back);
        recyclerView.setFocusable(false);
        imageContainer.requestFocus();
        // A file chosen in the gallery wins over a bitmap left by EditImageActivity; both are
        // static, so they stay set until onBackPressed clears them.
        if (AlbumAdapter.selectedPath != null) {
            this.bitmap = BitmapFactory.decodeFile(AlbumAdapter.selectedPath);
        } else if (EditImageActivity.pendingBitmap != null) {
            this.bitmap = EditImageActivity.pendingBitmap;
        }
        // Neither source is left (the process was restarted, or the file no longer decodes).
        if (this.bitmap == null) {
            finish();
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float screenWidth = dm.widthPixels;
        float screenHeight = dm.heightPixels;
        float width = this.bitmap.getWidth();
        float height = this.bitmap.getHeight();
        float bitmapRatio = width / height;
        float ratioBitmap = height / width;
        // Fits the picture to the screen width unless it is no wider than the screen and taller
        // than it, in which case it fits the screen height and takes the width from the aspect
        // ratio. On a 1080x1920 screen a 2000x1000 picture becomes 1080x540, a 500x400 picture is
        // enlarged to 1080x864, and an 800x3000 picture becomes 512x1920.
        if (width > screenWidth || height <= screenHeight) {
            screenHeight = screenWidth * ratioBitmap;
        } else {
            screenWidth = screenHeight * bitmapRatio;
        }
        // The int casts drop any fraction, so 540.9 becomes 540; the false argument turns
        // filtering off, so pixels are sampled without smoothing.
        this.bitmap = Bitmap.createScaledBitmap(this.bitmap, (int) screenWidth, (int) screenHeight, false);
        this.imageContainer.setBackground(new BitmapDrawable(getResources(), this.bitmap));
        this.homeButton.setOnClickListener(new HomeClickListener(this));
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.whatsappLayout.setOnClickListener(new WhatsappClickListener(this));
        this.instagramLayout.setOnClickListener(new InstagramClickListener(this));
        this.facebookLayout.setOnClickListener(new FacebookClickListener(this));

        this.moreLayout.setOnClickListener(new MoreClickListener(this));
    }

    /**
     * Fills the list from memory when AppLists already has items, from the server when online, and
     * otherwise from the copy saved in preferences. It also registers a network receiver, which
     * onDestroy unregisters.
     */
    public final void setupContent() {
        // An empty static cache chooses between the offline and online paths; a non-empty one is
        // shown directly without reading preferences or the network.
        if (AppLists.appItems.size() == 0) {
            if (!AppLists.isOnline(SaveImageActivity.this)) {
                refreshPending = false;

                // Loaded only to check that a saved copy exists, since showSavedItems reads it
                // again itself; if nothing was ever saved, the list stays empty.
                List<AppItem> savedItems = loadItems(this, AppLists.saveAppsKey);
                if (savedItems != null) {
                    try {
                        showSavedItems();
                    } catch (Exception e) {
                    }
                }
            } else {
                // The response arrives later through AppListCallback, so the list is still
                // unfilled when setupContent returns.
                loadAppList();
            }
        } else {
            try {
                showAllItems();
            } catch (Exception e) {
            }
        }

        try {
            // Registered on every path, including when the list was already filled, so a later
            // return of connectivity still schedules a refresh.
            networkReceiver = new NetworkChangeReceiver();
            IntentFilter filter = new IntentFilter();

            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiver, filter);
        } catch (Exception e) {
        }
    }

    /**
     * Posts a DelayedRefreshRunnable after 4000 ms on a Handler bound to the calling thread's
     * looper; each call posts its own runnable, so several broadcasts in a row schedule several
     * refreshes.
     */
    public void refreshAfterDelay(final Context context) {
        System.out.println("DD-" + "okok");
        Handler handler = new Handler();
        Runnable runnable = new DelayedRefreshRunnable(this);
        int waitTime = 4000;
        handler.postDelayed(runnable, waitTime);
    }

    public void showAllItems() {
        try {
            // Builds a new adapter on each call and replaces the previous one; if the constructor
            // throws, the old adapter stays in place.
            adapter = new ImageListAdapter(SaveImageActivity.this, AppLists.appItems);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
        }
    }


    public void showSavedItems() {
        try {
            // Reads the saved JSON again; when nothing is stored, null reaches the adapter
            // constructor, and any exception that follows is swallowed.
            List<AppItem> savedItems = loadItems(this, AppLists.saveAppsKey);
            ImageListAdapter savedAdapter = new ImageListAdapter(SaveImageActivity.this, savedItems);
            recyclerView.setAdapter(savedAdapter);
        } catch (Exception e) {
        }
    }

    /**
     * Handles the Wi-Fi state and connectivity broadcasts registered in setupContent; as an inner
     * class it calls the activity's methods and sets its fields directly.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {

        /**
         * Flips to false on the first broadcast and only controls an extra log line.
         */
        public boolean isFirstEvent = true;

        @Override
        public void onReceive(final Context context, final Intent intent) {
            Log.d("Network Available ", "Flag No 11");
            if (isFirstEvent) {
                isFirstEvent = false;
                Log.d("Network Available ", "Flag No 22");
            }
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetwork = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Devices without Wi-Fi or a mobile radio report no info for that type
            if ((wifiNetwork != null && wifiNetwork.isAvailable())
                    || (mobileNetwork != null && mobileNetwork.isAvailable())) {
                Log.d("Network Available ", "Flag No 1");
                // An available network is not enough on its own, so AppLists.isOnline must also
                // pass before a refresh is scheduled.
                if (AppLists.isOnline(SaveImageActivity.this)) {
                    Log.d("Network Available ", "Flag No 2");
                    refreshAfterDelay(context);
                    refreshPending = false;
                }
            }
        }
    }

    /**
     * Detaches the ad from any earlier view, then inflates a new layout and appends it to
     * fbAdContainer; inflating with attachToRoot false and then calling addView gives the child
     * the container's layout params, and each call adds one more layout because the container is
     * not cleared. Only the title and the call-to-action button are registered as clickable, while
     * the media and icon views are passed separately.
     */
    public final void inflateFacebookAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        fbAdLayout =
                (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fb_native_ad_layout, fbAdContainer, false);
        fbAdContainer.addView(fbAdLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = fbAdLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, fbAdContainer);
        // Cleared first so that only one AdOptionsView sits at index 0 of the choices container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = fbAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = fbAdLayout.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = fbAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = fbAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = fbAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = fbAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = fbAdLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                fbAdLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws when the receiver was never registered, for example when
        // setupContent failed before registering it; the catch keeps that from skipping
        // super.onDestroy.
        try {
            unregisterReceiver(networkReceiver);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the static picture sources as well as the field, so the next SaveImageActivity
        // finishes at once in onCreate unless a new picture has been set.
        this.bitmap = null;
        AlbumAdapter.selectedPath = null;
        EditImageActivity.pendingBitmap = null;
        finish();
    }

    /**
     * Fills a Google unified native ad view.
     */
    public final void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // Video lifecycle events go to a MediaVideoListener built with this activity.
        VideoController vc = nativeAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new MediaVideoListener(this));

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // When vc.hasVideoContent() is true, the media view is used and the still image is hidden.
        // Otherwise the reverse holds, and the still image shows the ad's first image.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);

        } else {

            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            try {
                // get(0) throws on an empty image list, and the catch then leaves the image view
                // empty.
                mainImageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());

            } catch (Exception e) {
            }
        }

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // A missing icon collapses its view with GONE, while a missing price or store uses
        // INVISIBLE, which keeps their space in the layout.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }


        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Static accessors that let code outside this class read or change the activity's members and
     * call its ad and loading methods; setBitmap returns the bitmap it stored.
     */
    public static Bitmap getBitmap(SaveImageActivity activity) {
        return activity.bitmap;
    }

    public static Bitmap setBitmap(SaveImageActivity activity, Bitmap bitmap) {
        activity.bitmap = bitmap;
        return bitmap;
    }

    public static void showGoogleNativeAd(SaveImageActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        activity.populateAdView(nativeAd, adView);
    }

    public static void showFacebookNativeAd(SaveImageActivity activity, NativeAd nativeAd) {
        activity.inflateFacebookAd(nativeAd);
    }

    public static void loadAppListFor(SaveImageActivity activity) {
        activity.loadAppList();
    }

    public static NativeAd getFacebookNativeAd(SaveImageActivity activity) {
        return activity.nativeAd;
    }

    public static NativeAdLayout getGoogleAdContainer(SaveImageActivity activity) {
        return activity.googleAdContainer;
    }


    /**
     * Requests the photography list, and AppListCallback receives the result. Any exception while
     * building the request is swallowed, so nothing is shown in that case.
     */
    public final void loadAppList() {

        try {
            ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
            service.getPhotography().enqueue(new AppListCallback(this));
        } catch (Exception e) {

        }
    }


    /**
     * Creates a new MediaStore image entry, writes the bitmap into it as a JPEG at quality 100,
     * and shares its URI through a chooser limited to apps in the package named by component. If
     * the entry cannot be opened or written, the exception is printed and no share starts.
     */
    public void shareImageTo(final Bitmap bitmap, String component) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.setPackage(component);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outstream = getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            outstream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
            return;
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));

    }
}
