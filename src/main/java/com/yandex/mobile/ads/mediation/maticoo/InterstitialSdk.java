/*
 * Wraps the SDK's interstitial calls, each keyed by placement id. setListener takes a concrete
 * InterstitialCallbackBridge rather than the Listener type declared here.
 */
package com.yandex.mobile.ads.mediation.maticoo;

/**
 * The interstitial SDK as InterstitialAdController uses it.
 */
public interface InterstitialSdk {

    void setListener(String placementId, InterstitialCallbackBridge listener);

    void load(String placementId, String adm);

    void show(String placementId);

    boolean isReady(String placementId);

    /**
     * Every callback except show failure names its unit, and load failure adds a code and a
     * reason.
     */
    interface Listener {

        void onInterstitialShowFailed();

        void onInterstitialLoadFailed(String unitId, int errorCode, String reason);

        void onInterstitialLoaded(String unitId);

        void onInterstitialImpression(String unitId);

        void onInterstitialClose(String unitId);

        void onInterstitialClick(String unitId);
    }
}
