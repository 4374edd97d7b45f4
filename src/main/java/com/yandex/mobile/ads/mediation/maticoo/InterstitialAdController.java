/*
 * Drives interstitial units through one InterstitialSdk and one InterstitialCallbackBridge shared
 * by every unit this controller handles. Each unit goes through load, then show, then release,
 * keyed by its unit id. The same holder is passed to all three calls, so release can remove
 * exactly what load and show registered.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

public final class InterstitialAdController {

    private final InterstitialSdk interstitialSdk;
    private final InterstitialCallbackBridge callbackBridge;

    public InterstitialAdController(InterstitialSdk interstitialSdk,
                                    InterstitialCallbackBridge callbackBridge) {
        this.interstitialSdk = interstitialSdk;
        this.callbackBridge = callbackBridge;
    }

    /**
     * The listener and holder are registered before load starts, so callbacks fired during loading
     * are delivered. activity is not used.
     */
    public void load(Activity activity,
                     String adUnit,
                     String adm,
                     AdHolder holder) {
        // The listener is set on every load, so a unit loaded for the first time is also connected
        // to the bridge.
        interstitialSdk.setListener(adUnit, callbackBridge);
        callbackBridge.registerLoadCallback(adUnit, holder);
        interstitialSdk.load(adUnit, adm);
    }

    /**
     * The holder joins eventHandler before show, so impression, click and close reach it.
     */
    public void showInterstitial(String adUnit, AdHolder holder) {
        // The show registration comes before the show call, so events fired during show can reach
        // the holder.
        callbackBridge.registerShowCallback(adUnit, holder);
        interstitialSdk.show(adUnit);
    }

    /**
     * A null or empty unit reports not ready without asking the SDK.
     */
    public boolean isReady(String adUnit) {
        // For example, "" returns false at once, while "5507" is left to the SDK to decide.
        return adUnit != null && !adUnit.isEmpty() && interstitialSdk.isReady(adUnit);
    }

    /**
     * Removes the holder from both the dispatcher and eventHandler. Null arguments return without
     * doing anything.
     */
    public void release(String adUnit, AdHolder holder) {
        if (adUnit == null || holder == null) return;
        callbackBridge.unregisterLoadCallback(adUnit, holder);
        // The show registration is also removed when show was never called, so release is the
        // single cleanup after load alone or after load and show.
        callbackBridge.unregisterShowCallback(adUnit, holder);
    }
}
