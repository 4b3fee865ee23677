/*
 * Main-screen button that passes straight to the activity's openPlayStore and holds no logic of
 * its own.
 */
package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;

public class RateAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPlayStore();
    }
}
