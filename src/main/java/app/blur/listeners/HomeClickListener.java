/*
 * Handles the Home button on the save screen. It clears the same static image path, bitmap and
 * album selection as the Back handler, then opens the main screen and finishes this one.
 */
package app.blur.listeners;

import android.content.Intent;
import android.view.View;

import app.gallery.AlbumAdapter;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;

public class HomeClickListener implements View.OnClickListener {
    public final SaveImageActivity activity;
    public HomeClickListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shared state is cleared before navigating, so the main screen does not find the old
        // image path or selection.
        EditImageActivity.imagePath = null;
        SaveImageActivity.setBitmap(activity, null);
        AlbumAdapter.selectedPath = null;
        Intent in = new Intent(activity, MainActivity.class);
        activity.startActivity(in);
        activity.finish();
    }
}
