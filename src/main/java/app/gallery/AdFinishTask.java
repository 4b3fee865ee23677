/*
 * Timer task that finishes a CreationActivity after an interstitial is gone, polling the shared
 * FB_Google_Intertitial flags.
 */
package app.gallery;

import com.auto.blur.images.background.dslr.camera.autoblur.Creation.CreationActivity;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class AdFinishTask extends TimerTask {

    public final CreationActivity activity;
    public final Timer timer;

    public AdFinishTask(CreationActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        // Finish once no ad is showing or the ad has been closed
        if(!FB_Google_Intertitial.adShowing || FB_Google_Intertitial.adClosed) {
            // The flags are reset for the next ad, and the timer is cancelled so finish is called
            // only once.
            FB_Google_Intertitial.adShowing = FB_Google_Intertitial.adClosed = false;
            timer.cancel();
            activity.finish();
        }
    }
}
