/*
 * Supplies the sticker grid from the static stickerIds array. The count follows the array's length
 * and item ids are positions. Each cell is a 90 dp square ImageView with a
 * StickerItemClickListener that holds the adapter and the cell's position.
 */
package app.editor.action;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.R;

/** The sticker picker's grid: one picture per sticker; a tap adds it to the sticker view. */
public class StickerAdapter extends BaseAdapter {
    /**
     * There are four drawables; a sticker added here shows up in the grid without other changes,
     * since getCount reads the length.
     */
    public static int[] stickerIds = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4};
    public final Context context;

    public StickerAdapter(EditImageActivity activity) {
        this.context = activity;
    }

    /**
     * Static accessor for the adapter's context, which was the activity passed to the constructor.
     */
    public static Context contextOf(StickerAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getCount() {
        return stickerIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable resource id, boxed as an Integer.
        return stickerIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused, and it has to be an ImageView made here; otherwise a
        // new one is built.
        ImageView view = convertView != null ? (ImageView) convertView : new ImageView(context);
        // Turns 90 dp into pixels: at density 2.0 the cell is 180×180 px, and the cast drops any
        // fraction.
        int size = (int) (90 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new GridView.LayoutParams(size, size));
        view.setImageResource(stickerIds[position]);
        // A new listener is set on every bind, so a reused view reports its current position and
        // not the one it had before.
        view.setOnClickListener(new StickerItemClickListener(this, position));
        return view;
    }
}
