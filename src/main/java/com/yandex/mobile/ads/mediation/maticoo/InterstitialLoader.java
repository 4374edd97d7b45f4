/*
 * Implements the interstitial loader contract with static SDK calls keyed by placement id:
 * loading, listener registration, the readiness check and showing. The nested bridge turns SDK
 * listener callbacks into calls on the interstitial listener, so events flow from the SDK through
 * the bridge to that listener, mostly with the placement id attached.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.ad.interstitial.InterstitialAd;
import com.maticoo.sdk.ad.interstitial.InterstitialAdListener;
import com.maticoo.sdk.ad.utils.error.Error;

public final class InterstitialLoader implements InterstitialAdLoader {

    @Override
    public void loadAd(String placementId, String adm) {
        // A non-null adm goes to the two-argument load, and null falls back to loading by
        // placement id alone.
        if (adm != null) {
            InterstitialAd.loadAd(placementId, adm);
        } else {
            InterstitialAd.loadAd(placementId);
        }
    }

    @Override
    public void setListener(String placementId, InterstitialCallbackBridge listener) {
        // Each call wraps the given listener in a new bridge and registers it under this placement
        // id.
        InterstitialAd.setAdListener(placementId, new InterstitialAdListenerBridge(listener));
    }

    @Override
    public boolean isReady(String placementId) {
        return InterstitialAd.isReady(placementId);
    }

    @Override
    public void show(String placementId) {
        InterstitialAd.showAd(placementId);
    }

    /**
     * Maps SDK interstitial callbacks onto InterstitialSdk.Listener, passing the placement id
     * through.
     */
    public static final class InterstitialAdListenerBridge extends InterstitialAdListener {

        /**
         * Stored as the listener interface, although the constructor accepts only the callback
         * bridge type.
         */
        private final InterstitialSdk.Listener listener;

        public InterstitialAdListenerBridge(InterstitialCallbackBridge listener) {
            this.listener = listener;
        }

        @Override
        public void onAdClicked(final String placementID) {
            listener.onInterstitialClick(placementID);
        }

        @Override
        public void onAdLoadSuccess(final String placementID) {
            listener.onInterstitialLoaded(placementID);
        }

        @Override
        public void onAdClosed(final String placementID) {
            listener.onInterstitialClose(placementID);
        }

        @Override
        public void onAdLoadFailed(final String placementID, final Error error) {
            // Load failures keep the SDK error code and message, so the listener can act on them.
            listener.onInterstitialLoadFailed(placementID, error.getCode(), error.getMessage());
        }

        @Override
        public void onAdDisplayed(final String placementID) {
            // The SDK's displayed event is reported as the impression.
            listener.onInterstitialImpression(placementID);
        }

        @Override
        public void onAdDisplayFailed(final String placementID, final Error error) {
            error.getCode();
            error.getMessage();
            // A display failure is reported with no code, message or placement id; the error
            // getters are called but their results are not passed on.
            listener.onInterstitialShowFailed();
        }
    }
}
