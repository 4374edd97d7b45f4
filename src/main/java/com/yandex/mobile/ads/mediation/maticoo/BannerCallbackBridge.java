package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Same split as the rewarded bridge: errors and clicks go through the dispatcher, while
 * impression, close and fail go through eventHandler.
 */
public final class BannerCallbackBridge implements BannerSdk.Listener {

    private final AdEventDispatcher dispatcher;
    private final BannerEventHandler eventHandler;

    public BannerCallbackBridge(AdEventDispatcher dispatcher,
                                BannerEventHandler eventHandler) {
        this.dispatcher = dispatcher;
        this.eventHandler = eventHandler;
    }

    public void forwardLoadResult(String adUnit, AdLoadCallback listener) {
        dispatcher.removeListener(adUnit, listener);
    }

    /**
     * Adds the holder to the dispatcher so load errors and clicks for unitId reach it.
     * BannerLoader.load calls this before loading.
     */
    public void forwardBannerShow(String unitId, AdHolder holder) {
        dispatcher.addAdListener(unitId, holder);
    }

    @Override
    public void onBannerReady() {
        eventHandler.getClass();
    }

    /**
     * Adds the callback to eventHandler, which delivers impression, close and fail for targetId.
     */
    public void forwardBannerLoad(String targetId, AdHolder callback) {
        eventHandler.addListener(targetId, callback);
    }

    @Override
    public void onBannerError(String unitId, int errorCode, String reason) {
        dispatcher.dispatchError(unitId, errorCode, reason);
    }

    @Override
    public void onBannerClick(String unitId) {
        dispatcher.dispatchEvent(unitId);
    }

    @Override
    public void onBannerImpression(String targetId) {
        eventHandler.notifyImpression(targetId);
    }

    @Override
    public void onBannerClose(String adUnit) {
        eventHandler.notifyClose(adUnit);
    }

    /**
     * Pairs with forwardBannerLoad, removing what it added to eventHandler.
     */
    public void forwardBannerFail(String adUnitId, AdHolder loadCallback) {
        eventHandler.removeListener(adUnitId, loadCallback);
    }

    @Override
    public void onBannerFail(String adUnitId) {
        eventHandler.notifyFail(adUnitId);
    }
}
