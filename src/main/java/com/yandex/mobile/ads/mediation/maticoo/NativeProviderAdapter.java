/*
 * Presents the host's MediatedNativeAdViewProvider as a NativeAdContainer, so code that takes a
 * container, such as NativeViewCollector, can read the host's views. Each getter asks the provider
 * afresh on every call and caches nothing, so a view the provider returns as null comes through as
 * null.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.view.View;

import com.monetization.ads.mediation.nativeads.MediatedNativeAdViewProvider;

public final class NativeProviderAdapter implements NativeAdContainer {

    private final MediatedNativeAdViewProvider viewProvider;

    public NativeProviderAdapter(MediatedNativeAdViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public View getTitleView() {
        return viewProvider.getTitleView();
    }

    @Override
    public View getBodyView() {
        return viewProvider.getBodyView();
    }

    @Override
    public View getCallToActionView() {
        return viewProvider.getCallToActionView();
    }

    @Override
    public View getIconView() {
        return viewProvider.getIconView();
    }

    @Override
    public View getSponsoredView() {
        return viewProvider.getSponsoredView();
    }
}
