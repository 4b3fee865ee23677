/*
 * Timer task that polls the shared FB_Google_Intertitial flags and finishes the owning
 * ManualBlurActivity once no ad is blocking. Before finishing, it recycles and drops the
 * activity's source bitmap.
 */
package app.editor;

import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class BitmapRecycleTask extends TimerTask {

    public final AdShowListener owner;
    public final Timer timer;

    public BitmapRecycleTask(AdShowListener owner, Timer timer) {
        this.owner = owner;
        this.timer = timer;
    }

    @Override
    public void run() {
        if(FB_Google_Intertitial.adShowing) {
            // While an ad is showing and not yet closed, it returns and waits for the next 5 ms
            // tick.
            if(!FB_Google_Intertitial.adClosed) { return; }
            // Both flags are reset so the next ad flow starts clean. Cancelling stops further
            // ticks, so finish runs only once.
            FB_Google_Intertitial.adShowing = FB_Google_Intertitial.adClosed = false;
            timer.cancel();
            if(owner.activity.sourceBitmap != null) {
                owner.activity.sourceBitmap.recycle();
                owner.activity.sourceBitmap = null;
            }
        }
        else {
            FB_Google_Intertitial.adShowing = FB_Google_Intertitial.adClosed = false;
            timer.cancel();
            if(owner.activity.sourceBitmap != null) {
                owner.activity.sourceBitmap.recycle();
                owner.activity.sourceBitmap = null;
            }
        }
        // Reached on both paths after the bitmap has been released.
        owner.activity.finish();
    }
}
