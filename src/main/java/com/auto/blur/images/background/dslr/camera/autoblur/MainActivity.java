/*
 * Home screen: it checks for updates, shows native ads, and starts the blur and edit flows. Image
 * picks come back through onActivityResult with a request code. The decoded bitmap is put in a
 * static field, and the next activity is started to read it from there; EditImageActivity, for
 * one, reads editBitmap. When the device is offline at startup, a non-cancelable dialog is shown
 * and a network-change receiver is stored in UpdateChecker's static field; onDestroy unregisters
 * it. The exit layout doubles as an exit prompt, toggled by Back, with its own ad loaded in
 * advance.
 */
package com.auto.blur.images.background.dslr.camera.autoblur;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ConnectivityClickListener;
import app.ads.ExitNativeAdActivity;
import app.ads.NativeAdActivity;
import app.ads.ResourceIds;
import app.ads.UpdateActivity;
import app.ads.UpdateChecker;
import app.blur.listeners.AppLists;
import app.blur.listeners.AutoBlurListener;
import app.blur.listeners.EditListener;
import app.blur.listeners.ExitClickListener;
import app.blur.listeners.ManualBlurListener;
import app.blur.listeners.MoreAppsListener;
import app.blur.listeners.OpenCreationListener;
import app.blur.listeners.PrivacyPolicyListener;
import app.blur.listeners.RateAppListener;

