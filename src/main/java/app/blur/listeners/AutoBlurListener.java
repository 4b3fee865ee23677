/*
 * Opens the system picker over external-storage images; startActivityForResult routes the chosen
 * picture back to the main activity for the auto blur screen.
 */
package app.blur.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;

/** Picks an image for auto blur (request code 20, see MainActivity.onActivityResult). */
public class AutoBlurListener implements View.OnClickListener {
    public final MainActivity activity;

    public AutoBlurListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 20);
    }
}
