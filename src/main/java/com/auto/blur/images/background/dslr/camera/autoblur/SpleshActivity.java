/*
 * Runs the launch screen: a stored RanBefore flag chooses between a first-run layout with a
 * privacy link, a checkbox and a start button, and a loading-dots screen that loads an
 * interstitial ad. Clicks, permission results, ad events and dialog buttons go to listener objects
 * built with this activity. Static helpers give those listeners access to its checkbox, its
 * preferences, the permission dialog and the settings page. getVar and putVar keep string values
 * in a separate var_ preferences file.
 */
package com.auto.blur.images.background.dslr.camera.autoblur;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import app.blur.listeners.InterstitialLoadListener;
import app.blur.listeners.PrivacyClickListener;
import app.blur.listeners.SplashCancelListener;
import app.blur.listeners.SplashDialogListener;
import app.blur.listeners.SplashPermissionListener;
import app.blur.listeners.StartClickListener;
import app.ads.AdIds;
import app.ads.UpdateChecker;

import com.eyalbira.loadingdots.LoadingDots;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.karumi.dexter.Dexter;

public class SpleshActivity extends Activity {

    public CheckBox checkBox;
    public LinearLayout firstLayout;
    public InterstitialAd interstitialAd;
    public LoadingDots loadingDots;
    public LinearLayout privacyLayout;
    public SharedPreferences prefs;
    public RelativeLayout startLayout;
    public SharedPreferences varPrefs;


    /**
     * Requests write and read storage together in one Dexter request, and SplashPermissionListener
     * receives the combined result.
     */
    public void askStoragePermissions() {
        Dexter.withContext(this).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new SplashPermissionListener(this)).check();
    }


    /**
     * Builds a new interstitial and starts loading it on each call; InterstitialLoadListener is
     * attached after loadAd is called.
     */
    public void initInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(AdIds.interstitialAdUnitId);
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new InterstitialLoadListener(this));
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen and no title. requestWindowFeature must
        // run before setContentView, or the platform throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.start_page);
        this.loadingDots = (LoadingDots) findViewById(R.id.dots);
        this.firstLayout = (LinearLayout) findViewById(R.id.first);
        this.startLayout = (RelativeLayout) findViewById(R.id.start);
        this.checkBox = (CheckBox) findViewById(R.id.checkbox);
        this.privacyLayout = (LinearLayout) findViewById(R.id.privacy);
        this.privacyLayout.setOnClickListener(new PrivacyClickListener(this));
        // The privacy link opens the address from the app data, so the splash fetches it too.
        UpdateChecker.start(this, getPackageName());
        // These are this activity's own preferences, separate from the
        // var_ file used by getVar and putVar.
        this.prefs = getPreferences(MODE_PRIVATE);
        // RanBefore is only read here; a device with no stored value counts as a first launch.
        boolean previouslyStarted = this.prefs.getBoolean("RanBefore", false);
        // Writes the same value on every launch, whether or not it is the first run.
        putVar("first", "first");
        // Returning users skip the first-run layout and wait on the dots while the interstitial
        // loads.
        if (previouslyStarted) {
            this.firstLayout.setVisibility(View.GONE);
            this.loadingDots.setVisibility(View.VISIBLE);
            initInterstitialAd();
            return;
        }
        this.firstLayout.setVisibility(View.VISIBLE);
        this.loadingDots.setVisibility(View.GONE);
        this.startLayout.setOnClickListener(new StartClickListener(this));
    }

    /**
     * Static access to this activity's members for listener classes outside it.
     */
    public static CheckBox getCheckBox(SpleshActivity activity) {
        return activity.checkBox;
    }

    public static SharedPreferences getPrefs(SpleshActivity activity) {
        return activity.prefs;
    }

    public static void showPermissionDialog(SpleshActivity activity) {
        activity.showPermissionDialogBox();
    }

    public static void openSettings(SpleshActivity activity) {
        activity.openAppSettingsPage();
    }


    /**
     * Returns an empty string both for a missing key and for any exception, so callers cannot tell
     * the two apart.
     */
    public String getVar(String key) {
        try {
            varPrefs = getSharedPreferences(
                    "var_" + getPackageName(), MODE_PRIVATE);
            return varPrefs.getString(key, "");
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * commit writes synchronously; any failure is swallowed, and the old value stays.
     */
    public void putVar(String key, String var) {
        try {
            varPrefs = getSharedPreferences(
                    "var_" + getPackageName(), MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = varPrefs.edit();
            prefsEditor.putString(key, var);
            prefsEditor.commit();
        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Opens this app's details screen in system settings through a package URI built from its own
     * package name; FLAG_ACTIVITY_NEW_TASK starts that screen in its own task.
     */
    public final void openAppSettingsPage() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Delegates the settings button to SplashDialogListener and the cancel button to
     * SplashCancelListener.
     */
    public final void showPermissionDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new SplashDialogListener(this));
        builder.setNegativeButton("Cancel", new SplashCancelListener(this));
        builder.show();
    }

    /**
     * The empty body does not call super, so Back does nothing on the splash screen.
     */
    @Override
    public void onBackPressed() {
    }
}
