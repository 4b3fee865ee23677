/*
 * Lists one row per ThumbnailItem, showing its bitmap and filter name, and highlights the row at
 * selectedPosition with a visible border and a black label. A click on a thumbnail goes to a
 * ThumbnailClickListener built from this adapter, the item and its position. The
 * FilterSelectListener given to the constructor is kept in the public listener field.
 * selectedPosition starts at 0, so the first item is highlighted until it is changed.
 */
package com.auto.blur.images.background.dslr.camera.autoblur.Filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.thumbnails.ThumbnailClickListener;

import butterknife.ButterKnife;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import com.image.filters.processors.ImageFilter;
import com.image.filters.thumbnails.ThumbnailItem;

import java.util.List;

public class ThumbnailsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ThumbnailItem> filters;
    public FilterSelectListener listener;
    /**
     * Read only in onBindViewHolder, so a change shows only after the affected rows are bound
     * again.
     */
    public int selectedPosition = 0;

    public interface FilterSelectListener {
        void onFilterSelected(ImageFilter filter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thumbnail_list_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        ThumbnailItem filter = filters.get(position);
        myViewHolder.thumbnail.setImageBitmap(filter.image);
        // A new listener is made on each bind, and it keeps the position the row had at that bind.
        myViewHolder.thumbnail.setOnClickListener(new ThumbnailClickListener(this, filter, position));
        myViewHolder.filterName.setText(filter.filterName);

        // Both branches set the border visibility and the label color, because holders are
        // recycled and a holder bound to the selected row would otherwise keep its border and
        // black text.
        if (selectedPosition == position) {

            myViewHolder.border.setVisibility(View.VISIBLE);
            myViewHolder.border.setBackgroundResource(R.drawable.select_border);
            myViewHolder.filterName.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            myViewHolder.filterName.setTextColor(ContextCompat.getColor(context, R.color.filter_label_normal));
            myViewHolder.border.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // filters must be non-null, since its size is taken directly.
        return filters.size();
    }

    public ThumbnailsAdapter(Context context, List<ThumbnailItem> filters, FilterSelectListener listener) {
        this.context = context;
        this.filters = filters;
        this.listener = listener;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, border;
        public TextView filterName;

        public MyViewHolder(View view) {
            super(view);

            // Fills thumbnail, filterName and border through the matching view-binding class.
            ButterKnife.bind(this, view);
        }
    }

}
