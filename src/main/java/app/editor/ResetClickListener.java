/*
 * Reset button of manual blur. It marks reset as selected among the four toolbar icons, then opens
 * the reset dialog; nothing is reset until that dialog does it.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.R;

public class ResetClickListener implements View.OnClickListener {

    public final ManualBlurActivity activity;

    public ResetClickListener(ManualBlurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // rotate_select is reset's selected icon; the other three buttons go back to their plain
        // pictures.
        Bitmap b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.rotate_select);
        ManualBlurActivity.getResetButton(activity).setImageBitmap(b);

        b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.undo_left);
        activity.undoButton.setImageBitmap(b);

        b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.undo_right);
        activity.redoButton.setImageBitmap(b);

        b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.full_screen);
        activity.fitButton.setImageBitmap(b);

        // Only the dialog is shown here, so a cancel leaves the image as it was, though the reset
        // icon stays selected.
        activity.showResetDialog();
    }
}
