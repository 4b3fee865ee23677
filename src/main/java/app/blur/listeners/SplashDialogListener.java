/*
 * Dialog button listener for SpleshActivity that closes the dialog and then calls
 * SpleshActivity.openSettings with the stored activity.
 */
package app.blur.listeners;

import android.content.DialogInterface;

import com.auto.blur.images.background.dslr.camera.autoblur.SpleshActivity;

public class SplashDialogListener implements DialogInterface.OnClickListener {
    public final SpleshActivity activity;

    public SplashDialogListener(SpleshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        // The dialog is cancelled before settings open.
        SpleshActivity.openSettings(activity);
    }
}
