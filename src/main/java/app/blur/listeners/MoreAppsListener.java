/*
 * Opens the market screen of other apps as a new activity over the main screen, which stays in the
 * back stack for Back.
 */
package app.blur.listeners;

import android.content.Intent;
import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.Market.MarketActivity;

public class MoreAppsListener implements View.OnClickListener {
    public final MainActivity activity;

    public MoreAppsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MarketActivity.class));
    }
}
