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
        EditImageActivity.stickerLayout.hideControls(true);
        this.activity.editorLayout.setDrawingCacheEnabled(true);
        EditImageActivity.resultBitmap = this.activity.editorLayout.getDrawingCache();
        EditImageActivity.saveImage(activity, EditImageActivity.resultBitmap);
        FB_Google_Intertitial.showSaveAd(activity);
        Timer t = new Timer();
        t.scheduleAtFixedRate(new EditImageSaveAdTask(this, t), 0, 5);
    }
}
