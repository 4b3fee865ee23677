/*
 * Polling task started by EditImageAdExitListener that finishes EditImageActivity once the
 * interstitial is over.
 */
package app.blur.listeners;

import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class EditImageFinishTask extends TimerTask {
    public final EditImageAdExitListener owner;
    public final Timer timer;

    public EditImageFinishTask(EditImageAdExitListener editImageAdExitListener, Timer timer) {
        this.owner = editImageAdExitListener;
        this.timer = timer;
    }

    @Override
    public void run() {
        // True when no ad is shown or the shown ad has closed. Otherwise this tick returns and the
        // 5 ms timer tries again.
        if (!FB_Google_Intertitial.adShown || FB_Google_Intertitial.adClosed) {
            FB_Google_Intertitial.adClosed = false;
            FB_Google_Intertitial.adShown = false;
            this.timer.cancel();
            this.owner.activity.finish();
        }
    }
}
