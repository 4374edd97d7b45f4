/*
 * The contract for a rewarded ad: a readiness check, show and destroy. Its callback adds a reward
 * event to the load, shown, click and dismiss events.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.app.Activity;

public interface RewardedAdController {

    boolean isReady();

    void destroy();

    void show(Activity activity);

    interface RewardedAdCallback {

        void onLoaded();

        void onLoadFailed(int errorCode, String message);

        void onDismissed();

        void onRewardedAdClicked();

        void onRewarded();

        void onShown();
    }
}
