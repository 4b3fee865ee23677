/*
 * Click handler that opens this app's store listing with a VIEW intent, reaching the activity
 * through the wrapped version-check task.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class MarketClickListener implements View.OnClickListener {
    public final UpdateActivity.VersionCheckTask task;

    public MarketClickListener(UpdateActivity.VersionCheckTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // The same activity supplies the package id for the market URI and starts the intent.
        UpdateActivity.VersionCheckTask.getActivity(task).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + UpdateActivity.VersionCheckTask.getActivity(task).getPackageName())));
    }
}
