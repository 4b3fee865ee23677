/*
 * Click listener used with EditImageActivity that cancels the given AlertDialog; the activity
 * parameter is not kept.
 */
package app.blur.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;

public class EditImageDialogCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public EditImageDialogCancelListener(EditImageActivity activity, AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        // Cancelling also fires any cancel listener set on the dialog.
        this.dialog.cancel();
    }
}
