// Stand-in for the maticoo ads SDK, which no registry here serves and whose ads come from its network's
// servers: the members the adapters call, with plain rules computed from their input.
package com.maticoo.sdk.ad.video;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.core.MaticooAds;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A load fills a placement of digits and makes it ready; showing a ready placement reports the
 * video's start, the reward, then the close, and uses it up.
 */
public final class RewardedVideoAd {

    private static final Map<String, RewardedVideoListener> LISTENERS = new HashMap<>();
    private static final Set<String> READY = new HashSet<>();

    private RewardedVideoAd() {
    }

    public static void setAdListener(String placementId, RewardedVideoListener listener) {
        LISTENERS.put(placementId, listener);
    }

    public static void loadAd(String placementId) {
        loadAd(placementId, null);
    }

    public static void loadAd(String placementId, String adm) {
        RewardedVideoListener listener = LISTENERS.get(placementId);
        if (MaticooAds.fills(placementId)) {
            READY.add(placementId);
            listener.onRewardedVideoAdLoadSuccess(placementId);
        } else {
            listener.onRewardedVideoAdLoadFailed(placementId, new Error(204, "No fill for placement " + placementId));
        }
    }

    public static boolean isReady(String placementId) {
        return READY.contains(placementId);
    }

    public static void showAd(String placementId) {
        RewardedVideoListener listener = LISTENERS.get(placementId);
        if (!READY.remove(placementId)) {
            listener.onRewardedVideoAdShowFailed(placementId, new Error(301, "Placement " + placementId + " is not ready"));
            return;
        }
        listener.onRewardedVideoAdStarted(placementId);
        listener.onRewardedVideoAdRewarded(placementId);
        listener.onRewardedVideoAdClosed(placementId);
    }
}
