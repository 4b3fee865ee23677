/*
 * Gives the shared sticker view the main image view's current size, so stickers sit over the
 * picture, then opens the sticker picker dialog.
 */
package app.blur.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;

public class EditImageStickerListener implements View.OnClickListener{

    public final EditImageActivity activity;

    public EditImageStickerListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // getWidth and getHeight stay 0 until the image view has been laid out, which would give
        // the sticker view no area.
        int width = activity.mainImageView.getWidth();
        int height = activity.mainImageView.getHeight();
        RelativeLayout.LayoutParams flm = new RelativeLayout.LayoutParams(width, height);
        EditImageActivity.stickerView.setLayoutParams(flm);
        activity.showStickerDialog();
    }
}
