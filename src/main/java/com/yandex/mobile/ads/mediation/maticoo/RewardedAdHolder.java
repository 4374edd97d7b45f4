/*
 * Forwards each event to the host's MediatedRewardedAdapterListener, for the one unit id this
 * holder was made with.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

/**
 * One rewarded load's link to the host listener: load results come through the dispatcher, the
 * shown ad's events through the rewarded events registry.
 */
public final class RewardedAdHolder implements AdLoadCallback, RewardedShowCallback {

    /**
     * Package-private and set once. It names the unit this holder serves.
     */
    final String adUnitId;
    private final MediatedRewardedAdapterListener listener;

    public RewardedAdHolder(String adUnitId, MediatedRewardedAdapterListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        listener.onRewardedAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int code, String message) {
        // ErrorMapper.fromCode turns the SDK's code and message into the host's error.
        listener.onRewardedAdFailedToLoad(ErrorMapper.fromCode(code, message));
    }

    @Override
    public void onShown() {
        listener.onRewardedAdShown();
    }

    @Override
    public void onClicked() {
        // A click is reported as two host events, clicked and then left application, in that
        // order.
        listener.onRewardedAdClicked();
        listener.onRewardedAdLeftApplication();
    }

    @Override
    public void onRewarded() {
        // No reward object is passed, so the host always gets null.
        listener.onRewarded(null);
    }

    @Override
    public void onDismissed() {
        listener.onRewardedAdDismissed();
    }
}
