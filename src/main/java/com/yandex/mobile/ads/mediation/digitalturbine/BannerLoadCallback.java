/*
 * Continues a banner request once the SDK initializer reports back: on success it starts the
 * actual banner load, and on failure it reports a load error to the mediation listener. loadBanner
 * creates it and fills it with the listener, the adapter, the original context and the parsed
 * request parameters, which are held until the initializer answers.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.content.Context;

import com.monetization.ads.mediation.banner.MediatedBannerAdapter;
import com.monetization.ads.mediation.base.MediatedAdRequestError;

import org.jetbrains.annotations.NotNull;

public final class BannerLoadCallback implements DigitalTurbineInitializer.InitCallback {

    @NotNull
    final MediatedBannerAdapter.MediatedBannerAdapterListener listener;

    @NotNull
    final DigitalTurbineBannerAdapter adapter;

    @NotNull
    final Context context;

    @NotNull
    final AdRequestParams requestParams;

    BannerLoadCallback(
            @NotNull MediatedBannerAdapter.MediatedBannerAdapterListener listener,
            @NotNull DigitalTurbineBannerAdapter adapter,
            @NotNull Context context,
            @NotNull AdRequestParams requestParams) {
        this.listener = listener;
        this.adapter = adapter;
        this.context = context;
        this.requestParams = requestParams;
    }

    @Override
    public final void onInitFailed(@NotNull String message) {
        // Uses the adapter's own ErrorMapper with the fixed code 1, the same mapping
        // BannerAdEventListener applies to banner load failures.
        MediatedAdRequestError error = adapter.errorMapper.mapError(1, message);
        listener.onAdFailedToLoad(error);
    }

    @Override
    public final void onInitSucceeded() {
        // The event listener gets the adapter's mapper and this request's listener, so later
        // banner events reach the same mediation listener that started the request.
        BannerAdEventListener callback = new BannerAdEventListener(listener, adapter.errorMapper);
        DigitalTurbineBannerAdapter.loadBannerAd(adapter, context, requestParams, callback);
    }

}
