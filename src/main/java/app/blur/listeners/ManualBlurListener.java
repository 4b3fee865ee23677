/*
 * Opens the system picker over external-storage images; the main activity receives the chosen
 * picture for the manual blur screen.
 */
package app.blur.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;

/** Picks an image for manual blur (request code 102, see MainActivity.onActivityResult). */
public class ManualBlurListener implements View.OnClickListener {
    public final MainActivity activity;

    public ManualBlurListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 102);
    }
}
