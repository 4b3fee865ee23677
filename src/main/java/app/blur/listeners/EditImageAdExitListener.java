/*
 * Exit button for EditImageActivity that drops the static bitmaps shared between activities and
 * shows an interstitial. It then starts EditImageFinishTask, which polls every 5 ms and finishes
 * the activity after the ad.
 */
package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.AutoBlurActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;

public class EditImageAdExitListener implements View.OnClickListener {
    public final EditImageActivity activity;

    public EditImageAdExitListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The three static references are cleared before the ad, so they are gone whether or not
        // an ad appears.
        MainActivity.editBitmap = null;
        ManualBlurActivity.sharedOverlay = null;
        AutoBlurActivity.resultBitmap = null;
        FB_Google_Intertitial.showAd(this.activity);
        Timer t = new Timer();
        // The task gets this timer so it can cancel itself once it finishes the activity.
        t.scheduleAtFixedRate(new EditImageFinishTask(this, t), 0, 5);
    }
}
