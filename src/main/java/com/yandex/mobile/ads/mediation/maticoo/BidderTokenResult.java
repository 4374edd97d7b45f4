/*
 * Holds the placement id a bidder token is requested for. BidderTokenBuilder never builds one with
 * an empty id.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class BidderTokenResult {

    private final String placementId;

    public BidderTokenResult(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
