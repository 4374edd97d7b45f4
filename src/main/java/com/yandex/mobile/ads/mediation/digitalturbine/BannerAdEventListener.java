/*
 * Forwards banner events from the network-side banner controller to the mediation listener, one
 * call per event. A BannerLoadCallback creates it once SDK initialization succeeds and passes it
 * into the banner load. Load failures become a mediation error through ErrorMapper, and all other
 * events are forwarded unchanged.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.widget.FrameLayout;

import com.monetization.ads.mediation.banner.MediatedBannerAdapter;
import com.monetization.ads.mediation.base.MediatedAdRequestError;

import org.jetbrains.annotations.NotNull;

public final class BannerAdEventListener implements BannerAdController.BannerAdCallback {

    @NotNull
    private final MediatedBannerAdapter.MediatedBannerAdapterListener listener;

    @NotNull
    private final ErrorMapper errorMapper;

    public BannerAdEventListener(@NotNull MediatedBannerAdapter.MediatedBannerAdapterListener listener, @NotNull ErrorMapper errorMapper) {
        this.listener = listener;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void onImpression() {
        listener.onAdImpression();
    }

    @Override
    public final void onClick() {
        listener.onAdClicked();
    }

    @Override
    public final void onLeftApplication() {
        listener.onAdLeftApplication();
    }

    @Override
    public final void onLoadFailed(@NotNull String message) {
        // Banner load failures carry only a message, so every one of them is mapped with the same
        // fixed code 1.
        MediatedAdRequestError error = errorMapper.mapError(1, message);
        listener.onAdFailedToLoad(error);
    }

    @Override
    public final void onLoaded(@NotNull FrameLayout view) {
        listener.onAdLoaded(view);
    }
}
