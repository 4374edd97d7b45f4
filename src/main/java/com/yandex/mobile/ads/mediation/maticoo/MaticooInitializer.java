/*
 * Implements both initializer interfaces with a single AtomicBoolean flag, which every initialize
 * call reads first.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import com.maticoo.sdk.core.MaticooAds;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts the SDK once; after a success every later call answers at once.
 */
public final class MaticooInitializer implements SdkInitializer, SdkInitializationSource {

    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Gives static access to the flag. initialize itself only reads it.
     */
    public static AtomicBoolean getInitializedFlag(MaticooInitializer initializer) {
        return initializer.initialized;
    }

    @Override
    public void initialize(Activity activity, String appKey, SdkInitializer.Listener listener) {
        if (initialized.get()) {
            listener.onSuccess();
            return;
        }
        // While the flag is false, the SDK's init is called with a bridge that holds this
        // initializer and the listener.
        MaticooAds.init(activity, appKey, new InitCallbackBridge(this, listener));
    }
}
