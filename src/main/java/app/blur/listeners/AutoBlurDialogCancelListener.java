/*
 * Click listener that cancels the AlertDialog it is given; the AutoBlurActivity argument is
 * accepted but not stored.
 */
package app.blur.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.auto.blur.images.background.dslr.camera.autoblur.AutoBlurActivity;

public class AutoBlurDialogCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AutoBlurDialogCancelListener(AutoBlurActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // cancel() dismisses the dialog and fires any cancel listener set on it.
        dialog.cancel();
    }
}
