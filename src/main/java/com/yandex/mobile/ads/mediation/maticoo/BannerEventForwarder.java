/*
 * A HashMap from placement id to load callback. A second callback for the same id replaces the
 * first, and events for an id with no callback are dropped.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds each placement's load callback and hands it the placement's ready or failed event.
 */
public final class BannerEventForwarder {

    private final Map<String, BannerLoadCallback> callbacks = new HashMap<>();

    public void addLoadCallback(String placementId, BannerLoadCallback callback) {
        callbacks.put(placementId, callback);
    }

    // Reached on invalidate, once the banner is destroyed: takes the placement's callback out.
    public void removeLoadCallback(String placementId, BannerLoadCallback callback) {
        callbacks.remove(placementId, callback);
    }

    public void forwardReady(String placementId) {
        BannerLoadCallback callback = callbacks.get(placementId);
        if (callback != null) {
            callback.onLoaded(placementId);
        }
    }

    public void forwardFailed(String placementId, int code, String message) {
        BannerLoadCallback callback = callbacks.get(placementId);
        if (callback != null) {
            // SDK failures keep their code and message, and the placement id is passed along with
            // the error.
            callback.onFailed(placementId, ErrorMapper.fromCode(code, message));
        }
    }
}
