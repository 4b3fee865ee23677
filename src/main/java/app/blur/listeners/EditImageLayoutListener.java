package app.blur.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;

public class EditImageLayoutListener implements View.OnClickListener{

    public final EditImageActivity activity;

    public EditImageLayoutListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int width = EditImageActivity.getImageView(activity).getWidth();
        int height = EditImageActivity.getImageView(activity).getHeight();
        RelativeLayout.LayoutParams flm = new RelativeLayout.LayoutParams(width, height);
        EditImageActivity.stickerLayout.setLayoutParams(flm);
        activity.openStickers();
    }
}
