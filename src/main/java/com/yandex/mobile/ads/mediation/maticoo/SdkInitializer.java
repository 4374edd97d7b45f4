/*
 * Starts the SDK for an activity and app key, and reports success or a coded failure to the
 * listener.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

public interface SdkInitializer {

    void initialize(Activity activity, String appKey, Listener listener);

    interface Listener {

        void onSuccess();

        void onFailure(int code, String reason);
    }
}
