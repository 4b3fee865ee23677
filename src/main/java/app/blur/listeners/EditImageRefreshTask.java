/*
 * Runnable that makes the thumbnails adapter of the ThumbnailGenerator's EditImageActivity redraw
 * its list.
 */
package app.blur.listeners;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;

public class EditImageRefreshTask implements Runnable{
    public final ThumbnailGenerator host;

    public EditImageRefreshTask(ThumbnailGenerator host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The adapter is reached through host.activity.
        this.host.activity.thumbnailsAdapter.notifyDataSetChanged();
    }
}
