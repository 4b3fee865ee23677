/*
 * Text button for EditImageActivity that sizes the sticker overlay to the main image view and
 * opens TextStickerActivity.
 */
package app.blur.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.TextSticker.TextStickerActivity;

public class EditImageTextListener implements View.OnClickListener {

    public final EditImageActivity activity;

    public EditImageTextListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Uses the laid-out size at click time; before layout both values are 0, which gives a
        // zero-size sticker view.
        int width = activity.mainImageView.getWidth();
        int height = activity.mainImageView.getHeight();
        // Width and height match the image, so the sticker area lines up with the image bounds.
        RelativeLayout.LayoutParams flm = new RelativeLayout.LayoutParams(width, height);
        EditImageActivity.stickerView.setLayoutParams(flm);
        Intent intent = new Intent(activity, TextStickerActivity.class);
        activity.startActivity(intent);
    }
}
