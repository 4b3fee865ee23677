/*
 * Start button handler on the splash screen. A click only asks the activity to request storage
 * permissions.
 */
package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.SpleshActivity;

public class StartClickListener implements View.OnClickListener {
    public final SpleshActivity activity;
    public StartClickListener(SpleshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.askStoragePermissions() ;
    }
}
