/*
 * Handles the Back button on the save screen. It clears the static image path, the activity's
 * bitmap and the album selection, then finishes the activity so the earlier screen shows again.
 */
package app.blur.listeners;

import android.view.View;

import app.gallery.AlbumAdapter;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;

public class BackClickListener implements View.OnClickListener {
    public final SaveImageActivity activity;
    public BackClickListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditImageActivity.imagePath = null;
        SaveImageActivity.setBitmap(activity, null);
        AlbumAdapter.selectedPath = null;
        activity.finish();
    }
}
