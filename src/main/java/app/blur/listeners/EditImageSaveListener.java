/*
 * Save button for EditImageActivity. It captures the main layout as a bitmap, saves it, and shows
 * the save ad. It then polls every 5 ms with EditImageSaveAdTask to open SaveImageActivity after
 * the ad.
 */
package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;

public class EditImageSaveListener implements View.OnClickListener {
    public final EditImageActivity activity;

    public EditImageSaveListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Sticker controls are hidden first so their handles are not drawn into the captured
        // bitmap.
        EditImageActivity.stickerView.hideControls(true);
        // The drawing cache must be enabled before getDrawingCache returns a bitmap of the layout.
        this.activity.mainLayout.setDrawingCacheEnabled(true);
        // Kept in the static pendingBitmap so other code can read the same capture.
        EditImageActivity.pendingBitmap = this.activity.mainLayout.getDrawingCache();
        activity.saveImage(EditImageActivity.pendingBitmap);
        FB_Google_Intertitial.showSaveAd(activity);
        Timer t = new Timer();
        t.scheduleAtFixedRate(new EditImageSaveAdTask(this, t), 0, 5);
    }
}
