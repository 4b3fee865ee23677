/*
 * Tests the splash screen's first run and its permission path. `firstRun` runs the shared setup,
 * grants or denies both storage permissions, launches the splash and checks that the terms layout
 * shows with the loading dots hidden. `start` sets the terms box, taps start and idles the main
 * looper. The first test shows a toast while the box is unticked. With the box ticked, the
 * "RanBefore" flag is stored and the splash restarts into a loading run that goes on to the main
 * screen. The second test answers Dexter's request with denials and follows the dialog to the
 * app's settings page.
 */
package com.auto.blur.images.background.dslr.camera.autoblur;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    static SpleshActivity firstRun(boolean granted) throws Exception {
        // Runs the main screen's setup first, so the splash starts from the same served state as
        // the other tests.
        new MainScreenTest().serve();
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        }
        SpleshActivity splash = (SpleshActivity) AppStart.launch(false, 1);
        assertEquals(View.VISIBLE, splash.firstLayout.getVisibility());
        assertEquals(View.GONE, splash.loadingDots.getVisibility());
        return splash;
    }

    static void start(SpleshActivity splash, boolean checked) {
        splash.checkBox.setChecked(checked);
        splash.startLayout.performClick();
        // Idling runs the work the tap posted, such as the restart or the permission request,
        // before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunThenLoading() throws Exception {
        SpleshActivity splash = firstRun(true);
        start(splash, false);
        assertEquals("Please Accept terms of Service to Continue", ShadowToast.getTextOfLatestToast());
        start(splash, true);
        // The flag sits in the "SpleshActivity" preferences, opened with mode 0. The restarted
        // splash below takes the loading path instead of the terms layout, as its visibility
        // checks show.
        assertTrue(splash.getSharedPreferences("SpleshActivity", 0).getBoolean("RanBefore", false));
        assertTrue(splash.isFinishing());
        Intent restart = shadowOf(splash).getNextStartedActivity();
        assertEquals(SpleshActivity.class.getName(), restart.getComponent().getClassName());

        // Later runs: loading dots, then the interstitial (which never fills) hands on to the main screen.
        SpleshActivity later = (SpleshActivity) AppStart.start(restart);
        assertEquals(View.GONE, later.firstLayout.getVisibility());
        assertEquals(View.VISIBLE, later.loadingDots.getVisibility());
        // This idle delivers the posted no-fill result, after which the splash starts
        // `MainActivity`.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionsDeniedForGood() throws Exception {
        SpleshActivity splash = firstRun(false);
        start(splash, true);
        // Dexter asks through its own activity; the system answers "denied" without a rationale.
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(dexter).getNextStartedActivity().getAction());
        // One `PERMISSION_DENIED` for each of the two requested permissions, in the order they
        // were asked.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppStart.texts(dialog.getWindow().getDecorView()).contains("Need Permissions"));
        // The positive button of the "Need Permissions" dialog leads to the settings intent
        // checked below.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The "package:" data points the settings screen at this app's details.
        assertEquals("package:" + splash.getPackageName(), settings.getDataString());
    }
}
