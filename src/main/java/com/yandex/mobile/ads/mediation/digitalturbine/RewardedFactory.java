/*
 * Creates a new rewarded ad on every call, each sharing the initializer given at construction,
 * which is the same one the interstitial factory receives.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import org.jetbrains.annotations.NotNull;

public final class RewardedFactory {

    @NotNull
    private final DigitalTurbineSdkInitializer initializer;

    public RewardedFactory(@NotNull DigitalTurbineSdkInitializer initializer) {
        this.initializer = initializer;
    }

    @NotNull
    public InneractiveRewardedAd create() {
        return new InneractiveRewardedAd(initializer);
    }
}
