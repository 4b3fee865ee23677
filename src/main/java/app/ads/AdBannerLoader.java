package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import c.h.b.a.a.d_2;
import c.h.b.a.a.e_2;
import c.h.b.a.a.f_2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class AdBannerLoader extends Activity {
    public static f_2 admobView = null;
    public static AdView facebookView = null;

    public static void loadFacebookBanner(Activity activity, LinearLayout layout, RelativeLayout relativeLayout) {
        facebookView = new AdView(activity, AdIds.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        layout.addView(facebookView);
        facebookView.loadAd();
        facebookView.setAdListener(new AdLoadErrorListener(activity, relativeLayout));
    }

    public static void loadAdMobBanner(Context parentContext, RelativeLayout relativeLayoutParent) {
        admobView = new f_2(parentContext);
        admobView.setAdSize(e_2.g);
        admobView.setAdUnitId(AdIds.nativeBannerAdUnitId);
        relativeLayoutParent.addView(admobView);
        admobView.a(new d_2.a_2().a());
    }
}
