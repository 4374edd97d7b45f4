/*
 * Creates native ad loaders that all share this factory's request helper, which is created by
 * default when none is supplied. Each loader also receives the given context and the function to
 * call with each loaded SDK ad.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import com.maticoo.sdk.ad.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeAdLoaderFactory {

    private final NativeAdRequestHelper requestHelper;

    public NativeAdLoaderFactory() {
        this(new NativeAdRequestHelper());
    }

    public NativeAdLoaderFactory(NativeAdRequestHelper requestHelper) {
        this.requestHelper = requestHelper;
    }

    public NativeAdLoader createLoader(
            Context context,
            Function1<? super NativeAd, Unit> nativeAdIsLoaded) {
        return new NativeAdLoader(
                context,
                this.requestHelper,
                nativeAdIsLoaded
        );
    }
}
