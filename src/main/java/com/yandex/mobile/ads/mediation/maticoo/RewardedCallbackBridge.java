package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Routes rewarded SDK callbacks to one of two registries: load results go to the dispatcher,
 * while impression, click, reward and close go to rewardedEvents. A listener only hears the events
 * of the registry it was added to.
 */
public final class RewardedCallbackBridge implements RewardedSdk.Listener {

    private final AdEventDispatcher dispatcher;
    private final RewardedEvents rewardedEvents;

    public RewardedCallbackBridge(final AdEventDispatcher dispatcher,
                                  final RewardedEvents rewardedEvents) {
        this.dispatcher = dispatcher;
        this.rewardedEvents = rewardedEvents;
    }

    /**
     * Removes this unit's callback from the dispatcher, so later load results for the unit no
     * longer reach it.
     */
    public void unregisterLoadCallback(final String adUnitId,
                                       final AdLoadCallback callback) {
        dispatcher.removeListener(adUnitId, callback);
    }

    /**
     * Adds the holder to the dispatcher. RewardedLoader.load calls this before the SDK load
     * starts.
     */
    public void registerLoadCallback(final String targetId,
                                     final RewardedAdHolder holder) {
        dispatcher.addRewardedListener(targetId, holder);
    }

    @Override
    public void onRewardedShowFailed() {
        rewardedEvents.getClass();
    }

    /**
     * Pairs with registerShowCallback, removing what it added to rewardedEvents.
     */
    public void unregisterShowCallback(final String targetId,
                                       final RewardedShowCallback callback) {
        rewardedEvents.removeListener(targetId, callback);
    }

    @Override
    public void onRewardedLoadFailed(final String targetId,
                                     final int code,
                                     final String description) {
        dispatcher.dispatchError(targetId, code, description);
    }

    @Override
    public void onRewardedClick(final String adUnitId) {
        rewardedEvents.notifyClick(adUnitId);
    }

    @Override
    public void onRewardedImpression(final String adUnitId) {
        rewardedEvents.notifyImpression(adUnitId);
    }

    @Override
    public void onRewardedLoaded(final String adUnitId) {
        dispatcher.dispatchLoaded(adUnitId);
    }

    @Override
    public void onRewardedReward(final String adUnitId) {
        rewardedEvents.notifyReward(adUnitId);
    }

    @Override
    public void onRewardedClose(final String adUnitId) {
        rewardedEvents.notifyClose(adUnitId);
    }

    /**
     * Called right before show, so the holder receives impression, reward and close for this unit.
     */
    public void registerShowCallback(final String adUnitId,
                                     final RewardedShowCallback showCallback) {
        rewardedEvents.addListener(adUnitId, showCallback);
    }
}
