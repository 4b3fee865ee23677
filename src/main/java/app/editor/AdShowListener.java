/*
 * Handles a button click by showing the exit interstitial through FB_Google_Intertitial, then
 * hands off to a BitmapRecycleTask that waits for the ad to close before the ManualBlurActivity is
 * torn down.
 */
package app.editor;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;

public class AdShowListener implements View.OnClickListener {

    public final ManualBlurActivity activity;

    public AdShowListener(ManualBlurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FB_Google_Intertitial.showExitInterstitial(activity);
        final Timer timer = new Timer();
        // Starts polling immediately and then every 5 ms; the task cancels this timer itself once
        // it finishes.
        timer.scheduleAtFixedRate(new BitmapRecycleTask(this, timer), 0, 5);
    }
}
