/*
 * Shows a banner ad. loadFacebookBanner adds a Facebook banner to a linear layout, and if that
 * load reports an error, its listener calls loadAdMobBanner to put an AdMob banner into the given
 * relative layout instead. The two static fields hold the latest view of each kind, and every call
 * replaces it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class AdBannerLoader extends Activity {
    public static com.google.android.gms.ads.AdView admobView = null;
    public static AdView facebookView = null;

    public static void loadFacebookBanner(Activity activity, LinearLayout layout, RelativeLayout relativeLayout) {
        facebookView = new AdView(activity, AdIds.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        layout.addView(facebookView);
        facebookView.loadAd();
        facebookView.setAdListener(new AdLoadErrorListener(activity, relativeLayout));
    }

    public static void loadAdMobBanner(Context parentContext, RelativeLayout relativeLayoutParent) {
        admobView = new com.google.android.gms.ads.AdView(parentContext);
        // SMART_BANNER sizes the AdMob banner to the width of the screen.
        admobView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        admobView.setAdUnitId(AdIds.nativeBannerAdUnitId);
        relativeLayoutParent.addView(admobView);
        admobView.loadAd(new AdRequest.Builder().build());
    }
}
