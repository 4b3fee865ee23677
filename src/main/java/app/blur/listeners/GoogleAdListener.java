package app.blur.listeners;

import c.h.b.a.a.b_2;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;

public class GoogleAdListener extends b_2 {
    public GoogleAdListener(SaveImageActivity activity) {
    }

    @Override
    public void a(int errorCode) {
    }

}
