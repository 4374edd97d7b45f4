/*
 * Acts as the single wrapper listener for a banner and splits its events two ways. Load outcomes
 * (ready, failed) carry a placement id and go to the event forwarder, where load callbacks are
 * registered per placement. Shown, clicked and left-application events carry no id and go to the
 * callback holder's one interaction callback. Registering and clearing both kinds of callback also
 * goes through this object.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class BannerListenerDispatcher implements BannerAdManager.BannerWrapper.BannerWrapperListener {

    private final BannerEventForwarder forwarder;
    private final BannerCallbackHolder callbackHolder;

    public BannerListenerDispatcher(BannerEventForwarder forwarder, BannerCallbackHolder callbackHolder) {
        this.forwarder = forwarder;
        this.callbackHolder = callbackHolder;
    }

    public void setBannerCallback(BannerInteractionCallback callback) {
        callbackHolder.setCallback(callback);
    }

    public void clearBannerCallback() {
        callbackHolder.clearCallback();
    }

    public void registerLoadCallback(String placementId, BannerLoadCallback callback) {
        forwarder.addLoadCallback(placementId, callback);
    }

    public void unregisterLoadCallback(String placementId, BannerLoadCallback callback) {
        forwarder.removeLoadCallback(placementId, callback);
    }

    @Override
    public void onReady(String placementId) {
        // Ready and failed are the only events routed by placement id; the forwarder decides which
        // registered load callbacks receive them.
        forwarder.forwardReady(placementId);
    }

    @Override
    public void onShown() {
        // Interaction events have no placement id, so they reach whichever callback was last set
        // on the holder.
        this.callbackHolder.notifyImpression();
    }

    @Override
    public void onClicked() {
        this.callbackHolder.notifyClick();
    }

    @Override
    public void onFailed(String placementId, int code, String message) {
        this.forwarder.forwardFailed(placementId, code, message);
    }

    @Override
    public void onLeftApplication() {
        this.callbackHolder.notifyLeftApplication();
    }
}
