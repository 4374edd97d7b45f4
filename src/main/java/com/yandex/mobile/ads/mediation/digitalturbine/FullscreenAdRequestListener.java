/*
 * Turns the outcome of a fullscreen spot request into loaded or load-failed on the owner's current
 * callback. Request failures use code 2, which keeps them apart from the code 1 used for init
 * failures. Events are dropped while the owner has no callback.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;

public final class FullscreenAdRequestListener implements InneractiveAdSpot.RequestListener {

    final DigitalTurbineFullscreenAd owner;

    FullscreenAdRequestListener(DigitalTurbineFullscreenAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onInneractiveSuccessfulAdRequest(InneractiveAdSpot inneractiveAdSpot) {
        DigitalTurbineAd.AdEventsCallback callback = DigitalTurbineFullscreenAd.getListener(this.owner);
        if (callback != null) {
            callback.onLoaded();
        }
    }

    @Override
    public final void onInneractiveFailedAdRequest(InneractiveAdSpot inneractiveAdSpot, InneractiveErrorCode inneractiveErrorCode) {
        DigitalTurbineAd.AdEventsCallback callback = DigitalTurbineFullscreenAd.getListener(this.owner);
        if (callback != null) {
            // The name of the SDK's error enum constant becomes the failure message.
            callback.onLoadFailed(2, inneractiveErrorCode.name());
        }
    }
}
