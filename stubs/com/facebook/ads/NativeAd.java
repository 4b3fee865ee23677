// Stand-in for the second ad SDK's native ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
    }

    public String getAdBodyText() {
        return null;
    }

    /**
     * Registers nothing here, whereas the SDK wires these views for clicks and impressions.
     */
    public void registerViewForInteraction(View view, MediaView media, AdIconView icon, List<View> clickable) {
    }
}
