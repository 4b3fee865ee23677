/*
 * Timer task that polls the shared FB_Google_Intertitial flags and starts EditImageActivity from
 * the owning listener's activity once no ad is blocking.
 */
package app.editor;

import android.content.Intent;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class EditImageTask extends TimerTask {

    public final DoneClickListener owner;
    public final Timer timer;

    public EditImageTask(DoneClickListener owner, Timer timer) {
        this.owner = owner;
        this.timer = timer;
    }

    @Override
    public void run() {
        Intent intent;
        if(FB_Google_Intertitial.adShowing) {
            // While an ad is showing but not closed, it returns and retries on the next tick.
            if(!FB_Google_Intertitial.adClosed) { return; }
            // The flags are reset and the timer is cancelled before launching, so the activity
            // starts once per click.
            FB_Google_Intertitial.adShowing = FB_Google_Intertitial.adClosed = false;
            timer.cancel();
            intent = new Intent(owner.activity, EditImageActivity.class);
        }
        else {
            FB_Google_Intertitial.adShowing = FB_Google_Intertitial.adClosed = false;
            timer.cancel();
            intent = new Intent(owner.activity, EditImageActivity.class);
        }
        owner.activity.startActivity(intent);
    }
}
