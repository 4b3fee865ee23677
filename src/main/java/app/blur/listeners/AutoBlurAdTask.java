/*
 * Timer task that waits for an interstitial ad to end and then opens EditImageActivity from
 * AutoBlurActivity. Each run reads the static adShown and adClosed flags shared through
 * FB_Google_Intertitial. While an ad is shown but not yet closed, a run does nothing and the next
 * tick checks again.
 */
package app.blur.listeners;

import android.content.Intent;

import com.auto.blur.images.background.dslr.camera.autoblur.AutoBlurActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class AutoBlurAdTask extends TimerTask {
    public final AutoBlurActivity activity;
    public final Timer timer;

    public AutoBlurAdTask(AutoBlurActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        // Both exit paths reset the two flags to false so the next ad wait starts from false
        // values, and cancel the timer so no later tick opens the screen again.
        if (FB_Google_Intertitial.adShown) {
            if (FB_Google_Intertitial.adClosed) {
                FB_Google_Intertitial.adClosed = false;
                FB_Google_Intertitial.adShown = false;
                timer.cancel();
                activity.startActivity(new Intent(activity, EditImageActivity.class));
            }
        } else {
            FB_Google_Intertitial.adClosed = false;
            FB_Google_Intertitial.adShown = false;
            timer.cancel();
            activity.startActivity(new Intent(activity, EditImageActivity.class));
        }
    }
}
