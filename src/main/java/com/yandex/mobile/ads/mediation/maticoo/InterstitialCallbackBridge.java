/*
 * Receives the interstitial SDK's callbacks and routes them by unit id: load success and failure
 * go to AdEventDispatcher, while impression, click and close go to InterstitialEvents. Each
 * register method has an unregister partner that acts on the same registry with the same unit id
 * and holder.
 */
package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Same split as the rewarded bridge: load results go through the dispatcher, while
 * impression, click and close go through eventHandler.
 */
public final class InterstitialCallbackBridge implements InterstitialSdk.Listener {

    /**
     * Holds the listeners waiting for load results. InterstitialAdControllerFactory makes a new
     * one for each bridge it builds.
     */
    private final AdEventDispatcher dispatcher;
    private final InterstitialEvents eventHandler;

    public InterstitialCallbackBridge(AdEventDispatcher dispatcher,
                                      InterstitialEvents eventHandler) {
        this.dispatcher = dispatcher;
        this.eventHandler = eventHandler;
    }

    /**
     * Removes a load listener from the dispatcher. It accepts any AdLoadCallback, while
     * registering takes an AdHolder.
     */
    public void unregisterLoadCallback(String adUnit, AdLoadCallback listener) {
        dispatcher.removeListener(adUnit, listener);
    }

    /**
     * Adds the holder to the dispatcher so load results for unitId reach it.
     * InterstitialAdController.load calls this before loading.
     */
    public void registerLoadCallback(String unitId, AdHolder holder) {
        dispatcher.addAdListener(unitId, holder);
    }

    @Override
    public void onInterstitialShowFailed() {
        eventHandler.getClass();
    }

    /**
     * Adds the callback to eventHandler, which delivers impression, click and close for targetId.
     */
    public void registerShowCallback(String targetId, AdHolder callback) {
        eventHandler.addListener(targetId, callback);
    }

    @Override
    public void onInterstitialLoadFailed(String unitId, int errorCode, String reason) {
        // The SDK's code and reason go on unchanged, for the dispatcher to deliver to the
        // listeners of unitId.
        dispatcher.dispatchError(unitId, errorCode, reason);
    }

    @Override
    public void onInterstitialLoaded(String unitId) {
        dispatcher.dispatchLoaded(unitId);
    }

    @Override
    public void onInterstitialImpression(String targetId) {
        eventHandler.notifyImpression(targetId);
    }

    @Override
    public void onInterstitialClose(String adUnit) {
        eventHandler.notifyClose(adUnit);
    }

    /**
     * Pairs with registerShowCallback, removing what it added to eventHandler.
     */
    public void unregisterShowCallback(String adUnitId, AdHolder holder) {
        eventHandler.removeListener(adUnitId, holder);
    }

    @Override
    public void onInterstitialClick(String adUnitId) {
        eventHandler.notifyClick(adUnitId);
    }
}
