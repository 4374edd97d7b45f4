/*
 * Keeps one AdHolder per unit id in a HashMap, and addListener replaces any earlier holder for
 * that unit. Impression, click and close each look up the unit and call onShown, onClicked or
 * onDismissed. An event for a unit with no holder, such as a close after removal, is dropped.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds each interstitial unit's holder from show on, and hands it the shown ad's events.
 */
public final class InterstitialEvents {

    private final Map<String, AdHolder> holders = new HashMap<>();

    public void addListener(String unitId, AdHolder holder) {
        holders.put(unitId, holder);
    }

    // Removes the holder only while it is still the unit's.
    public void removeListener(String unitId, AdHolder holder) {
        holders.remove(unitId, holder);
    }

    public void notifyImpression(String unitId) {
        AdHolder holder = holders.get(unitId);
        if (holder != null) {
            holder.onShown();
        }
    }

    public void notifyClick(String unitId) {
        AdHolder holder = holders.get(unitId);
        if (holder != null) {
            holder.onClicked();
        }
    }

    public void notifyClose(String unitId) {
        AdHolder holder = holders.get(unitId);
        if (holder != null) {
            holder.onDismissed();
        }
    }
}
