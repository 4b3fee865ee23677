/*
 * Hides the filter panel and shows the editor's front panel again, the reverse of the filter
 * button's swap; the filters already set up stay as they are.
 */
package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;

public class EditImageCloseFilterListener implements View.OnClickListener {
    public final EditImageActivity activity;

    public EditImageCloseFilterListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.filterLayout.setVisibility(View.GONE);
        this.activity.frontLayout.setVisibility(View.VISIBLE);
    }
}
