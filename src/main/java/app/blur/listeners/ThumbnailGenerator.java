/*
 * Builds the filter thumbnails. The picture is scaled once to a 100×100 preview, that one preview
 * is paired with every filter from ImageFilter.all(), and the pairs are added to the activity's
 * filters list. EditImageRefreshTask is then posted to the UI thread.
 */
package app.blur.listeners;

import android.graphics.Bitmap;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;
import com.image.filters.processors.ImageFilter;
import com.image.filters.thumbnails.ThumbnailItem;

import java.util.ArrayList;
import java.util.List;

/** Makes a thumbnail of the picture (the screen's source picture when none is given) per filter. */
public class ThumbnailGenerator implements Runnable {
    public final EditImageActivity activity;
    public final Bitmap bitmap;

    public ThumbnailGenerator(EditImageActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Aspect ratio is not kept: a 400×200 picture becomes a squashed 100×100 preview.
        // Filtering is off for speed.
        Bitmap preview = Bitmap.createScaledBitmap(bitmap != null ? bitmap : activity.sourceBitmap, 100, 100, false);
        List<ThumbnailItem> items = new ArrayList<>();
        for (ImageFilter filter : ImageFilter.all()) {
            items.add(new ThumbnailItem(preview, filter));
        }
        // The items are gathered locally first, so the shared list gets one addAll.
        activity.filters.addAll(items);
        activity.runOnUiThread(new EditImageRefreshTask(this));
    }
}
