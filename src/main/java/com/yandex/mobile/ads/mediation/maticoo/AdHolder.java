/*
 * Adapts the load callback and the show events to one host interstitial listener. Load failures
 * are turned into the host's error with the SDK's code and message kept.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter;

/**
 * One interstitial load's link to the host listener: load results come through the dispatcher,
 * shown, clicked and dismissed through the banner event handler.
 */
public final class AdHolder implements AdLoadCallback {

    /**
     * Package-visible, so other classes in the package can read which unit this holder belongs to.
     */
    final String adUnitId;
    private final MediatedInterstitialAdapter.MediatedInterstitialAdapterListener listener;

    public AdHolder(String adUnitId, MediatedInterstitialAdapter.MediatedInterstitialAdapterListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        listener.onInterstitialLoaded();
    }

    @Override
    public void onAdFailedToLoad(int code, String message) {
        listener.onInterstitialFailedToLoad(ErrorMapper.fromCode(code, message));
    }

    public void onShown() {
        listener.onInterstitialShown();
    }

    public void onClicked() {
        // Every click is reported both as a click and as leaving the app, in that order.
        listener.onInterstitialClicked();
        listener.onInterstitialLeftApplication();
    }

    public void onDismissed() {
        listener.onInterstitialDismissed();
    }
}
