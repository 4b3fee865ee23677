/*
 * Click handler that checks UpdateChecker.isOnline. When offline it shows a short toast asking for
 * a connection; when online it dismisses the shared UpdateChecker.update_dialog.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

public final class ConnectivityClickListener implements View.OnClickListener {
    public final Activity activity;

    public ConnectivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!UpdateChecker.isOnline(this.activity)) {
            Toast.makeText(this.activity, "Please Connect Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog is dismissed only on this branch, so an offline click leaves it open.
            UpdateChecker.update_dialog.dismiss();
        }
    }
}
