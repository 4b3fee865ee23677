package app.blur.listeners;

import c.h.b.a.a.AdListener;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;

public class GoogleAdListener extends AdListener {
    public GoogleAdListener(SaveImageActivity activity) {
    }

    @Override
    public void a(int errorCode) {
    }

}
