/*
 * Handles the result of a multi-permission request for SpleshActivity. When every permission is
 * granted and the terms checkbox is ticked, it stores RanBefore in preferences and starts
 * SpleshActivity again. If the box is not ticked, it shows a toast instead. When permissions are
 * denied and neither storage permission would show a rationale, it calls showPermissionDialog.
 */
package app.blur.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.auto.blur.images.background.dslr.camera.autoblur.SpleshActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class SplashPermissionListener implements MultiplePermissionsListener {
    public final SpleshActivity activity;

    public SplashPermissionListener(SpleshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continuing the token lets the request go on to the system prompt without a custom
        // rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // A grant with the box unticked only shows a toast. A denial where a rationale is still
        // possible for either storage permission ends with no action.
        if (report.areAllPermissionsGranted()) {
            if (SpleshActivity.getCheckBox(activity).isChecked()) {
                SharedPreferences.Editor editor = SpleshActivity.getPrefs(activity).edit();
                editor.putBoolean("RanBefore", true);
                // commit writes synchronously, so RanBefore is stored before the new activity
                // starts.
                editor.commit();
                Intent intent;
                if (activity.getVar("first").equals("first")) {
                    intent = new Intent(activity.getApplicationContext(), SpleshActivity.class);
                } else {
                    intent = new Intent(activity.getApplicationContext(), SpleshActivity.class);
                }
                // Both branches build an Intent to SpleshActivity through the application context.
                activity.startActivity(intent);
                // finish removes this instance, so only the newly started SpleshActivity remains.
                activity.finish();
            } else {
                Toast.makeText(activity, "Please Accept terms of Service to Continue", Toast.LENGTH_SHORT).show();
            }
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Permissions denied permanently
            SpleshActivity.showPermissionDialog(activity);
        }
    }
}
