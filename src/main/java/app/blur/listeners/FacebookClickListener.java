/*
 * Share button handler that sends the save screen's current bitmap to one fixed app package
 * through shareImageTo. It does nothing while the bitmap is null, for example after Back or Home
 * has cleared it.
 */
package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;

public class FacebookClickListener implements View.OnClickListener {
    public final SaveImageActivity activity;
    public FacebookClickListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SaveImageActivity.getBitmap(activity) != null) {
            activity.shareImageTo(SaveImageActivity.getBitmap(activity) , "com.facebook.katana") ;
        }
    }
}
