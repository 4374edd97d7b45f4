/*
 * Either map may be null, and any value that is missing or of the wrong type reads as null rather
 * than throwing.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import org.jetbrains.annotations.Nullable;

import java.util.Map;

/**
 * Reads the network's ids from the server extras and the user's privacy choices from the local
 * extras.
 */
public final class MediationParams {

    @Nullable
    private final Map<String, ? extends Object> localExtras;

    @Nullable
    private final Map<String, String> serverExtras;

    public MediationParams(@Nullable Map<String, ? extends Object> localExtras, @Nullable Map<String, String> serverExtras) {
        this.localExtras = localExtras;
        this.serverExtras = serverExtras;
    }

    // Null unless both app_id and slot_id are given.
    @Nullable
    public AdRequestParams getRequestParams() {
        // For example, app_id 104523 with slot_id 1734881 gives a params object, and dropping
        // either key gives null.
        String appId = serverExtras != null ? serverExtras.get("app_id") : null;
        String slotId = serverExtras != null ? serverExtras.get("slot_id") : null;
        return appId != null && slotId != null ? new AdRequestParams(appId, slotId) : null;
    }

    @Nullable
    public Boolean getUserConsent() {
        return localBoolean("user_consent");
    }

    @Nullable
    public Boolean getAgeRestrictedUser() {
        return localBoolean("age_restricted_user");
    }

    @Nullable
    private Boolean localBoolean(String key) {
        Object value = localExtras != null ? localExtras.get(key) : null;
        // Only real Boolean objects count. A string "true" or the number 1 under the key reads as
        // null, meaning no choice was made.
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public static final class ParamsFactory {
    }
}
