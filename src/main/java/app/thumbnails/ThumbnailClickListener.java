/*
 * Thumbnail click listener: it passes the item's filter to the adapter's listener, marks this
 * position as selected and redraws every thumbnail so the highlight moves.
 */
package app.thumbnails;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.Filter.ThumbnailsAdapter;

import com.image.filters.thumbnails.ThumbnailItem;

public class ThumbnailClickListener implements View.OnClickListener {

    public final ThumbnailItem item;
    public final ThumbnailsAdapter adapter;
    public final int position;

    public ThumbnailClickListener(ThumbnailsAdapter adapter, ThumbnailItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The filter is delivered before the selection changes. The full refresh is needed because
        // the previously selected row must also be redrawn.
        adapter.listener.onFilterSelected(this.item.filter);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
