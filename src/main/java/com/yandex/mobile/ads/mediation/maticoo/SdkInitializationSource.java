/*
 * Implemented by MaticooInitializer. The listener gets success, or failure with a code and a
 * reason.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

/**
 * What MediatedInitializer starts the SDK through.
 */
public interface SdkInitializationSource {

    void initialize(Activity activity, String appKey, SdkInitializer.Listener listener);
}
