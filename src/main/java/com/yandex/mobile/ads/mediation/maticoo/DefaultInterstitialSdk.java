/*
 * Forwards each call unchanged to the wrapped interstitial loader. The placement id is passed
 * through as the key on every call, and nothing is stored here apart from the loader.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class DefaultInterstitialSdk implements InterstitialSdk {

    private final InterstitialAdLoader loader;

    public DefaultInterstitialSdk(InterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void setListener(String placementId, InterstitialCallbackBridge listener) {
        loader.setListener(placementId, listener);
    }

    @Override
    public void load(String placementId, String adm) {
        loader.loadAd(placementId, adm);
    }

    @Override
    public void show(String placementId) {
        loader.show(placementId);
    }

    @Override
    public boolean isReady(String placementId) {
        return loader.isReady(placementId);
    }
}
