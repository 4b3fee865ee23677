package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** Opens the privacy policy address from the app data in a browser. */
public class PrivacyPolicyLink {
    public static void open(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdIds.privacyPolicyUrl)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Unable to open the privacy policy", Toast.LENGTH_SHORT).show();
        }
    }
}
