package app.thumbnails;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.Filter.ThumbnailsAdapter;

import c.k.a.c.a_2;

public class ThumbnailClickListener implements View.OnClickListener {

    public final a_2 view;
    public final ThumbnailsAdapter adapter;
    public final int position;

    public ThumbnailClickListener(ThumbnailsAdapter owner, a_2 vHolder, int pos) {
        adapter = owner;
        view = vHolder;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onThumbnailSelected(this.view.c);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
