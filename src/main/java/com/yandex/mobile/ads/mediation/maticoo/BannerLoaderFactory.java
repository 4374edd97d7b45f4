package com.yandex.mobile.ads.mediation.maticoo;

public final class BannerLoaderFactory {

    private final BannerSdk bannerSdk;

    public BannerLoaderFactory(DefaultBannerSdk bannerSdk) {
        this.bannerSdk = bannerSdk;
    }

    public BannerLoader createBannerLoader() {
        return new BannerLoader(bannerSdk, new BannerCallbackBridge(new AdEventDispatcher(), new BannerEventHandler()));
    }
}
