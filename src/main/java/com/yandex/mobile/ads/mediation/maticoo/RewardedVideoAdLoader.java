/*
 * Mirrors InterstitialAdLoader, but setListener attaches a RewardedCallbackBridge. loadAd takes an
 * adm string beside the placement id.
 */
package com.yandex.mobile.ads.mediation.maticoo;

/**
 * The SDK's rewarded calls, keyed by placement id.
 */
public interface RewardedVideoAdLoader {

    void loadAd(String placementId, String adm);

    void setListener(String placementId, RewardedCallbackBridge listener);

    boolean isReady(String placementId);

    void show(String placementId);
}
