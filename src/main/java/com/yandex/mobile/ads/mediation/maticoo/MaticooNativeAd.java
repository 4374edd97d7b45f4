/*
 * Wraps one loaded native ad for the mediation layer: it returns the asset set it was built with,
 * sends view binding and unbinding to the media binder, and sends destroy to the renderer.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.nativeads.MediatedNativeAd;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdViewProvider;

public final class MaticooNativeAd implements MediatedNativeAd {

    private final NativeRenderer renderer;
    private final MediatedNativeAdAssets assets;
    private final NativeMediaBinder mediaBinder;

    /**
     * Accepts a NativeAdRenderer and stores it under the NativeRenderer type.
     */
    public MaticooNativeAd(NativeAdRenderer renderer, MediatedNativeAdAssets assets, NativeMediaBinder mediaBinder) {
        this.renderer = renderer;
        this.assets = assets;
        this.mediaBinder = mediaBinder;
    }

    @Override
    public MediatedNativeAdAssets getMediatedNativeAdAssets() {
        return assets;
    }

    @Override
    public void bindNativeAd(MediatedNativeAdViewProvider mediatedNativeAdViewProvider) {
        mediaBinder.bindMediaView(mediatedNativeAdViewProvider);
    }

    @Override
    public void unbindNativeAd(MediatedNativeAdViewProvider mediatedNativeAdViewProvider) {
        mediaBinder.unbindMediaView(mediatedNativeAdViewProvider);
    }

    @Override
    public void destroy() {
        // Only the renderer is destroyed; the assets and the binder are left untouched.
        renderer.destroy();
    }
}
