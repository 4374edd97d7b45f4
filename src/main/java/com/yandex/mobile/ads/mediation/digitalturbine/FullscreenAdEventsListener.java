/*
 * Relays display events from the fullscreen controller to the owner's current callback: impression
 * as shown, click as clicked, dismissal as dismissed. The callback is fetched from the owner at
 * each event, so it is the one set by the latest load. Events are dropped while it is null.
 * Display errors are only logged, and the external-app and browser events do nothing.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.monetization.ads.utils.logger.InternalLogger;

public final class FullscreenAdEventsListener implements InneractiveFullscreenAdEventsListener {

    /**
     * The ad whose callback receives the events. It is fixed at construction.
     */
    final DigitalTurbineFullscreenAd owner;

    FullscreenAdEventsListener(DigitalTurbineFullscreenAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
        DigitalTurbineAd.AdEventsCallback callback = DigitalTurbineFullscreenAd.getListener(this.owner);
        if (callback != null) {
            callback.onShown();
        }
    }

    @Override
    public final void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
        DigitalTurbineAd.AdEventsCallback callback = DigitalTurbineFullscreenAd.getListener(this.owner);
        if (callback != null) {
            callback.onClicked();
        }
    }

    @Override
    public final void onAdDismissed(InneractiveAdSpot inneractiveAdSpot) {
        DigitalTurbineAd.AdEventsCallback callback = DigitalTurbineFullscreenAd.getListener(this.owner);
        if (callback != null) {
            callback.onDismissed();
        }
    }

    @Override
    public final void onAdEnteredErrorState(InneractiveAdSpot inneractiveAdSpot, InneractiveUnitController.AdDisplayError adDisplayError) {
        // Logs the error's class name and message. The callback gets no failure call for display
        // errors.
        InternalLogger.logE("DT show error: " + adDisplayError.getClass().getSimpleName() + ", " + adDisplayError.getMessage());
    }

    @Override
    public final void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public final void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {
    }
}
