/*
 * Checks whether a different version of the app is listed on Google Play and, if so, shows an
 * update dialog. checkForUpdate reads the installed versionName and starts a VersionCheckTask,
 * which stores that name in installedVersion. The task then fetches the app's store page in the
 * background, saves the scraped version in latestVersion, and compares the two on the main thread.
 * Both versions live in static fields, so every task shares them. The dialog's close icon
 * dismisses it through DialogDismissListener, and its update area opens the store through
 * MarketClickListener.
 */
package app.ads;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONObject;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class UpdateActivity extends Activity {
    public static String installedVersion;
    public static String latestVersion;

    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread; the version
     * reaches onPostExecute through latestVersion, not through the returned object.
     */
    public static class VersionCheckTask extends AsyncTask<String, String, JSONObject> {
        public Activity activity;
        public int iconResId;

        public VersionCheckTask(String currentVersion, Activity activity, int iconResId) {
            installedVersion = currentVersion;
            this.activity = activity;
            this.iconResId = iconResId;
        }

        @Override
        public JSONObject doInBackground(String... params) {
            try {
                // Read the version shown next to "Current Version" on the Play Store page
                Document doc = HttpConnection.connect(UpdateChecker.server("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName() + "&hl=en")).timeout(30000).userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").referrer("http://www.google.com").get();
                if (doc != null) {
                    // Each element whose own text contains "Current Version" is treated as a
                    // label, with the version expected in a sibling. Every sibling's text
                    // overwrites latestVersion, so the last sibling of the last label wins.
                    Iterator labels = doc.getElementsContainingOwnText("Current Version").iterator();
                    while (labels.hasNext()) {
                        Element subElement = (Element) labels.next();
                        if (subElement.siblingElements() != null) {
                            Iterator siblings = subElement.siblingElements().iterator();
                            while (siblings.hasNext()) {
                                latestVersion = ((Element) siblings.next()).text();
                            }
                        }
                    }
                }
            } catch (IOException e) {
            }
            // The result is always an empty object. A failed fetch leaves latestVersion as it was,
            // which may be null or the value from an earlier task.
            return new JSONObject();
        }

        @Override
        public void onPostExecute(JSONObject jsonObject) {
            // Any case-insensitive difference shows the dialog, not only a higher version:
            // installed 1.2 with store 1.3 shows it, 1.3 with 1.2 also shows it, and 1.2 with 1.2
            // does not. A null latestVersion means nothing was scraped, so no dialog appears.
            if (latestVersion != null && !installedVersion.equalsIgnoreCase(latestVersion)) {
                Activity activity = this.activity;
                int icon = this.iconResId;
                // Any exception while building or showing the dialog, such as a view missing from
                // the layout, is swallowed, and no dialog appears.
                try {
                    Dialog dia = new Dialog(activity, R.style.UserDialog);
                    dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dia.setCancelable(true);
                    dia.setContentView(R.layout.update_layout);
                    ImageView cancel = (ImageView) dia.findViewById(ResourceIds.cancel);
                    ImageView logo = (ImageView) dia.findViewById(ResourceIds.logo);
                    RelativeLayout updateButton = (RelativeLayout) dia.findViewById(ResourceIds.update);
                    logo.setImageResource(icon);
                    cancel.setOnClickListener(new DialogDismissListener(this, dia));
                    updateButton.setOnClickListener(new MarketClickListener(this));
                    dia.show();
                } catch (Exception e) {
                }
            }
            super.onPostExecute(jsonObject);
        }

        public static Activity getActivity(VersionCheckTask task) {
            return task.activity;
        }
    }

    public static void checkForUpdate(Activity act, int resIcon) {
        PackageManager packageManager = act.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(act.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        String currentVersion = packageInfo.versionName;
        // The empty array gives doInBackground no parameters, because the package name comes from
        // the activity.
        new VersionCheckTask(currentVersion, act, resIcon).execute(new String[0]);
    }
}
