package app.ads;

import com.google.android.gms.ads.AdListener;

public final class InterstitialClosedFlagSetter extends AdListener {
    @Override
    public final void onAdLoaded() {
        AdIds.adsDisabled = true;
    }
}
