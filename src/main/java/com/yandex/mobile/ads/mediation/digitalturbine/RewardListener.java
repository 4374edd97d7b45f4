/*
 * Relays the SDK's reward event to the owning rewarded ad's current callback as onRewarded. The
 * callback is looked up when the event arrives, and the event is dropped if the callback is null.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener;

public final class RewardListener implements InneractiveFullScreenAdRewardedListener {

    final InneractiveRewardedAd owner;

    RewardListener(InneractiveRewardedAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdRewarded(InneractiveAdSpot inneractiveAdSpot) {
        RewardedAdController.RewardedAdCallback listener = InneractiveRewardedAd.getListener(this.owner);
        if (listener != null) {
            listener.onRewarded();
        }
    }
}
