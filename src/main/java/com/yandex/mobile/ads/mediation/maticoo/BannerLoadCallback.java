/*
 * The load outcome for a banner placement, with failures already turned into the host's error
 * type.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

public interface BannerLoadCallback {

    void onLoaded(String placementId);

    void onFailed(String placementId, MediatedAdRequestError error);
}
