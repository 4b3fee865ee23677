/*
 * RecyclerView adapter that lists the given app items, each row showing the app's name and an icon
 * loaded by Glide. A row click goes to OpenLinkListener, which opens that item's link. The list
 * reference is stored, not copied, and is read on every bind and count.
 */
package app.blur.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.market.adapters.AppItem;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    public View itemView;
    public LayoutInflater inflater;

    public List<AppItem> items;


    public ImageListAdapter(Context context, List<AppItem> items) {
        this.context = context;
        this.items = items;
        // The inflater is fetched once from the context and reused for every row.
        inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView thumbView;
        public RelativeLayout layout;

        /**
         * Looks up the row's views by id. The save_item_download layout must contain these ids, or
         * the fields stay null.
         */
        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView downloadView;
            downloadView = itemView.findViewById(R.id.img_download);
            thumbView = itemView.findViewById(R.id.img_thumb);
            nameView = itemView.findViewById(R.id.txt_app_name);
            layout = itemView.findViewById(R.id.relative_layout);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = inflater.inflate(R.layout.save_item_download, parent, false);
        AppViewHolder holder = new AppViewHolder(itemView);

        return holder;
    }

    /**
     * The casts hold because onCreateViewHolder only ever builds AppViewHolder. Each bind attaches
     * a new click listener that captures the bound position, so row 3 opens items.get(3).
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AppViewHolder) holder).nameView.setText(items.get(position).appName);
        // Glide loads the icon asynchronously into the row's image view, scoped to the adapter's
        // context.
        Glide.with(context)
                .load(items.get(position).appIcon)
                .into(((AppViewHolder) holder).thumbView);
        ((AppViewHolder) holder).layout.setOnClickListener(new OpenLinkListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
