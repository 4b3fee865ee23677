/*
 * Video lifecycle callback for exit ads whose end-of-video hook does nothing.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class ExitVideoCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
    }
}
