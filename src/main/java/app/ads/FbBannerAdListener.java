/*
 * Renders a loaded Facebook native banner ad and falls back to Google on failure. It works
 * entirely through BannerAdActivity's static state. It reads the ad from nativeBannerAd, inflates
 * fb_native_banner into bannerView and attaches that to adLayout. It then fills the title, social
 * context, sponsored label and call to action, and registers the view for clicks. On error it
 * calls BannerAdActivity.loadAppInstallAd with container. BannerAdActivity.loadFbBannerAd must
 * have set nativeBannerAd before the load finishes.
 */
package app.ads;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public final class FbBannerAdListener implements NativeAdListener {
    public final Activity activity;
    /**
     * Kept so one listener can serve both outcomes: adLayout for the Facebook view, and container
     * for the Google fallback.
     */
    public final NativeAdLayout adLayout;
    public final FrameLayout container;

    public FbBannerAdListener(Activity activity, FrameLayout frameLayout, NativeAdLayout nativeAdLayout) {
        this.activity = activity;
        this.container = frameLayout;
        this.adLayout = nativeAdLayout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Renders whatever nativeBannerAd holds when the callback runs. The ad argument is not
        // consulted, and no exception is caught in this method.
        BannerAdActivity.nativeBannerAd.unregisterView();
        // Inflated against adLayout for its layout params without attaching; the next line adds
        // it.
        BannerAdActivity.bannerView = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.fb_native_banner, this.adLayout, false);
        this.adLayout.addView(BannerAdActivity.bannerView);
        // The AdChoices container is read as a RelativeLayout here, so fb_native_banner must use
        // that type for this id.
        RelativeLayout adChoicesContainer = BannerAdActivity.bannerView.findViewById(ResourceIds.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.activity, BannerAdActivity.nativeBannerAd, this.adLayout);
        // Cleared so the new options view is the only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView titleView = BannerAdActivity.bannerView.findViewById(ResourceIds.native_ad_title);
        TextView socialContextView = BannerAdActivity.bannerView.findViewById(ResourceIds.native_ad_social_context);
        TextView sponsoredLabelView = BannerAdActivity.bannerView.findViewById(ResourceIds.native_ad_sponsored_label);
        AdIconView iconView = BannerAdActivity.bannerView.findViewById(ResourceIds.native_icon_view);
        Button callToActionButton = BannerAdActivity.bannerView.findViewById(ResourceIds.native_ad_call_to_action);
        callToActionButton.setText(BannerAdActivity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        callToActionButton.setVisibility(BannerAdActivity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(BannerAdActivity.nativeBannerAd.getAdvertiserName());
        socialContextView.setText(BannerAdActivity.nativeBannerAd.getAdSocialContext());
        sponsoredLabelView.setText(BannerAdActivity.nativeBannerAd.getSponsoredTranslation());
        // The title and the button are the click targets. The icon view is passed to
        // registerViewForInteraction as a separate argument, and no media view is bound for the
        // banner format.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        BannerAdActivity.nativeBannerAd.registerViewForInteraction(BannerAdActivity.bannerView, iconView, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to the Google app install ad when the Facebook ad fails
        BannerAdActivity.loadAppInstallAd(this.activity, this.container);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
