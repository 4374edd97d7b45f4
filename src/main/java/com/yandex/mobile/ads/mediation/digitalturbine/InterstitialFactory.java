/*
 * Creates a new fullscreen ad on every call, each given the initializer this factory was built
 * with. AdapterFactory shares that initializer with the rewarded factory.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import org.jetbrains.annotations.NotNull;

public final class InterstitialFactory {

    @NotNull
    private final DigitalTurbineSdkInitializer initializer;

    public InterstitialFactory(@NotNull DigitalTurbineSdkInitializer initializer) {
        this.initializer = initializer;
    }

    @NotNull
    public DigitalTurbineFullscreenAd create() {
        return new DigitalTurbineFullscreenAd(initializer);
    }
}
