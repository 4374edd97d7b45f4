/*
 * Builds an InterstitialAdController over one SDK wrapper. Each createController call makes a
 * fresh callback bridge with its own dispatcher and event registry, and only the SDK is shared.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class InterstitialAdControllerFactory {

    private final InterstitialSdk interstitialSdk;

    public InterstitialAdControllerFactory(DefaultInterstitialSdk interstitialSdk) {
        this.interstitialSdk = interstitialSdk;
    }

    public InterstitialAdController createController() {
        return new InterstitialAdController(interstitialSdk, new InterstitialCallbackBridge(new AdEventDispatcher(), new InterstitialEvents()));
    }
}
