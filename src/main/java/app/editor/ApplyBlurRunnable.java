/*
 * Applies one flood fill to the activity's work bitmap at the last touch point, and records the
 * result in undo history if the touch was inside. A short time later it restores the controls. It
 * reads and writes shared ManualBlurActivity state, so touchX, touchY and workBitmap must be set
 * before it runs.
 */
package app.editor;

import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;

public class ApplyBlurRunnable implements Runnable {

    public final ManualBlurActivity activity;

    public ApplyBlurRunnable(ManualBlurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A pending apply means a mask stroke is still on the bitmap, so it is undone first and
        // the fill samples the original pixels.
        if (activity.applyPending)
            activity.undoMaskStroke();

        // The colour under the touch is the target colour the fill replaces with 0, a fully
        // transparent pixel.
        int color = activity.workBitmap.getPixel(activity.touchX, activity.touchY);
        Point point = new Point(activity.touchX, activity.touchY);
        activity.floodFill(activity.workBitmap, point, color, 0);
        // Only a touch that landed inside starts a new undo step, which also clears redo and so
        // disables the redo button.
        if (activity.touchInside) {
            activity.saveStroke();
            activity.clearRedo();
            activity.undoButton.setEnabled(true);
            activity.redoButton.setEnabled(false);
        }
        // Deferred by 100 ms on a new Handler, so the thread running this must have a Looper.
        new Handler().postDelayed(new HideProgressRunnable(), 100L);
    }

    /**
     * Hides the progress bar, re-enables the threshold seek bar and clears FLAG_NOT_TOUCHABLE so
     * the window takes touches again.
     */
    class HideProgressRunnable implements Runnable {
        public HideProgressRunnable() { }

        @Override
        public void run() {
            activity.progressBar.setVisibility(View.GONE);
            // The threshold container is shown again only in mode 4.
            if(activity.mode == 4) {
                activity.thresholdContainer.setVisibility(View.VISIBLE);
            }
            activity.thresholdSeekBar.setEnabled(true);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
}
