/*
 * Turns rewarded ad events into calls on the mediation listener. DigitalTurbineRewardedAdapter
 * creates one for each load, and InneractiveRewardedAd keeps it as its callback. Load failures go
 * through ErrorMapper with the code the ad supplies, and the other events are forwarded directly.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import org.jetbrains.annotations.NotNull;

public final class RewardedAdEventListener implements RewardedAdController.RewardedAdCallback {

    @NotNull
    private final MediatedRewardedAdapterListener listener;

    @NotNull
    private final ErrorMapper errorMapper;

    public RewardedAdEventListener(@NotNull MediatedRewardedAdapterListener listener, @NotNull ErrorMapper errorMapper) {
        this.listener = listener;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void onLoaded() {
        listener.onRewardedAdLoaded();
    }

    @Override
    public final void onLoadFailed(int errorCode, @NotNull String message) {
        MediatedAdRequestError error =
                errorMapper.mapError(errorCode, message);
        listener.onRewardedAdFailedToLoad(error);
    }

    @Override
    public final void onDismissed() {
        listener.onRewardedAdDismissed();
    }

    @Override
    public final void onRewardedAdClicked() {
        // Every click is reported twice, first as a click and then as leaving the application, in
        // that order.
        listener.onRewardedAdClicked();
        listener.onRewardedAdLeftApplication();
    }

    @Override
    public final void onRewarded() {
        // The reward is reported as null, so no amount or type reaches the mediation listener from
        // here.
        listener.onRewarded(null);
    }

    @Override
    public final void onShown() {
        listener.onRewardedAdShown();
    }
}
