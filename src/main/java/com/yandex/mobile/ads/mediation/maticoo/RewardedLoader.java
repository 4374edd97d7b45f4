/*
 * Drives the rewarded SDK by unit id and keeps each holder registered with the callback bridge,
 * for load results from load and for show events from showRewarded.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

public final class RewardedLoader {

    private final RewardedSdk rewardedSdk;
    private final RewardedCallbackBridge callbackBridge;

    public RewardedLoader(RewardedSdk rewardedSdk,
                          RewardedCallbackBridge callbackBridge) {
        this.rewardedSdk = rewardedSdk;
        this.callbackBridge = callbackBridge;
    }

    public void load(Activity activity,
                     String adUnitId,
                     String adm,
                     RewardedAdHolder rewardedAdHolder) {
        // Listener and holder are in place before load is called, so results for this unit go from
        // the SDK to the bridge, the dispatcher and then the holder.
        rewardedSdk.setListener(adUnitId, callbackBridge);
        callbackBridge.registerLoadCallback(adUnitId, rewardedAdHolder);
        rewardedSdk.load(adUnitId, adm);
    }

    public boolean isReady(String adUnitId) {
        // A null or empty id returns false without calling the SDK.
        return adUnitId != null && !adUnitId.isEmpty() && rewardedSdk.isReady(adUnitId);
    }

    public void release(String adUnitId, RewardedAdHolder rewardedAdHolder) {
        // With a null id or holder nothing is unregistered.
        if (adUnitId == null || rewardedAdHolder == null) return;
        callbackBridge.unregisterLoadCallback(adUnitId, rewardedAdHolder);
        callbackBridge.unregisterShowCallback(adUnitId, rewardedAdHolder);
    }

    public void showRewarded(String rewardedAdUnit, RewardedAdHolder rewardedAdHolder) {
        callbackBridge.registerShowCallback(rewardedAdUnit, rewardedAdHolder);
        rewardedSdk.show(rewardedAdUnit);
    }
}
