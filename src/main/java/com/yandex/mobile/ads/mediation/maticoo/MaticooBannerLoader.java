/*
 * Implements banner management on the SDK's BannerAd. Creating a wrapper builds a banner for one
 * placement with closing and auto-refresh turned off, loading goes through the wrapper, and
 * destroy releases the banner. The listener bridge translates SDK banner callbacks into the
 * wrapper listener interface that the dispatcher implements, so events travel from the banner
 * through the bridge to the dispatcher.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.view.View;

import com.maticoo.sdk.ad.banner.BannerAd;
import com.maticoo.sdk.ad.banner.BannerAdListener;
import com.maticoo.sdk.ad.banner.BannerAdOptions;
import com.maticoo.sdk.ad.utils.error.Error;

/**
 * Concrete implementation of banner ad management using the maticoo SDK.
 */
public final class MaticooBannerLoader implements BannerAdManager {

    @Override
    public void destroyAd(BannerAd bannerView) {
        bannerView.destroy();
    }

    @Override
    public BannerAdWrapper createWrapper(Activity activity, String placementId) {
        BannerAdOptions.Builder adOptionsBuilder = new BannerAdOptions.Builder(placementId);
        // With close and auto-refresh off, the user cannot dismiss the banner and its content
        // changes only through an explicit load.
        adOptionsBuilder.setCanCloseAd(false);
        adOptionsBuilder.setAutoRefresh(false);
        BannerAdOptions adOptions = adOptionsBuilder.build();

        BannerAd bannerView = new BannerAd(activity, adOptions);
        return new BannerAdWrapper(bannerView);
    }

    public static final class BannerAdListenerBridge extends BannerAdListener {

        private final BannerWrapper.BannerWrapperListener listener;

        public BannerAdListenerBridge(BannerListenerDispatcher listener) {
            this.listener = listener;
        }

        @Override
        public void onBannerAdReady(final String placementId, final View view) {
            // The view argument is not passed on; consumers get the banner from the wrapper
            // instead.
            listener.onReady(placementId);
        }

        @Override
        public void onBannerAdFailed(final String placementId, final Error error) {
            // The raw SDK error code and message go to the dispatcher, which hands them to the
            // forwarder.
            listener.onFailed(placementId, error.getCode(), error.getMessage());
        }

        @Override
        public void onBannerAdShow(final String placementId) {
            // The banner being shown is what the chain later reports as an impression.
            listener.onShown();
        }

        @Override
        public void onBannerAdClicked(final String placementId) {
            // Each SDK click is reported as both a click and a left-application event, in that
            // order.
            listener.onClicked();
            listener.onLeftApplication();
        }
    }

    public static final class BannerAdWrapper implements BannerWrapper {

        private final BannerAd ad;

        @Override
        public void load() {
            ad.loadAd();
        }

        @Override
        public void setListener(BannerListenerDispatcher listener) {
            // A null dispatcher is passed to the SDK as a null listener; otherwise each call
            // installs a new bridge around the given dispatcher.
            BannerAdListenerBridge bridge = listener == null ? null : new BannerAdListenerBridge(listener);
            ad.setAdListener(bridge);
        }

        public BannerAdWrapper(BannerAd ad) {
            this.ad = ad;
        }

        @Override
        public BannerAd getAd() {
            return ad;
        }
    }
}
