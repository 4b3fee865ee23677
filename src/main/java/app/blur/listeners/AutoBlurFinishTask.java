/*
 * Polling task for AutoBlurAdClickListener that finishes its AutoBlurActivity once the
 * interstitial ad is over.
 */
package app.blur.listeners;

import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class AutoBlurFinishTask extends TimerTask {
    public final Timer timer;
    public final AutoBlurAdClickListener owner;

    public AutoBlurFinishTask(AutoBlurAdClickListener autoBlurAdClickListener, Timer timer) {
        this.owner = autoBlurAdClickListener;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (FB_Google_Intertitial.adShown) {
            // Wait while an ad is shown and not yet closed
            if (!FB_Google_Intertitial.adClosed)
                return;
        }
        // Reached when no ad is shown, or when a shown ad has closed; both shared flags are reset
        // before cancelling so the next poller starts from false.
        FB_Google_Intertitial.adClosed = false;
        FB_Google_Intertitial.adShown = false;
        timer.cancel();
        // The activity is reached through the owning listener.
        this.owner.activity.finish();
    }
}
