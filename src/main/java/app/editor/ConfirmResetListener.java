/*
 * Confirm handler for resetting the manual blur editor: it clears all edits, redraws the unedited
 * scaled bitmap onto the work canvas and rebuilds the edited copy from it. It also resets the undo
 * and redo buttons and the touch flag.
 */
package app.editor;

import android.content.DialogInterface;

import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;

public class ConfirmResetListener implements DialogInterface.OnClickListener {

    public final ManualBlurActivity activity;

    public ConfirmResetListener(ManualBlurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.clearAll();
        // Drawing at the origin with no Paint overwrites the canvas with the scaled original.
        activity.workCanvas.drawBitmap(activity.scaledBitmap, 0.0F, 0.0F, null);
        if (activity.editedBitmap != null) {
            activity.editedBitmap.recycle();
            activity.editedBitmap = null;
        }
        // The old edited bitmap is recycled first so its pixel memory is released before a fresh
        // mutable copy replaces it.
        activity.editedBitmap = activity.scaledBitmap.copy(activity.scaledBitmap.getConfig(), true);
        activity.drawingImageView.invalidate();
        activity.undoButton.setEnabled(false);
        activity.redoButton.setEnabled(false);
        // Nothing from the cleared history may count as an inside touch.
        activity.touchInside = false;
    }
}
