/*
 * Click listener that cancels the given AlertDialog; the activity argument is not stored.
 */
package app.editor;

import android.app.AlertDialog;
import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissListener(ManualBlurActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
