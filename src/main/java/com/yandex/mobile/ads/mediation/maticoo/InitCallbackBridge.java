/*
 * Relays the SDK initialization result to an initializer listener. On success it sets the
 * initializer's shared initialized flag before notifying, so the flag is already true when the
 * listener runs. On error it passes the SDK error code and message through and leaves the flag
 * unchanged.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.core.InitCallback;
import com.maticoo.sdk.utils.error.InternalError;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitCallbackBridge implements InitCallback {

    final MaticooInitializer initializer;
    final SdkInitializer.Listener listener;

    InitCallbackBridge(MaticooInitializer initializer, SdkInitializer.Listener listener) {
        this.initializer = initializer;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        AtomicBoolean initialized = MaticooInitializer.getInitializedFlag(initializer);
        initialized.set(true);
        listener.onSuccess();
    }

    @Override
    public void onError(InternalError internalError) {
        this.listener.onFailure(
            internalError.getErrorCode(),
            internalError.getErrorMessage()
        );
    }
}
