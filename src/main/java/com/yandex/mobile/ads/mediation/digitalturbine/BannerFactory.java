/*
 * Makes a new banner controller on every call. Nothing is cached or shared between calls.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import org.jetbrains.annotations.NotNull;

public final class BannerFactory {

    @NotNull
    public InneractiveBannerAd create() {
        return new InneractiveBannerAd();
    }
}
