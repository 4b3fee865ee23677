/*
 * Video lifecycle callback whose onVideoEnd is empty. The activity given to the constructor is not
 * stored.
 */
package app.blur.listeners;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;
import com.google.android.gms.ads.VideoController;

public class MediaVideoListener extends VideoController.VideoLifecycleCallbacks {
    public MediaVideoListener(SaveImageActivity activity) {
    }
    @Override
    public void onVideoEnd() {
    }

}
