/*
 * Deferred task that fills the shared app list for the save screen, but only when no refresh is
 * pending and the device is online.
 */
package app.blur.listeners;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;

public class DelayedRefreshRunnable implements Runnable {

    public final SaveImageActivity activity;
    public DelayedRefreshRunnable(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.refreshPending && AppLists.isOnline(activity)) {
            try {
                // Loads only while the shared list is empty, so a repeated run does nothing. Any
                // exception from the load is swallowed and leaves the list as it was.
                if (AppLists.appItems.size() == 0) {
                    SaveImageActivity.loadAppListFor(activity);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
