package app.blur.listeners;

import android.content.Intent;

import c.h.b.a.a.AdListener;

import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.SpleshActivity;

public class InterstitialLoadListener extends AdListener {
    public final SpleshActivity activity;

      public InterstitialLoadListener(SpleshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        
    }

    @Override
    public void a(int i) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
    @Override
    public void d() {
        activity.interstitialAd.a_5.c();
    }
}
