/*
 * Keeps one show callback per unit id in a HashMap, and addListener replaces any earlier callback
 * for that unit. Impression, click, reward and close each look up the unit and call the matching
 * method. An event for a unit with no callback, such as a reward after removal, is dropped
 * silently.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds each rewarded unit's callback from show on, and hands it the shown ad's events.
 */
public final class RewardedEvents {

    /**
     * Keyed by unit id. A second show for the same unit replaces the first callback, so earlier
     * callbacks get no further events.
     */
    private final Map<String, RewardedShowCallback> callbacks = new HashMap<>();

    public void addListener(String unitId, RewardedShowCallback callback) {
        callbacks.put(unitId, callback);
    }

    // Removes the callback only while it is still the unit's.
    public void removeListener(String unitId, RewardedShowCallback callback) {
        callbacks.remove(unitId, callback);
    }

    public void notifyImpression(String unitId) {
        RewardedShowCallback callback = callbacks.get(unitId);
        if (callback != null) {
            callback.onShown();
        }
    }

    public void notifyClick(String unitId) {
        RewardedShowCallback callback = callbacks.get(unitId);
        if (callback != null) {
            callback.onClicked();
        }
    }

    public void notifyReward(String unitId) {
        RewardedShowCallback callback = callbacks.get(unitId);
        if (callback != null) {
            callback.onRewarded();
        }
    }

    public void notifyClose(String unitId) {
        RewardedShowCallback callback = callbacks.get(unitId);
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
