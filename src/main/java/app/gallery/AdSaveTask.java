package app.gallery;

import android.content.Intent;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class AdSaveTask extends TimerTask {

    public final ImageClickListener adapterHolder;
    public final Timer timer;

    public AdSaveTask(ImageClickListener hold, Timer tim) {
        adapterHolder = hold;
        timer = tim;
    }

    @Override
    public void run() {
        Intent i;
        if(FB_Google_Intertitial.adShowing) {
            if(!FB_Google_Intertitial.adClosed) { return; }
            FB_Google_Intertitial.adShowing = FB_Google_Intertitial.adClosed = false;
            timer.cancel();
            i = new Intent(adapterHolder.adapter.context, SaveImageActivity.class);
        }
        else {
            FB_Google_Intertitial.adShowing = FB_Google_Intertitial.adClosed = false;
            timer.cancel();
            i = new Intent(adapterHolder.adapter.context, SaveImageActivity.class);
        }
        adapterHolder.adapter.context.startActivity(i);
    }
}
