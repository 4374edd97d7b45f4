/*
 * Starts a native ad request for one placement and routes its outcome. loadNativeAd builds video
 * options and native options carrying a new load listener, then starts an SDK ad loader for the
 * placement. On success the listener first passes the raw SDK ad to a loaded handler built around
 * this loader. It then wraps the ad in an asset adapter and a renderer, and passes the renderer to
 * the callback adapter. Failure, display, display-failure and click events go to the adapter as
 * well.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import com.maticoo.sdk.ad.nativead.AdLoader;
import com.maticoo.sdk.ad.nativead.NativeAd;
import com.maticoo.sdk.ad.nativead.NativeAdListener;
import com.maticoo.sdk.ad.nativead.NativeAdOptions;
import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.ad.video.VideoOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeAdLoader {

    private final Context context;
    private final NativeAdRequestHelper requestHelper;
    private final Function1<NativeAd, Unit> onAdLoaded;

    public NativeAdLoader(
            Context context,
            NativeAdRequestHelper requestHelper,
            Function1<? super NativeAd, Unit> onAdLoaded) {
        this.context = context;
        this.requestHelper = requestHelper;
        this.onAdLoaded = (Function1<NativeAd, Unit>) onAdLoaded;
    }

    /**
     * Static accessor for the loaded-ad function a given loader was built with, returned as a raw
     * Function1.
     */
    public static Function1 getOnAdLoaded(NativeAdLoader loader) {
        return loader.onAdLoaded;
    }

    public void loadNativeAd(
            String placementId,
            boolean isMuted,
            NativeAdCallbackAdapter adapterCallback) {
        // A new listener per request ties this request's events to the given adapter callback.
        var listener = new NativeAdLoadListener(
                adapterCallback,
                new NativeAdLoadedHandler(this)
        );
        // isMuted only decides whether video starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(isMuted).build();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setLoadListener(listener).build();

        AdLoader.Builder builder = new AdLoader.Builder(this.context, placementId);
        AdLoader adLoader = builder.setVideoOptions(videoOptions)
                .setNativeAdOptions(nativeAdOptions)
                .build();

        // The loader's outcome arrives later through the listener, not as a return value.
        adLoader.loadAd();
    }

    public static final class NativeAdLoadListener extends NativeAdListener {

        private final NativeAdLoadCallback callback;
        private final Function1<NativeAd, Unit> onLoaded;

        public NativeAdLoadListener(
                NativeAdCallbackAdapter callback,
                Function1<? super NativeAd, Unit> onLoaded) {
            this.callback = callback;
            this.onLoaded = (Function1<NativeAd, Unit>) onLoaded;
        }

        @Override
        public void onAdLoadSuccess(final String placementID, final NativeAd nativeAd) {
            // A success with no ad is handled as a failure with a null error, which the adapter
            // turns into its unknown-reason error. The loaded handler is not invoked in that case.
            if (nativeAd == null) {
                callback.onLoadFailed(null);
                return;
            }
            // The loaded handler sees the SDK ad before the adapter is told of the load.
            onLoaded.invoke(nativeAd);
            NativeAdAssetsAdapter assetsAdapter = new NativeAdAssetsAdapter(nativeAd);
            // Each success gets a new view collector and new view factories, so separate renderers
            // share no view state.
            NativeAdRenderer nativeRenderer = new NativeAdRenderer(
                    assetsAdapter,
                    nativeAd,
                    new NativeViewCollector(),
                    new NativeAdViewFactory(),
                    new MediaViewFactory()
            );
            this.callback.onAdLoaded(nativeRenderer);
        }

        @Override
        public void onAdLoadFailed(final String placementID, final Error error) {
            callback.onLoadFailed(error);
        }

        @Override
        public void onAdDisplayed(final String placementID) {
            callback.onAdImpression();
        }

        @Override
        public void onAdDisplayFailed(final String placementID, final Error error) {
            callback.onShowFailed(error);
        }

        @Override
        public void onAdClicked(String placementID) {
            callback.onAdClicked();
        }
    }
}
