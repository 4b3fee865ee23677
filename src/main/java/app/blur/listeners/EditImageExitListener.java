/*
 * Exit button for EditImageActivity that shows no ad. It clears the static bitmap references held
 * by MainActivity, ManualBlurActivity and AutoBlurActivity, then finishes at once.
 */
package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.AutoBlurActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;

public class EditImageExitListener implements View.OnClickListener {

    public final EditImageActivity activity;

    public EditImageExitListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cleared before finish so a new editing session does not see this session's bitmaps.
        MainActivity.editBitmap = null;
        ManualBlurActivity.sharedOverlay = null;
        AutoBlurActivity.resultBitmap = null;
        activity.finish();
    }
}
