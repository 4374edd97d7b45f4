/*
 * If either map is null, every lookup in it yields null. Local values count only when they are
 * Boolean objects.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import java.util.Map;

/**
 * Reads the network's keys and the bid's markup from the server extras, and the user's privacy
 * choices and the video flag from the local extras.
 */
public final class AdRequestParams {

    private final Map<String, ? extends Object> localExtras;
    private final Map<String, String> serverExtras;

    public AdRequestParams(Map<String, ? extends Object> localExtras, Map<String, String> serverExtras) {
        this.localExtras = localExtras;
        this.serverExtras = serverExtras;
    }

    // Null unless both appKey and instanceId are given.
    public MaticooConfig getConfig() {
        String appKey = server("appKey");
        String instanceId = server("instanceId");
        // For example, appKey a1b2c3d4 with instanceId 5507 gives a config, and missing either key
        // gives null.
        return appKey != null && instanceId != null ? new MaticooConfig(appKey, instanceId) : null;
    }

    public ConsentConfigurator.ConsentData getConsentData() {
        // Either value may be null, and ConsentConfigurator then leaves that SDK setting alone.
        return new ConsentConfigurator.ConsentData(local("user_consent"), local("age_restricted_user"));
    }

    public String getAdMarkup() {
        // Null when the server extras carry no adm entry.
        return server("adm");
    }

    public boolean isStartMuted() {
        // False unless start_muted is the Boolean TRUE. A missing key, null or any other type also
        // gives false.
        return Boolean.TRUE.equals(local("start_muted"));
    }

    private String server(String key) {
        return serverExtras != null ? serverExtras.get(key) : null;
    }

    private Boolean local(String key) {
        Object value = localExtras != null ? localExtras.get(key) : null;
        return value instanceof Boolean ? (Boolean) value : null;
    }
}
