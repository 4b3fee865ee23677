/*
 * RecyclerView adapter for the top-apps cards. It inflates item_download_top6 rows, shows each
 * AppItem's name and a Glide-loaded icon, and gives each card an OpenTop6ClickListener for that
 * position. The inflater is fetched once in the constructor and reused for every row. The list is
 * kept by reference, so what appears reflects its contents when each row is bound.
 */
package app.market.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class Top6AppAdapter extends RecyclerView.Adapter{

    public Context context;
    public List<AppItem> apps;
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the latest inflated row.
     */
    public View view;
    public LayoutInflater inflater;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.item_download_top6, parent, false);
        return new Top6ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast relies on onCreateViewHolder always returning a Top6ViewHolder.
        Top6ViewHolder top6_View = (Top6ViewHolder) holder;

        top6_View.name.setText(apps.get(position).appName);
        // Glide loads the icon string into the thumbnail asynchronously, using the adapter's
        // context.
        Glide.with(context).load(apps.get(position).appIcon).into(top6_View.thumbnail);
        CardView cardView = top6_View.card;

        // The card, not the whole row, receives the click listener, replacing any listener from an
        // earlier binding of this holder.
        cardView.setOnClickListener(new OpenTop6ClickListener(Top6AppAdapter.this, position));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so positions passed to binding stay within it.
        return apps.size();
    }

    public Top6AppAdapter(Context context, List<AppItem> apps) {
        this.context = context;
        this.apps = apps;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Non-static inner class, so each holder belongs to an adapter instance.
     */
    public class Top6ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView thumbnail;
        public CardView card;

        /**
         * Finds the thumbnail, name and card views once per row so that binding only sets data.
         */
        public Top6ViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.img_thumb);
            name = itemView.findViewById(R.id.txt_app_name);
            card = itemView.findViewById(R.id.card);
            RelativeLayout relativeLayout = itemView.findViewById(R.id.relative);
            LinearLayout linearLayout=itemView.findViewById(R.id.relative_layout);
        }
    }
}
