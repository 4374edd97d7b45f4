// Stand-in for the maticoo ads SDK, which no registry here serves and whose ads come from its network's
// servers: the members the adapters call, with plain rules computed from their input.
package com.maticoo.sdk.ad.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.maticoo.sdk.ad.nativead.view.MediaView;
import com.maticoo.sdk.ad.nativead.view.NativeAdView;
import com.maticoo.sdk.ad.video.VideoOptions;

import java.util.List;

/**
 * A native ad whose texts and icon come from its placement. Views registered for interaction
 * report clicks; setting the ad on its view reports its display. Once destroyed it reports nothing.
 */
public class NativeAd {

    private final String placementId;
    private final MediaContent mediaContent;
    private NativeAdListener listener;

    NativeAd(String placementId, VideoOptions videoOptions, NativeAdListener listener) {
        this.placementId = placementId;
        this.mediaContent = new MediaContent(videoOptions != null && videoOptions.isStartMuted());
        this.listener = listener;
    }

    public String getHeadline() {
        return "Placement " + placementId;
    }

    public String getBody() {
        return "A sample ad served for placement " + placementId + ".";
    }

    public String getCallToAction() {
        return "Install";
    }

    public Image getIcon() {
        return new Image("maticoo://icon/" + placementId, new ColorDrawable(Color.rgb(0, 87, 183)));
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void registerViewForInteraction(NativeAdView adView, MediaView mediaView, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(placementId);
                }
            });
        }
    }

    // The stand-in's own hook: NativeAdView.setNativeAd reports the display through it.
    public void reportDisplay() {
        if (listener != null) {
            listener.onAdDisplayed(placementId);
        }
    }

    public void destroy() {
        listener = null;
    }

    public static class Image {

        private final String url;
        private final Drawable drawable;

        Image(String url, Drawable drawable) {
            this.url = url;
            this.drawable = drawable;
        }

        public String getUrl() {
            return url;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public static class MediaContent {

        private final boolean muted;

        MediaContent(boolean muted) {
            this.muted = muted;
        }

        public boolean isMuted() {
            return muted;
        }
    }
}
