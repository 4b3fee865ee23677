/*
 * Google ad listener that ignores load failures, so a failed load shows nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public final class AppInstallAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
