/*
 * Splash screen click handler that only calls PrivacyPolicyLink.open with the splash activity. The
 * link itself is handled there.
 */
package app.blur.listeners;

import android.view.View;

import app.ads.PrivacyPolicyLink;

import com.auto.blur.images.background.dslr.camera.autoblur.SpleshActivity;

public class PrivacyClickListener implements View.OnClickListener {
    public final SpleshActivity activity;
    public PrivacyClickListener(SpleshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PrivacyPolicyLink.open(activity);
    }
}
