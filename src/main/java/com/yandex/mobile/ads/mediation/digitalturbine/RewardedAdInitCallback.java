/*
 * Continues a rewarded load after SDK initialization. Success requests the spot for the stored
 * placement through the owner's static loadSpot. Failure reports load failure code 1 with the init
 * message.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

public final class RewardedAdInitCallback implements DigitalTurbineInitializer.InitCallback {

    final InneractiveRewardedAd owner;
    final String placementId;
    /**
     * Fixed at construction, so init failures reach this listener even before the owner's
     * listeners are attached.
     */
    final RewardedAdController.RewardedAdCallback listener;

    RewardedAdInitCallback(InneractiveRewardedAd owner, String placementId, RewardedAdEventListener listener) {
        this.owner = owner;
        this.placementId = placementId;
        this.listener = listener;
    }

    @Override
    public final void onInitFailed(String message) {
        this.listener.onLoadFailed(1, message);
    }

    @Override
    public final void onInitSucceeded() {
        InneractiveRewardedAd.loadSpot(this.owner, this.placementId);
    }
}
