/*
 * Adapts banner load and interaction events to the mediation banner listener. A successful load
 * hands over the SDK banner held by the wrapper. A failed load passes the already-mapped error
 * through. Impression, click and left-application events are forwarded one-to-one, and the
 * placement id arguments are not used.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.banner.MediatedBannerAdapter;
import com.monetization.ads.mediation.base.MediatedAdRequestError;

public final class BannerAdapterListenerBridge implements BannerInteractionCallback, BannerLoadCallback {

    private final MediatedBannerAdapter.MediatedBannerAdapterListener listener;
    private final BannerAdManager.BannerWrapper wrapper;

    public BannerAdapterListenerBridge(
            BannerAdManager.BannerWrapper wrapper,
            MediatedBannerAdapter.MediatedBannerAdapterListener listener
    ) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public void onLoaded(String placementId) {
        // The banner is read from the wrapper when this callback fires, so the wrapper given at
        // construction must be the one that was loaded.
        this.listener.onAdLoaded(wrapper.getAd());
    }

    @Override
    public void onFailed(String placementId, MediatedAdRequestError error) {
        this.listener.onAdFailedToLoad(error);
    }

    @Override
    public void onImpression() {
        this.listener.onAdImpression();
    }

    @Override
    public void onClick() {
        this.listener.onAdClicked();
    }

    @Override
    public void onLeftApplication() {
        listener.onAdLeftApplication();
    }
}
