/*
 * Click handler on the main screen that opens CreationActivity with no extras. The main screen is
 * not finished, so pressing back returns to it.
 */
package app.blur.listeners;

import android.content.Intent;
import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.Creation.CreationActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;

public class OpenCreationListener implements View.OnClickListener {
    public final MainActivity activity;
    public OpenCreationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent in = new Intent(activity, CreationActivity.class);
        activity.startActivity(in);
    }
}
