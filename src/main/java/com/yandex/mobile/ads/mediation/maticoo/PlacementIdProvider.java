/*
 * Despite its name, resolve returns MaticooAds.getBidToken for the placement, and SdkModule
 * exposes it as the bidder token source.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.core.MaticooAds;

/**
 * Resolves a placement to the SDK's bidding token for it.
 */
public class PlacementIdProvider {

    public String resolve(String placementId) {
        return MaticooAds.getBidToken(placementId);
    }
}
