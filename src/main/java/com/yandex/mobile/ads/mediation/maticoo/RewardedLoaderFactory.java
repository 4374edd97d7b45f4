/*
 * Each loader gets the shared SDK instance but a new dispatcher and event registry, so loaders
 * never share callback registrations.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class RewardedLoaderFactory {

    private final RewardedSdk rewardedSdk;

    public RewardedLoaderFactory(DefaultRewardedSdk rewardedSdk) {
        this.rewardedSdk = rewardedSdk;
    }

    public RewardedLoader createRewardedLoader() {
        return new RewardedLoader(rewardedSdk, new RewardedCallbackBridge(new AdEventDispatcher(), new RewardedEvents()));
    }
}
