// Stand-in for the maticoo ads SDK, which no registry here serves and whose ads come from its network's
// servers: the members the adapters call, with plain rules computed from their input.
package com.maticoo.sdk.ad.interstitial;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.core.MaticooAds;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A load fills a placement of digits and makes it ready; showing a ready placement reports its
 * display then its close and uses it up.
 */
public final class InterstitialAd {

    private static final Map<String, InterstitialAdListener> LISTENERS = new HashMap<>();
    private static final Set<String> READY = new HashSet<>();

    private InterstitialAd() {
    }

    public static void setAdListener(String placementId, InterstitialAdListener listener) {
        LISTENERS.put(placementId, listener);
    }

    public static void loadAd(String placementId) {
        loadAd(placementId, null);
    }

    public static void loadAd(String placementId, String adm) {
        InterstitialAdListener listener = LISTENERS.get(placementId);
        if (MaticooAds.fills(placementId)) {
            READY.add(placementId);
            listener.onAdLoadSuccess(placementId);
        } else {
            listener.onAdLoadFailed(placementId, new Error(204, "No fill for placement " + placementId));
        }
    }

    public static boolean isReady(String placementId) {
        return READY.contains(placementId);
    }

    public static void showAd(String placementId) {
        InterstitialAdListener listener = LISTENERS.get(placementId);
        if (!READY.remove(placementId)) {
            listener.onAdDisplayFailed(placementId, new Error(301, "Placement " + placementId + " is not ready"));
            return;
        }
        listener.onAdDisplayed(placementId);
        listener.onAdClosed(placementId);
    }
}
