/*
 * Implemented by RewardedAdHolder, which passes each call on to the host listener.
 */
package com.yandex.mobile.ads.mediation.maticoo;

/**
 * A shown rewarded ad's events for one unit, as the events registry hands them on.
 */
public interface RewardedShowCallback {

    void onShown();

    void onClicked();

    void onRewarded();

    void onDismissed();
}
