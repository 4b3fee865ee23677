/*
 * Main-screen button that hands off to PrivacyPolicyLink.open, which opens the policy address or
 * shows a toast when nothing can.
 */
package app.blur.listeners;

import android.view.View;

import app.ads.PrivacyPolicyLink;

import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;

public class PrivacyPolicyListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyPolicyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PrivacyPolicyLink.open(activity);
    }
}
