/*
 * Callbacks for one native ad: a load result carrying an SDK Error or a renderer, then impression,
 * show failure and click.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.ad.utils.error.Error;

public interface NativeAdLoadCallback {

    void onLoadFailed(Error error);

    void onAdLoaded(NativeAdRenderer nativeRenderer);

    void onAdImpression();

    void onShowFailed(Error error);

    void onAdClicked();
}
