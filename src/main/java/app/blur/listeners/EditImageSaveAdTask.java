/*
 * Timer task that waits for the save interstitial to end and then opens SaveImageActivity from the
 * EditImageActivity of the owning EditImageSaveListener. Each run reads the shared adShown and
 * adClosed flags. While an ad is shown but not yet closed, a run does nothing and the next tick
 * checks again.
 */
package app.blur.listeners;

import android.content.Intent;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class EditImageSaveAdTask extends TimerTask {
    public final EditImageSaveListener owner;
    public final Timer timer;

    public EditImageSaveAdTask(EditImageSaveListener editImageSaveListener, Timer timer) {
        this.owner = editImageSaveListener;
        this.timer = timer;
    }

    @Override
    public void run() {
        // Both exit paths reset the flags to false and cancel the timer before starting
        // SaveImageActivity, so a later tick cannot start it a second time.
        if (FB_Google_Intertitial.adShown) {
            if (FB_Google_Intertitial.adClosed) {
                FB_Google_Intertitial.adClosed = false;
                FB_Google_Intertitial.adShown = false;
                this.timer.cancel();
                owner.activity.startActivity(new Intent(owner.activity, SaveImageActivity.class));
            }
        } else {
            FB_Google_Intertitial.adClosed = false;
            FB_Google_Intertitial.adShown = false;
            this.timer.cancel();
            owner.activity.startActivity(new Intent(owner.activity, SaveImageActivity.class));
        }
    }
}
