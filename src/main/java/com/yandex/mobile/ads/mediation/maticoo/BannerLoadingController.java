/*
 * Drives one banner's lifecycle over a banner manager and a listener dispatcher. It creates a
 * wrapper for an activity and placement, then loads it with a bridge wired in as both load and
 * interaction callback. Destroying the banner later undoes that wiring.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import com.maticoo.sdk.ad.banner.BannerAd;

public final class BannerLoadingController {

    private final BannerAdManager bannerAdManager;
    private final BannerListenerDispatcher listenerDispatcher;

    public BannerLoadingController(BannerAdManager bannerAdManager, BannerListenerDispatcher listenerDispatcher) {
        this.bannerAdManager = bannerAdManager;
        this.listenerDispatcher = listenerDispatcher;
    }

    public void destroyBannerAd(String placementId, BannerAd bannerView, BannerAdapterListenerBridge bridge) {
        // The SDK banner is destroyed in every case, but callback cleanup runs only when both the
        // placement id and the bridge are known. Unregistering needs the same pair that
        // loadBannerAd registered.
        this.bannerAdManager.destroyAd(bannerView);
        if (placementId != null && bridge != null) {
            this.listenerDispatcher.unregisterLoadCallback(placementId, bridge);
            this.listenerDispatcher.clearBannerCallback();
        }
    }

    public BannerAdManager.BannerWrapper createBannerAd(Activity activity, String placementId) {
        return this.bannerAdManager.createWrapper(activity, placementId);
    }

    public void loadBannerAd(String placementId, BannerAdapterListenerBridge bridge, BannerAdManager.BannerWrapper wrapper) {
        // The listener and both callbacks are all in place before load() starts, so even an early
        // ready or failed event finds the bridge registered.
        wrapper.setListener(this.listenerDispatcher);

        this.listenerDispatcher.registerLoadCallback(placementId, bridge);
        this.listenerDispatcher.setBannerCallback(bridge);

        wrapper.load();
    }
}
