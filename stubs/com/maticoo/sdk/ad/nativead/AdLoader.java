// Stand-in for the maticoo ads SDK, which no registry here serves and whose ads come from its network's
// servers: the members the adapters call, with plain rules computed from their input.
package com.maticoo.sdk.ad.nativead;

import android.content.Context;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.ad.video.VideoOptions;
import com.maticoo.sdk.core.MaticooAds;

/**
 * A load fills a placement of digits with a native ad made from it; any other has no fill.
 */
public class AdLoader {

    private final String placementId;
    private final VideoOptions videoOptions;
    private final NativeAdListener listener;

    private AdLoader(Builder builder) {
        this.placementId = builder.placementId;
        this.videoOptions = builder.videoOptions;
        this.listener = builder.nativeAdOptions.loadListener;
    }

    public void loadAd() {
        if (MaticooAds.fills(placementId)) {
            listener.onAdLoadSuccess(placementId, new NativeAd(placementId, videoOptions, listener));
        } else {
            listener.onAdLoadFailed(placementId, new Error(204, "No fill for placement " + placementId));
        }
    }

    public static class Builder {

        private final String placementId;
        private VideoOptions videoOptions;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String placementId) {
            this.placementId = placementId;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdOptions nativeAdOptions) {
            this.nativeAdOptions = nativeAdOptions;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
