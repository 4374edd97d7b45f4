/*
 * Produces a bidder token for the mediation layer from the mediation extras. A token builder
 * extracts a placement id, the provider resolves it, and the resolved value is reported as the
 * token. A missing placement id or any exception is reported as a load failure instead.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class BidderTokenLoader {

    private final PlacementIdProvider placementIdProvider;

    public BidderTokenLoader(PlacementIdProvider placementIdProvider) {
        this.placementIdProvider = placementIdProvider;
    }

    public void loadBidderToken(Map<String, String> mediationExtras, MediatedBidderTokenLoadListener listener) {
        try {
            BidderTokenBuilder builder = new BidderTokenBuilder(MapsKt.emptyMap(), mediationExtras);
            BidderTokenResult result = builder.build();
            String placementId = result != null ? result.getPlacementId() : null;
            if (placementId != null) {
                String resolvedId = this.placementIdProvider.resolve(placementId);
                // The resolved placement id itself is the token, and null is passed as the second
                // argument.
                listener.onBidderTokenLoaded(resolvedId, null);
            } else {
                listener.onBidderTokenFailedToLoad("Failed to load bidder token, empty placement id received");
            }
        } catch (Exception error) {
            // Any exception inside the try, including unchecked ones, is reported through the
            // failure callback as the exception's string form instead of propagating.
            listener.onBidderTokenFailedToLoad(error.toString());
        }
    }
}
