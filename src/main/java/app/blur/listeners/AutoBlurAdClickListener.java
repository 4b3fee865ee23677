/*
 * Shows an interstitial ad when clicked, then polls every 5 ms with AutoBlurFinishTask on a Timer
 * thread, which finishes the AutoBlurActivity once the ad is over.
 */
package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.AutoBlurActivity;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;

public class AutoBlurAdClickListener implements View.OnClickListener {
    public final AutoBlurActivity activity;

    public AutoBlurAdClickListener(AutoBlurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FB_Google_Intertitial.showAd(activity);
        Timer t = new Timer();
        // Delay 0 and period 5 ms; the task gets this timer so it can cancel its own polling.
        t.scheduleAtFixedRate(new AutoBlurFinishTask(this, t), 0, 5);
    }
}
