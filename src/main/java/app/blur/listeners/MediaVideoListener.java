package app.blur.listeners;

import c.h.b.a.a.k;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;

public class MediaVideoListener extends k.a_2 {
    public MediaVideoListener(SaveImageActivity activity) {
    }
    @Override
    public void a() {
    }

}
