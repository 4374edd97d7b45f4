/*
 * Maps display events of a rewarded spot to the owner's current callback: impression becomes
 * shown, click becomes clicked, dismissal becomes dismissed. The reward itself arrives through a
 * separate listener. Display errors and the external-app and browser events do nothing.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

public final class RewardedAdEventsListener implements InneractiveFullscreenAdEventsListener {

    final InneractiveRewardedAd owner;

    RewardedAdEventsListener(InneractiveRewardedAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
        RewardedAdController.RewardedAdCallback listener = InneractiveRewardedAd.getListener(this.owner);
        if (listener != null) {
            listener.onShown();
        }
    }

    @Override
    public final void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
        RewardedAdController.RewardedAdCallback listener = InneractiveRewardedAd.getListener(this.owner);
        if (listener != null) {
            listener.onRewardedAdClicked();
        }
    }

    @Override
    public final void onAdDismissed(InneractiveAdSpot inneractiveAdSpot) {
        RewardedAdController.RewardedAdCallback listener = InneractiveRewardedAd.getListener(this.owner);
        if (listener != null) {
            listener.onDismissed();
        }
    }

    /**
     * A display error is neither logged nor forwarded here.
     */
    @Override
    public final void onAdEnteredErrorState(InneractiveAdSpot inneractiveAdSpot, InneractiveUnitController.AdDisplayError adDisplayError) {
    }

    @Override
    public final void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public final void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {
    }
}
