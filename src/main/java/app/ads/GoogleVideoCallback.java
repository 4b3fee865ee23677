/*
 * Video lifecycle callback for main native ads whose end-of-video hook does nothing.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class GoogleVideoCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
    }
}
