/*
 * Continues a fullscreen load once SDK initialization finishes. Success starts the spot request
 * for the stored placement, and failure reports load failure code 1 with the init message.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

public final class FullscreenAdInitCallback implements DigitalTurbineInitializer.InitCallback {

    final DigitalTurbineFullscreenAd owner;
    final String placementId;
    /**
     * Given at construction, so init failures go to this listener directly, while later events are
     * read from the owner.
     */
    final DigitalTurbineAd.AdEventsCallback listener;

    FullscreenAdInitCallback(DigitalTurbineFullscreenAd owner, String placementId, InterstitialAdEventListener listener) {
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
        // loadAd is static, so the owner is passed in explicitly.
        DigitalTurbineFullscreenAd.loadAd(this.owner, this.placementId);
    }
}
