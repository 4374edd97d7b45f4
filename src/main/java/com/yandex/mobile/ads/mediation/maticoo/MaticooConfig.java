/*
 * Holds an app key and an instance id exactly as given. The constructor checks neither, so either
 * may be null.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class MaticooConfig {

    private final String appKey;
    private final String instanceId;

    public MaticooConfig(String appKey, String instanceId) {
        this.appKey = appKey;
        this.instanceId = instanceId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getInstanceId() {
        return instanceId;
    }
}
