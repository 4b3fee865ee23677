/*
 * Dialog button listener that cancels the dialog it belongs to; it keeps no state.
 */
package app.editor;

import android.content.DialogInterface;

import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(ManualBlurActivity activity) { }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
