/*
 * Acts as a Kotlin Function1 that stores the loaded ad in the adapter's nativeAd field. Each call
 * overwrites the previous ad, so the adapter keeps only the latest one. It returns Unit.INSTANCE
 * as Function1 requires.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.ad.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a loaded ad to the adapter, whose getAdObject returns it.
 */
public final class NativeLoadFunction implements Function1<NativeAd, Unit> {

    private final MaticooNativeAdapter adapter;

    public NativeLoadFunction(MaticooNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(NativeAd nativeAd) {
        adapter.nativeAd = nativeAd;
        return Unit.INSTANCE;
    }
}
