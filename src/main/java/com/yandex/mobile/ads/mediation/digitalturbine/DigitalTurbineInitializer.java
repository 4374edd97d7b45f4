/*
 * Starts the SDK for one app id and reports success or a failure message through InitCallback.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.content.Context;

public interface DigitalTurbineInitializer {

    void initialize(Context context, String appId, InitCallback initCallback);

    interface InitCallback {

        void onInitFailed(String message);

        void onInitSucceeded();
    }
}
