package com.yandex.mobile.ads.mediation.maticoo;

/**
 * The interstitial SDK as BannerLoader uses it.
 */
public interface BannerSdk {

    void setListener(String placementId, BannerCallbackBridge listener);

    void load(String placementId, String adm);

    void show(String placementId);

    boolean isReady(String placementId);

    interface Listener {

        void onInterstitialShowFailed();

        void onInterstitialLoadFailed(String unitId, int errorCode, String reason);

        void onInterstitialLoaded(String unitId);

        void onInterstitialImpression(String unitId);

        void onInterstitialClose(String unitId);

        void onInterstitialClick(String unitId);
    }
}
