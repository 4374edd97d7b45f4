/*
 * Wraps codes and messages into the host's request error type, passing SDK codes through
 * unchanged.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ErrorMapper {

    @NotNull
    public MediatedAdRequestError mapError(int errorCode, @Nullable String message) {
        return new MediatedAdRequestError(errorCode, message);
    }

    // The adapter's own failures, before or around the SDK.
    @NotNull
    public MediatedAdRequestError createError(@Nullable String message) {
        return mapError(1, message);
    }
}
