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

        void onBannerReady();

        void onBannerError(String unitId, int errorCode, String reason);

        void onBannerClick(String unitId);

        void onBannerImpression(String unitId);

        void onBannerClose(String unitId);

        void onBannerFail(String unitId);
    }
}
