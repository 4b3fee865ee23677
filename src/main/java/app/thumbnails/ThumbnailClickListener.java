package app.thumbnails;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.Filter.ThumbnailsAdapter;

import com.image.filters.thumbnails.ThumbnailItem;

public class ThumbnailClickListener implements View.OnClickListener {

    public final ThumbnailItem view;
    public final ThumbnailsAdapter adapter;
    public final int position;

    public ThumbnailClickListener(ThumbnailsAdapter owner, ThumbnailItem vHolder, int pos) {
        adapter = owner;
        view = vHolder;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onFilterSelected(this.view.c);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
