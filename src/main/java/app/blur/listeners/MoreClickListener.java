package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;

/** Shares the picture with any app (no package set, so the chooser lists them all). */
public class MoreClickListener implements View.OnClickListener {
    public final SaveImageActivity activity;

    public MoreClickListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SaveImageActivity.getBitmap(activity) != null) {
            activity.shareImageTo(SaveImageActivity.getBitmap(activity), null);
        }
    }
}
