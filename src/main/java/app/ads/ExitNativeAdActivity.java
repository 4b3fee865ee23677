/*
 * Loads and renders the native ad shown on exit, trying Facebook first and Google second. loadFbAd
 * stores a new Facebook NativeAd in the static nativeAd and attaches ExitNativeAdListener. When
 * that ad loads, the listener calls showFbNativeAd, which builds fb_native_exit inside the given
 * NativeAdLayout. When it fails, the listener calls loadGoogleAd, whose ExitUnifiedAdListener
 * inflates google_native_exit and fills it with populateUnifiedAd. showFbNativeAd reads nativeAd,
 * so loadFbAd must run first.
 */
package app.ads;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

public class ExitNativeAdActivity extends Activity {
    /**
     * Set by loadFbAd and read by showFbNativeAd. ExitNativeAdListener compares this field with
     * the loaded ad, so results from an ad that a later loadFbAd call replaced are not rendered.
     */
    public static NativeAd nativeAd;
    /**
     * Root of the most recently inflated Facebook exit layout, reassigned on each showFbNativeAd
     * call.
     */
    public static LinearLayout bannerLayout;

    /**
     * Binds a Google unified ad into the exit view. The ad is handed to the view at the end, after
     * every asset view has been registered and filled.
     */
    public static void populateUnifiedAd(UnifiedNativeAd unifiedAd, UnifiedNativeAdView unifiedNativeAdView) {
        VideoController videoController = unifiedAd.getVideoController();
        // The callback's only override, onVideoEnd, is empty, so video events change nothing here.
        videoController.setVideoLifecycleCallbacks(new ExitVideoCallback());
        MediaView mediaView = unifiedNativeAdView.findViewById(ResourceIds.ad_media);
        ImageView imageView = unifiedNativeAdView.findViewById(ResourceIds.ad_image);
        // Exactly one of the media view and the image view stays visible. A video ad registers the
        // MediaView and hides the image; any other ad registers the ImageView and hides the media
        // view.
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            // Any failure here is swallowed, and the image view is left without a picture. For
            // example, an empty image list makes get(0) throw, and the rest of the binding still
            // runs.
            try {
                imageView.setImageDrawable(unifiedAd.getImages().get(0).getDrawable());
            } catch (Exception ignored) {
            }
        }
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(ResourceIds.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(ResourceIds.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(ResourceIds.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(ResourceIds.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(ResourceIds.ad_price));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(ResourceIds.ad_store));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedAd.getBody());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedAd.getCallToAction());
        // The icon is hidden with GONE so it takes no space. Price and store below use INVISIBLE,
        // so they keep their space in the layout.
        if (unifiedAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedAd.getPrice());
        }
        if (unifiedAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedAd.getStore());
        }
        unifiedNativeAdView.setNativeAd(unifiedAd);
    }

    /**
     * Requests one Google unified native ad for the native ad unit. ExitUnifiedAdListener renders
     * it into frameLayout, and ExitGoogleAdListener ignores a failure, so this fallback ends the
     * chain.
     */
    public static void loadGoogleAd(Activity activity, FrameLayout frameLayout) {
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(activity, AdIds.nativeAdUnitId);
        loaderBuilder.forUnifiedNativeAd(new ExitUnifiedAdListener(activity, frameLayout));
        loaderBuilder.withAdListener(new ExitGoogleAdListener());
        AdLoader adLoader = loaderBuilder.build();
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Only starts the Facebook exit ad. Rendering it, or falling back to Google, happens later in
     * ExitNativeAdListener, which keeps both containers for that choice.
     */
    public static void loadFbAd(Activity activity, FrameLayout frameLayout, NativeAdLayout nativeAdLayout) {
        nativeAd = new NativeAd(activity, AdIds.facebookNativeId);
        nativeAd.setAdListener(new ExitNativeAdListener(activity, frameLayout, nativeAdLayout));
        nativeAd.loadAd();
    }

    /**
     * Builds the Facebook exit ad view from the static nativeAd. The caller has already checked
     * that nativeAd is non-null and is the ad that loaded.
     */
    public static void showFbNativeAd(Activity activity, NativeAdLayout nativeAdLayout) {
        // Detaches the ad from any view it was registered with earlier, before it is bound to the
        // new layout.
        nativeAd.unregisterView();
        // Inflated against nativeAdLayout to get its layout params, but not attached. The next
        // line adds it explicitly.
        bannerLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_native_exit, nativeAdLayout, false);
        nativeAdLayout.addView(bannerLayout);
        LinearLayout adChoicesContainer = bannerLayout.findViewById(ResourceIds.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        // Cleared first so the AdChoices container holds only this one options view, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView iconView = bannerLayout.findViewById(ResourceIds.native_ad_icon);
        TextView titleView = bannerLayout.findViewById(ResourceIds.native_ad_title);
        com.facebook.ads.MediaView mediaView = bannerLayout.findViewById(ResourceIds.native_ad_media);
        TextView socialContextView = bannerLayout.findViewById(ResourceIds.native_ad_social_context);
        TextView bodyView = bannerLayout.findViewById(ResourceIds.native_ad_body);
        TextView sponsoredLabelView = bannerLayout.findViewById(ResourceIds.native_ad_sponsored_label);
        Button callToActionButton = bannerLayout.findViewById(ResourceIds.native_ad_call_to_action);
        titleView.setText(nativeAd.getAdvertiserName());
        bodyView.setText(nativeAd.getAdBodyText());
        socialContextView.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        // Its text is still set from getAdCallToAction.
        callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToActionButton.setText(nativeAd.getAdCallToAction());
        sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the button are click targets. The media and icon views are passed to
        // registerViewForInteraction as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        nativeAd.registerViewForInteraction(bannerLayout, mediaView, iconView, clickableViews);
    }
}
