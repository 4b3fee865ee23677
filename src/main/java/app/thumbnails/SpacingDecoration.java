/*
 * Item decoration that adds horizontal spacing between thumbnails: every item except the last gets
 * spacing on its right, and the last gets it on its left.
 */
package app.thumbnails;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public SpacingDecoration(int spacing) {
        this.spacing=spacing;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();

        // With 3 items, positions 0 and 1 get right spacing and position 2 gets left spacing. With
        // 0 items and a view of NO_POSITION (-1), the last-item branch also matches.
        if (position==itemCount-1){
            // Check if the current item is the last item
            outRect.left=spacing;
            outRect.right=0;

        }else{
            outRect.right=spacing;
            outRect.left=0;
        }

    }
}
