/*
 * Dismisses the dialog it was built with when the clicked view is tapped; only the dialog is kept,
 * not the task.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(UpdateActivity.VersionCheckTask task, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
