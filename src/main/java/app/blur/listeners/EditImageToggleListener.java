/*
 * Toggle button that flips the hidden state of EditImageActivity's controls and applies the new
 * state to the sticker view.
 */
package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;

public class EditImageToggleListener implements View.OnClickListener {
    public final EditImageActivity activity;

    public EditImageToggleListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EditImageActivity.setControlsHidden(activity, !EditImageActivity.isControlsHidden(activity));
        // The state is read back after it is set, so the sticker view gets the flipped value.
        EditImageActivity.stickerView.hideControls(EditImageActivity.isControlsHidden(activity));
    }
}
