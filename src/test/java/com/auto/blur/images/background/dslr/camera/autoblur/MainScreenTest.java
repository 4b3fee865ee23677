/*
 * Tests the splash and main screens, the update and offline dialogs, and the ads, against the
 * server whose address AppStart.server returns. serve runs before every test. waitFor idles the
 * main looper in 25 ms steps, since server replies arrive on other threads. main() treats a
 * non-empty privacy policy URL as the sign that app data has loaded. online sets or removes the
 * active network. started reads the next started intent as a class name or, when it has no
 * component, its data string.
 */
package com.auto.blur.images.background.dslr.camera.autoblur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.ads.AdBannerLoader;
import app.ads.AdIds;
import app.ads.ResourceIds;
import app.ads.UpdateActivity;
import app.ads.UpdateChecker;
import app.blur.listeners.AppLists;
import com.auto.blur.images.background.dslr.camera.autoblur.Creation.CreationActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.Market.MarketActivity;
import com.ru.admaster.FB_Google_Intertitial;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    /**
     * Set before each test; privacyLinks expects the privacy page at base + "/privacy".
     */
    public static String base;

    /** Starts the stand-in server once, points the app at it, and clears what earlier tests left in the app's statics. */
    @Before
    public void serve() throws Exception {
        base = AppStart.server();
        // The chained assignment sets all five fields to the empty string, which the waits below
        // read as not yet loaded.
        AdIds.facebookInterstitialId = AdIds.facebookNativeBannerId = AdIds.facebookNativeId = AdIds.facebookBannerId = AdIds.privacyPolicyUrl = "";
        UpdateActivity.latestVersion = null;
        AppLists.topApps.clear();
        AppLists.moreApps.clear();
    }

    /** Runs the main looper until the condition holds (the servers answer on other threads), for at most 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    public static void online(boolean on) {
        // On gives a connected wifi network; off sets no active network, which the rate button
        // then reports as no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    public static MainActivity main() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch(true, 2);
        waitFor(() -> !AdIds.privacyPolicyUrl.isEmpty());
        return main;
    }

    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Intents with a component give its class name; others, such as the market link, give
        // their data URL.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void mainScreen() throws Exception {
        MainActivity main = main();
        ShadowActivity shadow = shadowOf(main);
        View[] buttons = {main.blurButton, main.editButton, main.manualBlurButton};
        // Request codes in button order: auto blur 20, edit 101, manual blur 102.
        int[] codes = {20, 101, 102};
        Class<?>[] screens = {AutoBlurActivity.class, EditImageActivity.class, ManualBlurActivity.class};
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(codes[i], pick.requestCode);
            // Each pick is answered with RESULT_OK and one media URI, after which the matching
            // screen must start.
            shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
            assertEquals(screens[i].getName(), started(main));
        }
        assertNotNull(MainActivity.autoBlurBitmap);
        assertNotNull(MainActivity.manualBlurBitmap);
        // The editor's copy (of a square picture) is scaled to the screen width.
        int width = main.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, MainActivity.editBitmap.getWidth());
        assertEquals(width, MainActivity.editBitmap.getHeight());

        main.creationButton.performClick();
        assertEquals(CreationActivity.class.getName(), started(main));
        main.moreAppButton.performClick();
        assertEquals(MarketActivity.class.getName(), started(main));
        main.rateAppButton.performClick();
        assertEquals("market://details?id=" + main.getPackageName(), started(main));
        // checkActivities(true) makes Robolectric reject a start no installed activity can handle,
        // so the next rate tap takes the no-market path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.rateAppButton.performClick();
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
        online(false);
        // Offline, rate shows a connection toast instead of starting anything.
        main.rateAppButton.performClick();
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());

        // The first back shows the exit panel and the second hides it; a third back comes before
        // the exit tap, which finishes the screen.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.exitLayout.getVisibility());
        main.onBackPressed();
        assertEquals(View.GONE, main.exitLayout.getVisibility());
        main.onBackPressed();
        main.exitButton.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineDialog() throws Exception {
        online(false);
        MainActivity main = (MainActivity) AppStart.launch(true, 2);
        // Offline at launch, the update checker's static dialog is already showing.
        Dialog dialog = UpdateChecker.update_dialog;
        assertTrue(dialog.isShowing());
        // Tapping the dialog's image while offline asks the user to connect.
        dialog.findViewById(ResourceIds.img_views).performClick();
        assertEquals("Please Connect Internet Connection", ShadowToast.getTextOfLatestToast());
        // Wifi goes off on a device without a mobile radio (a wifi-only tablet): it has no mobile network info.
        ShadowConnectivityManager network = shadowOf(main.getSystemService(ConnectivityManager.class));
        // No mobile network info at all and wifi disconnected: the connectivity broadcast must be
        // handled without it, and the dialog stays up.
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        online(true);
        // Back online, the broadcast lets the app load its data, and the dialog closes.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> !AdIds.privacyPolicyUrl.isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateCheck() throws Exception {
        MainActivity main = main();
        // The update dialog appears once the server's version reply has arrived.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.texts(dialog.getWindow().getDecorView()).contains("A new version of this app is available."));
        // Update opens the market link for this package; cancel then closes the dialog.
        dialog.findViewById(ResourceIds.update).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), started(main));
        dialog.findViewById(ResourceIds.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyLinks() throws Exception {
        SpleshActivity splash = (SpleshActivity) AppStart.launch(false, 1);
        waitFor(() -> !AdIds.privacyPolicyUrl.isEmpty());
        splash.privacyLayout.performClick();
        // The splash's privacy row opens the URL served from the same base address.
        assertEquals(base + "/privacy", started(splash));
        MainActivity main = main();
        main.privacyPolicyButton.performClick();
        assertEquals(base + "/privacy", started(main));
    }

    @Test
    public void ads() throws Exception {
        MainActivity main = main();
        // The Facebook interstitial (its id from the app data) and the Google one are both loaded; neither fills.
        assertEquals("fb_inter_1", AdIds.facebookInterstitialId);
        assertNotNull(FB_Google_Intertitial.facebook);
        assertNotNull(FB_Google_Intertitial.google);
        // With no ad filled, showing sets none of the three flags and adds nothing to mainAdFrame.
        FB_Google_Intertitial.showInterstitial(main);
        assertFalse(FB_Google_Intertitial.adShowing || FB_Google_Intertitial.adShown || FB_Google_Intertitial.adPending);
        assertEquals(0, main.mainAdFrame.getChildCount());
        // The editor's banner: the Facebook banner reports no fill, and the Google banner takes its place.
        main.editButton.performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Activity edit = AppStart.start(shadowOf(main).getNextStartedActivity());
        // Right after the editor starts, the Facebook view sits in fb_banner; only after idling
        // does the no-fill move the AdMob view into google_banner.
        assertEquals(edit.findViewById(R.id.fb_banner), AdBannerLoader.facebookView.getParent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(edit.findViewById(R.id.google_banner), AdBannerLoader.admobView.getParent());
    }
}
