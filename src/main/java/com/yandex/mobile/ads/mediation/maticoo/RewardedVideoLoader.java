/*
 * Implements the rewarded video loader contract with static SDK calls keyed by placement id:
 * loading, listener registration, the readiness check and showing. The nested bridge turns each
 * SDK rewarded callback into the matching rewarded listener call, so events run from the SDK
 * through the bridge to that listener, mostly with the placement id attached.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.ad.video.RewardedVideoAd;
import com.maticoo.sdk.ad.video.RewardedVideoListener;

public final class RewardedVideoLoader implements RewardedVideoAdLoader {

    @Override
    public void loadAd(String placementId, String adm) {
        // A non-null adm goes to the two-argument load, and null falls back to loading by
        // placement id alone.
        if (adm != null) {
            RewardedVideoAd.loadAd(placementId, adm);
        } else {
            RewardedVideoAd.loadAd(placementId);
        }
    }

    @Override
    public void setListener(String placementId, RewardedCallbackBridge listener) {
        // Each call wraps the given listener in a new bridge and registers it under this placement
        // id.
        RewardedVideoAd.setAdListener(placementId, new RewardedVideoListenerBridge(listener));
    }

    @Override
    public boolean isReady(String placementId) {
        return RewardedVideoAd.isReady(placementId);
    }

    @Override
    public void show(String placementId) {
        RewardedVideoAd.showAd(placementId);
    }

    /**
     * Maps SDK rewarded video callbacks onto RewardedSdk.Listener, passing the placement id through.
     */
    public static final class RewardedVideoListenerBridge extends RewardedVideoListener {

        /**
         * Stored as the listener interface, although the constructor accepts only the callback
         * bridge type.
         */
        private final RewardedSdk.Listener listener;

        public RewardedVideoListenerBridge(RewardedCallbackBridge listener) {
            this.listener = listener;
        }

        @Override
        public void onRewardedVideoAdClicked(final String placementID) {
            listener.onRewardedClick(placementID);
        }

        @Override
        public void onRewardedVideoAdLoadSuccess(final String placementID) {
            listener.onRewardedLoaded(placementID);
        }

        @Override
        public void onRewardedVideoAdClosed(final String placementID) {
            listener.onRewardedClose(placementID);
        }

        @Override
        public void onRewardedVideoAdLoadFailed(final String placementID, final Error error) {
            // Load failures keep the SDK error code and message, so the listener can act on them.
            listener.onRewardedLoadFailed(placementID, error.getCode(), error.getMessage());
        }

        @Override
        public void onRewardedVideoAdStarted(final String placementID) {
            // The start of the video is reported as the impression.
            listener.onRewardedImpression(placementID);
        }

        @Override
        public void onRewardedVideoAdShowFailed(final String placementID, final Error error) {
            error.getCode();
            error.getMessage();
            // A show failure is reported with no code, message or placement id; the error getters
            // are called but their results are not passed on.
            listener.onRewardedShowFailed();
        }

        @Override
        public void onRewardedVideoAdRewarded(final String placementID) {
            // The reward is a separate event from close and is forwarded with its placement id.
            listener.onRewardedReward(placementID);
        }
    }
}
