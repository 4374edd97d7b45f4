/*
 * Adapts the loader's load hook to a Kotlin Function1. invoke fetches the hook through the static
 * getOnAdLoaded accessor on every call, passes the ad to it, and returns Unit.INSTANCE as
 * Function1 requires from Java.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.ad.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs the loader's load hook on a loaded ad.
 */
public final class NativeAdLoadedHandler implements Function1<NativeAd, Unit> {

    private final NativeAdLoader loader;

    public NativeAdLoadedHandler(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public Unit invoke(NativeAd nativeAd) {
        NativeAdLoader.getOnAdLoaded(loader).invoke(nativeAd);
        return Unit.INSTANCE;
    }
}
