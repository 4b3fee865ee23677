/*
 * Undo button of manual blur. It redraws the four toolbar icons so that only undo shows its
 * selected picture, then calls the activity's undo.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.R;

public class UndoClickListener implements View.OnClickListener {

    public final ManualBlurActivity activity;

    public UndoClickListener(ManualBlurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reset and fit get their plain icons, and so does redo below; each click decodes new
        // bitmaps.
        Bitmap b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.rotate);
        ManualBlurActivity.getResetButton(activity).setImageBitmap(b);

        // undo_left_select marks undo as the last button used.
        b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.undo_left_select);
        activity.undoButton.setImageBitmap(b);

        b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.undo_right);
        activity.redoButton.setImageBitmap(b);

        b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.full_screen);
        activity.fitButton.setImageBitmap(b);

        // The icons change before undo runs.
        activity.undo();
    }
}
