// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.mediation.nativeads;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The host's views for one native ad; a view the host's layout lacks is null.
 */
public class MediatedNativeAdViewProvider {

    private final View nativeAdView;
    private final FrameLayout mediaView;
    private final View titleView;
    private final View bodyView;
    private final View callToActionView;
    private final View iconView;
    private final View sponsoredView;

    public MediatedNativeAdViewProvider(View nativeAdView, FrameLayout mediaView, View titleView, View bodyView,
                                        View callToActionView, View iconView, View sponsoredView) {
        this.nativeAdView = nativeAdView;
        this.mediaView = mediaView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
        this.sponsoredView = sponsoredView;
    }

    public View getNativeAdView() {
        return nativeAdView;
    }

    public FrameLayout getMediaView() {
        return mediaView;
    }

    public View getTitleView() {
        return titleView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getIconView() {
        return iconView;
    }

    public View getSponsoredView() {
        return sponsoredView;
    }
}
