/*
 * Banner handling is split into three parts: creating a banner behind a wrapper, loading it
 * through that wrapper, and destroying the bare SDK banner. The nested listener carries ready and
 * failed events keyed by placement, plus shown, clicked and leaving the app.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import com.maticoo.sdk.ad.banner.BannerAd;

/**
 * Creates and destroys the SDK's banners, each behind a wrapper.
 */
public interface BannerAdManager {

    void destroyAd(BannerAd bannerView);

    BannerWrapper createWrapper(Activity activity, String placementId);

    interface BannerWrapper {

        void load();

        void setListener(BannerListenerDispatcher listener);

        BannerAd getAd();

        interface BannerWrapperListener {

            void onReady(String placementId);

            void onShown();

            void onClicked();

            void onFailed(String placementId, int code, String message);

            void onLeftApplication();
        }
    }
}
