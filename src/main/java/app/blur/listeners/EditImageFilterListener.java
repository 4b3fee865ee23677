/*
 * Hides the editor's front panel and shows the filter panel, then has the screen build its
 * filters; the close-filter listener swaps the panels back.
 */
package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;

public class EditImageFilterListener implements View.OnClickListener {

    public final EditImageActivity activity;

    public EditImageFilterListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.frontLayout.setVisibility(View.GONE);
        this.activity.filterLayout.setVisibility(View.VISIBLE);
        this.activity.setupFilters();
    }
}
