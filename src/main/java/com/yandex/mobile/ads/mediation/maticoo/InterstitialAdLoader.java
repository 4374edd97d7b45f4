/*
 * loadAd takes an adm string beside the placement id, and setListener attaches one
 * InterstitialCallbackBridge per placement.
 */
package com.yandex.mobile.ads.mediation.maticoo;

/**
 * The SDK's interstitial calls, keyed by placement id.
 */
public interface InterstitialAdLoader {

    void loadAd(String placementId, String adm);

    void setListener(String placementId, InterstitialCallbackBridge listener);

    boolean isReady(String placementId);

    void show(String placementId);
}
