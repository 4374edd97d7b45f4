/*
 * Builds banner loading controllers around one shared banner manager. Each controller gets its own
 * new event forwarder, callback holder and dispatcher, so separate controllers share no callback
 * state.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class BannerLoadingControllerFactory {

    private final BannerAdManager bannerAdManager;

    /**
     * Only the concrete SDK-backed loader is accepted, though it is stored as the manager
     * interface.
     */
    public BannerLoadingControllerFactory(MaticooBannerLoader bannerAdManager) {
        this.bannerAdManager = bannerAdManager;
    }

    public BannerLoadingController createController() {
        BannerEventForwarder eventForwarder = new BannerEventForwarder();
        BannerCallbackHolder callbackHolder = new BannerCallbackHolder();
        BannerListenerDispatcher listenerDispatcher = new BannerListenerDispatcher(eventForwarder, callbackHolder);
        return new BannerLoadingController(this.bannerAdManager, listenerDispatcher);
    }
}
