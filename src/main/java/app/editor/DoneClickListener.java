/*
 * Ends manual blur. It sets blur mode, then merges the blurred and working bitmaps into the static
 * ManualBlurActivity.sharedOverlay and fits it to the screen. It clears MainActivity.editBitmap
 * and shows an interstitial. Finally it starts a timer that runs EditImageTask.
 */
package app.editor;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;

public class DoneClickListener implements View.OnClickListener {

    public final ManualBlurActivity activity;

    public DoneClickListener(ManualBlurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setBlurMode();
        // sharedOverlay has to be set before the size below is read from it.
        ManualBlurActivity.sharedOverlay = ManualBlurActivity.mergeBitmaps(activity.blurredBitmap, activity.workBitmap);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float screenWidth = metrics.widthPixels;
        float screenHeight = metrics.heightPixels;

        float bitmapWidth = ManualBlurActivity.sharedOverlay.getWidth();
        float bitmapHeight = ManualBlurActivity.sharedOverlay.getHeight();

        // aspectRatio is width over height; skewRatio is its inverse, used to derive the height
        // from a chosen width.
        float aspectRatio = bitmapWidth / bitmapHeight;
        float skewRatio = bitmapHeight / bitmapWidth;

        // The picture fits the screen width unless it is taller than the screen while not wider.
        // Screen 1080×1920: 2000×1000 becomes 1080×540, 800×3000 becomes 512×1920, and 500×500 is
        // scaled up to 1080×1080.
        if(bitmapWidth > screenWidth || !(bitmapHeight > screenHeight)) {
            bitmapWidth = screenWidth;
            bitmapHeight = bitmapWidth * skewRatio;
        } else {
            bitmapHeight = screenHeight;
            bitmapWidth = bitmapHeight * aspectRatio;
        }

        // The int casts drop fractions.
        ManualBlurActivity.sharedOverlay = Bitmap.createScaledBitmap(ManualBlurActivity.sharedOverlay, (int)bitmapWidth, (int)bitmapHeight, false);
        MainActivity.editBitmap = null;
        FB_Google_Intertitial.showInterstitial(activity);

        Timer timer = new Timer();
        // Runs EditImageTask at once and then every 5 ms until the timer is cancelled; the task is
        // handed this timer.
        timer.scheduleAtFixedRate(new EditImageTask(this, timer), 0, 5);
    }
}