import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;
import com.facebook.ads.NativeAdLayout;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {
    /**
     * Static handoff bitmaps: each is set just before its target activity starts, and each keeps
     * its last value until the next successful pick.
     */
    public static Bitmap autoBlurBitmap;
    public static Bitmap editBitmap;
    public static Bitmap manualBlurBitmap;
    public NativeAdLayout mainNativeAd;
    public NativeAdLayout exitNativeAd;
    public FrameLayout mainAdFrame;
    public FrameLayout exitFrame;
    public LinearLayout manualBlurButton;
    public LinearLayout blurButton;
    public LinearLayout editButton;
    public LinearLayout creationButton;
    public LinearLayout exitButton;
    public LinearLayout exitButtonAlt;
    public ImageView rateAppButton;
    public ImageView moreAppButton;
    public TextView privacyPolicyButton;
    public RelativeLayout exitLayout;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        UpdateActivity.checkForUpdate(this, R.drawable.logo_128);
        // Stores the package name in UpdateChecker's static field and keeps it locally for the
        // fetch call.
        String packageName = UpdateChecker.packageName = getPackageName();
        if (UpdateChecker.isOnline(this)) {
            UpdateChecker.fetchAppData(this, packageName);
        } else {
            UpdateChecker.update_dialog = new Dialog(this, R.style.UserDialog);
            // No title; it must be requested before setContentView.
            UpdateChecker.update_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            UpdateChecker.update_dialog.setCancelable(false);
            UpdateChecker.update_dialog.setContentView(R.layout.dialog_internet);
            // isOnline is asked again on each call, so the receiver is registered and the dialog
            // shown only while the device is still offline at that moment.
            if (!UpdateChecker.isOnline(this)) {
                try {
                    // Kept in a static field so onDestroy can unregister the same receiver; a
                    // failure while registering is swallowed and the screen carries on.
                    UpdateChecker.receiver = new UpdateChecker.NetworkChangeReceiver();
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    registerReceiver(UpdateChecker.receiver, intentFilter);
                } catch (Exception e) {
                }
            }
            ((ImageView) UpdateChecker.update_dialog.findViewById(ResourceIds.img_views)).setOnClickListener(new ConnectivityClickListener(this));
            if (!UpdateChecker.isOnline(this)) {
                UpdateChecker.update_dialog.show();
            }
            // A transparent window, so only the dialog layout draws.
            UpdateChecker.update_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        getSupportActionBar().hide();
        mainAdFrame = findViewById(R.id.frame);
        mainNativeAd = findViewById(R.id.nativeAd);
        manualBlurButton = (LinearLayout) findViewById(R.id.manual_blur);
        blurButton = (LinearLayout) findViewById(R.id.blur);
        editButton = (LinearLayout) findViewById(R.id.edit);
        creationButton = (LinearLayout) findViewById(R.id.creation);
        rateAppButton = (ImageView) findViewById(R.id.rate_app);
        moreAppButton = (ImageView) findViewById(R.id.more_app);
        privacyPolicyButton = (TextView) findViewById(R.id.privacy_policy);

        exitFrame = findViewById(R.id.frame_exit);
        exitNativeAd = findViewById(R.id.nativeAd_exit);
        exitButton = (LinearLayout) findViewById(R.id.btnexit);
        exitLayout = (RelativeLayout) findViewById(R.id.exitLayout);
        // Looks up the same btnexit view as exitButton, so both fields refer to one view.
        exitButtonAlt = (LinearLayout) findViewById(R.id.btnexit);
        exitButtonAlt.setVisibility(View.VISIBLE);

        // Loads the exit ad ahead of time, so it is ready when Back opens the exit layout.
        ExitNativeAdActivity.loadFbAd(MainActivity.this, exitFrame, exitNativeAd);
        exitButton.setOnClickListener(new ExitClickListener(this));
        rateAppButton.setOnClickListener(new RateAppListener(this));
        moreAppButton.setOnClickListener(new MoreAppsListener(this));
        privacyPolicyButton.setOnClickListener(new PrivacyPolicyListener(this));
        manualBlurButton.setOnClickListener(new ManualBlurListener(this));
        blurButton.setOnClickListener(new AutoBlurListener(this));
        editButton.setOnClickListener(new EditListener(this));
        creationButton.setOnClickListener(new OpenCreationListener(this));
    }
    public final void openPlayStore() {
        // Offline, only a toast appears and no intent is sent.
        if (AppLists.isOnline(this)) {
            try {
                // A market: URI needs an installed store app; with none, startActivity throws
                // ActivityNotFoundException and a toast appears instead.
                Uri parse = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(getApplicationContext(), "Unable to find market app", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignored) {

            }
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection Available", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes: 20 is auto blur, 101 is edit, 102 is manual blur.
        // The picked image arrives as the intent's data URI.
        if (requestCode == 20 && resultCode == RESULT_OK) {
            Uri data = intent.getData();
            try {
                // Decodes the image at full size. On IOException, the trace is printed and no
                // activity is started.
                autoBlurBitmap =  MediaStore.Images.Media.getBitmap(getContentResolver(), data);
                startActivity(new Intent(this, AutoBlurActivity.class));
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            Uri data = intent.getData();
            try {
                editBitmap =  MediaStore.Images.Media.getBitmap(getContentResolver(), data);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                float width = displayMetrics.widthPixels;
                float height = displayMetrics.heightPixels;
                float bitmapWidth = editBitmap.getWidth();
                float bitmapHeight = editBitmap.getHeight();
                float widthRatio = bitmapWidth / bitmapHeight;
                float heightRatio = bitmapHeight / bitmapWidth;
                // Scale to the screen width or height, keeping the image's aspect ratio
                if (bitmapWidth > width || bitmapHeight <= height) {
                    height = width * heightRatio;
                } else {
                    width = height * widthRatio;
                }
                // The int casts truncate any fraction, and filter=false scales without bilinear
                // filtering.
                editBitmap = Bitmap.createScaledBitmap(editBitmap, (int) width, (int) height, false);
                startActivity(new Intent(this, EditImageActivity.class));
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            Uri data = intent.getData();
            try {
                manualBlurBitmap =  MediaStore.Images.Media.getBitmap(getContentResolver(), data);
                startActivity(new Intent(this, ManualBlurActivity.class));
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    @Override
    public void onBackPressed() {
        // Back toggles the exit layout: the first press shows it, the next press hides it and
        // reloads the exit ad. super is never called, so Back alone never finishes this screen.
        if (exitLayout.getVisibility() == View.VISIBLE) {
            exitLayout.setVisibility(View.GONE);
            // Try to load Facebook ad when exit layout is closed
            try {
                ExitNativeAdActivity.loadFbAd(MainActivity.this, exitFrame, exitNativeAd);
            } catch (Exception e) {
            }
        } else {
            exitLayout.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the main native ad on every resume, including the first one right after
        // onCreate.
        NativeAdActivity.loadFbAd(MainActivity.this, mainAdFrame, mainNativeAd);
    }

    @Override
    public void onDestroy() {
        // Unregisters the offline receiver, when this screen registered it.
        try {
            // unregisterReceiver throws when the receiver was never registered, as when the app
            // started online; the empty catch absorbs that.
            unregisterReceiver(UpdateChecker.receiver);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

}
