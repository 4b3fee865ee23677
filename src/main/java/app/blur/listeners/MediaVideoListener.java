package app.blur.listeners;

import c.h.b.a.a.VideoController;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;

public class MediaVideoListener extends VideoController.VideoLifecycleCallbacks {
    public MediaVideoListener(SaveImageActivity activity) {
    }
    @Override
    public void a() {
    }

}
