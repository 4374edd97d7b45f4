/*
 * An immutable pair of the app id and slot id that one ad request needs. MediationParams builds it
 * only when both are present.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import org.jetbrains.annotations.NotNull;

public final class AdRequestParams {

    @NotNull
    private final String appId;

    @NotNull
    private final String slotId;

    public AdRequestParams(@NotNull String appId, @NotNull String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    @NotNull
    public String getAppId() {
        return appId;
    }

    @NotNull
    public String getSlotId() {
        return slotId;
    }
}
