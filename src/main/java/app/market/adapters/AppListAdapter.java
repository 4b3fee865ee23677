/*
 * RecyclerView adapter that lists AppItem entries in item_download rows. Each row's name is set
 * and its icon is loaded with Glide, and an OpenAppClickListener is attached that opens the item's
 * link. The inflater is obtained once in the constructor and reused for every row. The list is
 * kept as the caller's reference, so binding reads its contents at bind time, and getItemCount
 * reports its size.
 */
package app.market.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AppItem> apps;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    public View view;
    public LayoutInflater inflater;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.item_download, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // The position indexes apps directly and stays below apps.size(), the count this adapter
        // reports.
        viewHolder.name.setText(apps.get(position).appName);
        Glide.with(context).load(apps.get(position).appIcon).into(viewHolder.thumbnail);
        RelativeLayout relativeLayout = viewHolder.container;

        // Each bind creates a new listener capturing this position, replacing the one from the
        // row's previous binding.
        relativeLayout.setOnClickListener(new OpenAppClickListener(AppListAdapter.this, position));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public AppListAdapter(Context context, List<AppItem> apps) {
        this.context = context;
        this.apps = apps;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Non-static inner class, so every holder is tied to an adapter instance.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView thumbnail;
        public RelativeLayout container;

        /**
         * Looks up the row's views once, so onBindViewHolder only sets data on them.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            TextView down=itemView.findViewById(R.id.img_download);

            thumbnail = itemView.findViewById(R.id.img_thumb);
            name = itemView.findViewById(R.id.txt_app_name);
            container = itemView.findViewById(R.id.relative_layout);
        }
    }
}
