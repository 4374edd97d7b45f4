/*
 * The contract for a fullscreen ad that can be checked for readiness, shown on an activity and
 * destroyed. Its load and display events arrive through the nested callback.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.app.Activity;

public interface DigitalTurbineAd {

    boolean isReady();

    void destroy();

    void show(Activity activity);

    interface AdEventsCallback {

        void onLoaded();

        void onLoadFailed(int errorCode, String message);

        void onDismissed();

        void onClicked();

        void onShown();
    }
}
