package com.yandex.mobile.ads.mediation.maticoo;

public final class DefaultBannerSdk implements BannerSdk {

    private final InterstitialAdLoader loader;

    public DefaultBannerSdk(InterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void setListener(String placementId, BannerCallbackBridge listener) {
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
