/*
 * Ad listener whose only override, onAdFailedToLoad, is empty. The activity passed to the
 * constructor is not kept.
 */
package app.blur.listeners;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;
import com.google.android.gms.ads.AdListener;

public class GoogleAdListener extends AdListener {
    public GoogleAdListener(SaveImageActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
