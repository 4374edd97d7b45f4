/*
 * Turns the result of a rewarded spot request into loaded or load-failed on the owner's current
 * callback. Request failures use code 2, unlike init failures, which use code 1. Nothing is
 * reported while the owner has no callback.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;

public final class RewardedAdRequestListener implements InneractiveAdSpot.RequestListener {

    final InneractiveRewardedAd owner;

    RewardedAdRequestListener(InneractiveRewardedAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onInneractiveSuccessfulAdRequest(InneractiveAdSpot inneractiveAdSpot) {
        RewardedAdController.RewardedAdCallback listener = InneractiveRewardedAd.getListener(this.owner);
        if (listener != null) {
            listener.onLoaded();
        }
    }

    @Override
    public final void onInneractiveFailedAdRequest(InneractiveAdSpot inneractiveAdSpot, InneractiveErrorCode inneractiveErrorCode) {
        RewardedAdController.RewardedAdCallback listener = InneractiveRewardedAd.getListener(this.owner);
        if (listener != null) {
            // The name of the SDK's error enum constant becomes the failure message.
            listener.onLoadFailed(2, inneractiveErrorCode.name());
        }
    }
}
