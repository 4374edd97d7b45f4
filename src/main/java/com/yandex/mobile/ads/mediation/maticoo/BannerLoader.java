package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

public final class BannerLoader {

    private final BannerSdk bannerSdk;
    private final BannerCallbackBridge callbackBridge;

    public BannerLoader(BannerSdk bannerSdk,
                        BannerCallbackBridge callbackBridge) {
        this.bannerSdk = bannerSdk;
        this.callbackBridge = callbackBridge;
    }

    /**
     * The listener and holder are registered before load starts, so callbacks fired during loading
     * are delivered. activity is not used.
     */
    public void load(Activity activity,
                     String adUnit,
                     String adm,
                     AdHolder holder) {
        bannerSdk.setListener(adUnit, callbackBridge);
        callbackBridge.registerLoadCallback(adUnit, holder);
        bannerSdk.load(adUnit, adm);
    }

    /**
     * The holder joins eventHandler before show, so impression, click and close reach it.
     */
    public void showInterstitial(String adUnit, AdHolder holder) {
        callbackBridge.registerShowCallback(adUnit, holder);
        bannerSdk.show(adUnit);
    }

    /**
     * A null or empty unit reports not ready without asking the SDK.
     */
    public boolean isReady(String adUnit) {
        return adUnit != null && !adUnit.isEmpty() && bannerSdk.isReady(adUnit);
    }

    /**
     * Removes the holder from both the dispatcher and eventHandler. Null arguments return without
     * doing anything.
     */
    public void release(String adUnit, AdHolder holder) {
        if (adUnit == null || holder == null) return;
        callbackBridge.unregisterLoadCallback(adUnit, holder);
        callbackBridge.unregisterShowCallback(adUnit, holder);
    }
}
