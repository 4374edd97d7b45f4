/*
 * Wraps the SDK's rewarded video calls, each keyed by placement id. setListener takes a concrete
 * RewardedCallbackBridge rather than the Listener type declared here.
 */
package com.yandex.mobile.ads.mediation.maticoo;

/**
 * The rewarded video SDK as RewardedLoader uses it.
 */
public interface RewardedSdk {

    void setListener(String placementId, RewardedCallbackBridge listener);

    void load(String placementId, String adm);

    void show(String placementId);

    boolean isReady(String placementId);

    /**
     * Every callback except show failure names its unit, and load failure adds a code and a
     * description.
     */
    interface Listener {

        void onRewardedShowFailed();

        void onRewardedLoadFailed(String unitId, int code, String description);

        void onRewardedClick(String unitId);

        void onRewardedImpression(String unitId);

        void onRewardedLoaded(String unitId);

        void onRewardedReward(String unitId);

        void onRewardedClose(String unitId);
    }
}
