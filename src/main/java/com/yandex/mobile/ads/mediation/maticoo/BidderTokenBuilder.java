/*
 * Turns the two extras maps into the placement a token request targets, or null when none is
 * usable.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import java.util.Map;

/**
 * Finds the placement a bidder token is asked for: instanceId, in the local extras or else in the
 * mediation extras.
 */
public final class BidderTokenBuilder {

    private final Map<String, ? extends Object> localExtras;
    private final Map<String, String> mediationExtras;

    public BidderTokenBuilder(Map<String, ? extends Object> localExtras, Map<String, String> mediationExtras) {
        this.localExtras = localExtras;
        this.mediationExtras = mediationExtras;
    }

    // Null when neither map names a placement.
    public BidderTokenResult build() {
        Object placementId = localExtras.get("instanceId");
        if (placementId == null && mediationExtras != null) {
            placementId = mediationExtras.get("instanceId");
        }
        // A local value that is not a String still stops the fallback to the mediation extras, and
        // then yields null. For example, with no local entry and a mediation instanceId of 5507,
        // the result holds 5507.
        return placementId instanceof String && !((String) placementId).isEmpty() ? new BidderTokenResult((String) placementId) : null;
    }
}
