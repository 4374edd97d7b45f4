/*
 * Turns fullscreen ad events into interstitial calls on the mediation listener.
 * DigitalTurbineInterstitialAdapter creates one for each load and hands it to the ad. Load
 * failures are mapped through ErrorMapper using the code the ad supplies, and the other events are
 * forwarded as they arrive.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdEventListener implements DigitalTurbineAd.AdEventsCallback {

    @NotNull
    private final MediatedInterstitialAdapter.MediatedInterstitialAdapterListener listener;

    @NotNull
    private final ErrorMapper errorMapper;

    public InterstitialAdEventListener(@NotNull MediatedInterstitialAdapter.MediatedInterstitialAdapterListener listener, @NotNull ErrorMapper errorMapper) {
        this.listener = listener;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void onLoaded() {
        listener.onInterstitialLoaded();
    }

    @Override
    public final void onLoadFailed(int errorCode, @NotNull String message) {
        // Unlike the banner path, the error code given by the ad is passed through instead of a
        // fixed value.
        MediatedAdRequestError error =
                errorMapper.mapError(errorCode, message);
        listener.onInterstitialFailedToLoad(error);
    }

    @Override
    public final void onDismissed() {
        listener.onInterstitialDismissed();
    }

    @Override
    public final void onClicked() {
        // Every click is reported twice to the mediation side, first as a click and then as
        // leaving the application.
        listener.onInterstitialClicked();
        listener.onInterstitialLeftApplication();
    }

    @Override
    public final void onShown() {
        listener.onInterstitialShown();
    }
}
