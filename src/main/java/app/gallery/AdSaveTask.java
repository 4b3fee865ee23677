/*
 * Timer task started by ImageClickListener: it polls the shared ad flags and opens
 * SaveImageActivity once no interstitial is blocking. By then AlbumAdapter.selectedPath has
 * already been set.
 */
package app.gallery;

import android.content.Intent;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class AdSaveTask extends TimerTask {

    public final ImageClickListener owner;
    public final Timer timer;

    public AdSaveTask(ImageClickListener owner, Timer timer) {
        this.owner = owner;
        this.timer = timer;
    }

    @Override
    public void run() {
        Intent intent;
        if(FB_Google_Intertitial.adShowing) {
            // Still showing and not closed, so it waits for the next 5 ms tick.
            if(!FB_Google_Intertitial.adClosed) { return; }
            FB_Google_Intertitial.adShowing = FB_Google_Intertitial.adClosed = false;
            timer.cancel();
            intent = new Intent(owner.adapter.context, SaveImageActivity.class);
        }
        else {
            FB_Google_Intertitial.adShowing = FB_Google_Intertitial.adClosed = false;
            timer.cancel();
            intent = new Intent(owner.adapter.context, SaveImageActivity.class);
        }
        // Uses the adapter's context, which ImageClickListener already treats as an Activity.
        owner.adapter.context.startActivity(intent);
    }
}
