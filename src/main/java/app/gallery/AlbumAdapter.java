/*
 * RecyclerView adapter for a list of saved image files. Each bound row decodes its file into the
 * image view and gets three listeners that capture the row position: opening the image after an
 * ad, deleting it with confirmation, and sharing it. The listeners reach back into this adapter
 * for the context and the items list, so changes to items must go through it.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.auto.blur.images.background.dslr.camera.autoblur.R;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter {

    /**
     * Overwritten on every bind, so it holds the path of the row bound most recently, not of a
     * selected row.
     */
    public String currentPath;

    public Context context;
    /**
     * The constructor replaces this list with the caller's list, and DeleteConfirmListener removes
     * entries from it directly.
     */
    public List<AlbumItem> items = new ArrayList<>();
    public AlbumAdapter(Context context, List<AlbumItem> items) {
        this.context = context;
        this.items = items;
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder{

        public ImageView image;
        public ImageView deleteView;
        public ImageView shareView;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.galleryImage);
            shareView= itemView.findViewById(R.id.share);
            deleteView = itemView.findViewById(R.id.delete);
        }
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView does not reuse a
     * holder from one position for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids are positions, so after a deletion every later row takes a different id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates AlbumViewHolder.
        AlbumViewHolder viewHolder = (AlbumViewHolder) holder;
        try{
            currentPath = items.get(position).file.getPath();
            // The full file is decoded without sampling. If decoding fails it returns null and the
            // view shows nothing.
            Bitmap bitmap = BitmapFactory.decodeFile(currentPath);
            viewHolder.image.setImageBitmap(bitmap);
        }catch (Exception e){
            // leave the image empty if it cannot be loaded
        }

        // New listeners are made on each bind, so after notifyDataSetChanged they pick up the
        // shifted positions.
        viewHolder.image.setOnClickListener(new ImageClickListener(this, position));
        viewHolder.deleteView.setOnClickListener(new DeleteClickListener(this,position));
        viewHolder.shareView.setOnClickListener(new ShareClickListener(this,position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.single_album_row_colum,parent,false);
        return new AlbumViewHolder(root);
    }

    /**
     * Static, so it outlives this adapter; ImageClickListener writes it before the save screen is
     * opened.
     */
    public static String selectedPath;
}
