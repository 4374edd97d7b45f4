/*
 * Drives one fullscreen video ad through the Inneractive SDK. load stores the event callback and
 * initializes the SDK, and on success the init callback calls the static loadAd. loadAd replaces
 * any earlier spot with a new one wired to a fullscreen unit controller, an events listener and a
 * request listener, then requests the ad. The listener classes read the stored callback through
 * getListener at event time. isReady and show use the current spot, and destroy releases it.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.app.Activity;
import android.content.Context;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

public final class DigitalTurbineFullscreenAd implements DigitalTurbineAd {
    private final DigitalTurbineInitializer initializer;
    /**
     * Set by load and read by the listener classes through getListener. It is null before the
     * first load.
     */
    private DigitalTurbineAd.AdEventsCallback listener;
    /**
     * Current spot. loadAd replaces it and destroy sets it to null.
     */
    private InneractiveAdSpot spot;

    public DigitalTurbineFullscreenAd(DigitalTurbineSdkInitializer digitalTurbineInitializer) {
        initializer = digitalTurbineInitializer;
    }

    /**
     * Static accessor that lets the separate listener classes reach the private callback field.
     */
    public final static DigitalTurbineAd.AdEventsCallback getListener(DigitalTurbineFullscreenAd fullscreenAd) {
        return fullscreenAd.listener;
    }

    public final static void loadAd(DigitalTurbineFullscreenAd fullscreenAd, String spotId) {
        // The earlier spot is destroyed before a new one is created, so each instance holds at
        // most one spot.
        if (fullscreenAd.spot != null) {
            fullscreenAd.spot.destroy();
        }
        fullscreenAd.spot = InneractiveAdSpotManager.get().createSpot();
        InneractiveFullscreenUnitController inneractiveFullscreenUnitController = new InneractiveFullscreenUnitController();
        inneractiveFullscreenUnitController.addContentController(new InneractiveFullscreenVideoContentController());
        // If createSpot returns null, the controller and listeners are not attached and no request
        // is made.
        if (fullscreenAd.spot != null) {
            fullscreenAd.spot.addUnitController(inneractiveFullscreenUnitController);
        }
        // The events listener goes on the controller, not the spot, and reports impression, click
        // and dismissal.
        inneractiveFullscreenUnitController.setEventsListener(new FullscreenAdEventsListener(fullscreenAd));
        if (fullscreenAd.spot != null) {
            fullscreenAd.spot.setRequestListener(new FullscreenAdRequestListener(fullscreenAd));
        }
        InneractiveAdRequest inneractiveAdRequest = new InneractiveAdRequest(spotId);
        if (fullscreenAd.spot != null) {
            fullscreenAd.spot.requestAd(inneractiveAdRequest);
        }
    }

    @Override
    public final boolean isReady() {
        InneractiveAdSpot inneractiveAdSpot = spot;
        return inneractiveAdSpot != null && inneractiveAdSpot.isReady();
    }

    public final void load(Context context, String appId, String placementId, InterstitialAdEventListener internalListener) {
        listener = internalListener;
        // The placement id travels inside the init callback. The spot request starts only after
        // initialization succeeds, and an init failure is reported with code 1.
        initializer.initialize(context, appId, new FullscreenAdInitCallback(this, placementId, internalListener));
    }

    @Override
    public final void destroy() {
        InneractiveAdSpot inneractiveAdSpot = spot;
        if (inneractiveAdSpot != null) {
            inneractiveAdSpot.destroy();
        }
        spot = null;
    }

    @Override
    public final void show(final Activity activity) {
        InneractiveAdSpot inneractiveAdSpot = spot;
        // Shows only when the spot's selected controller is a fullscreen controller. With no spot
        // or another controller type, nothing happens.
        InneractiveUnitController selectedUnitController = (inneractiveAdSpot != null ? inneractiveAdSpot.getSelectedUnitController() : null);
        InneractiveFullscreenUnitController inneractiveFullscreenUnitController = (selectedUnitController instanceof InneractiveFullscreenUnitController) ? (InneractiveFullscreenUnitController) selectedUnitController : null;
        if (inneractiveFullscreenUnitController != null) {
            inneractiveFullscreenUnitController.show(activity);
        }
    }
}
