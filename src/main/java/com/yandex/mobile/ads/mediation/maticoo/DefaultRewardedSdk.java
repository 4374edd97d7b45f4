/*
 * Forwards each call unchanged to the wrapped rewarded loader. The placement id is passed through
 * as the key on every call, and nothing is stored here apart from the loader.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class DefaultRewardedSdk implements RewardedSdk {

    private final RewardedVideoAdLoader loader;

    public DefaultRewardedSdk(RewardedVideoAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void setListener(String placementId, RewardedCallbackBridge listener) {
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
