/*
 * Implemented by the interstitial and rewarded holders, so one dispatcher map can hold both kinds.
 */
package com.yandex.mobile.ads.mediation.maticoo;

/**
 * A load's outcome for one unit, as the dispatcher hands it on.
 */
public interface AdLoadCallback {

    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);
}
