package app.ads;

import android.app.Activity;
import android.content.Context;

import c.h.b.a.a.AdListener;

import com.ru.admaster.FB_Google_Intertitial;

public final class AdMobInterstitialHandler extends AdListener {
    public final Activity activity;

    public AdMobInterstitialHandler(Activity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void d() {
    }

    @Override
    public final void a() {
        FB_Google_Intertitial.adFinished = true;
        FB_Google_Intertitial.onGoogleAdClosed((Context) this.activity);
    }

    @Override
    public final void a(int paramInt) {
        FB_Google_Intertitial.adFinished = true;
    }
}
