/*
 * Handles "No" on the delete dialog by cancelling it; the owner argument is not kept.
 */
package app.gallery;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {

    public DialogCancelListener(DeleteClickListener owner) { }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
