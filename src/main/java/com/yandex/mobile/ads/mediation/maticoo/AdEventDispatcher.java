/*
 * Keeps one load callback per unit id in a HashMap. Interstitial and rewarded holders share the
 * map, so a later registration for the same unit replaces the earlier one of either kind.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds each unit's load callback from load on, and hands it the unit's load result.
 */
public final class AdEventDispatcher {

    private final Map<String, AdLoadCallback> callbacks = new HashMap<>();

    public void addAdListener(String unitId, AdHolder holder) {
        callbacks.put(unitId, holder);
    }

    public void addRewardedListener(String unitId, RewardedAdHolder holder) {
        callbacks.put(unitId, holder);
    }

    // Removes the callback only while it is still the unit's.
    public void removeListener(String unitId, AdLoadCallback callback) {
        callbacks.remove(unitId, callback);
    }

    public void dispatchLoaded(String unitId) {
        AdLoadCallback callback = callbacks.get(unitId);
        // A unit with no registered callback, such as one already removed, gets nothing, and the
        // event is dropped.
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    public void dispatchError(String unitId, int code, String message) {
        AdLoadCallback callback = callbacks.get(unitId);
        if (callback != null) {
            callback.onAdFailedToLoad(code, message);
        }
    }
}
