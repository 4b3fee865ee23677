/*
 * finishAffinity closes the main activity and every activity below it in the same task, so all the
 * app's screens end together.
 */
package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;

/** The exit panel's exit button: closes the app. */
public class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
