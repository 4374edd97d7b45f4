/*
 * Static holder that builds every dependency when the class first loads and hands out the same
 * instances afterwards. Initialization, consent, bid tokens, interstitial and rewarded each have
 * one object for the whole process, and so does the native ad loader factory. The private
 * constructor keeps the class from being instantiated.
 */
package com.yandex.mobile.ads.mediation.maticoo;

/**
 * The shared instances the adapters' default constructors use: the SDK's listeners are set per
 * placement, so one loader of each kind serves every adapter. Each banner adapter gets a controller
 * of its own over the one shared banner manager.
 */
public final class SdkModule {

    /**
     * The only initializer, so its initialized flag is shared by every caller of
     * getSdkInitializer.
     */
    private static final MaticooInitializer SDK_INITIALIZER = new MaticooInitializer();
    private static final ConsentConfigurator CONSENT_CONFIGURATOR = new ConsentConfigurator();
    private static final PlacementIdProvider BIDDER_TOKEN_SOURCE = new PlacementIdProvider();
    /**
     * Built once through its factory. Every interstitial adapter shares this controller, its
     * bridge, and the bridge's listener maps.
     */
    private static final InterstitialAdController INTERSTITIAL_AD_CONTROLLER =
            new InterstitialAdControllerFactory(new DefaultInterstitialSdk(new InterstitialLoader())).createController();
    /**
     * Built once through its factory, so every rewarded adapter shares this loader.
     */
    private static final RewardedLoader REWARDED_LOADER =
            new RewardedLoaderFactory(new DefaultRewardedSdk(new RewardedVideoLoader())).createRewardedLoader();
    private static final BannerLoadingControllerFactory BANNER_LOADING_CONTROLLER_FACTORY =
            new BannerLoadingControllerFactory(new MaticooBannerLoader());
    private static final NativeAdLoaderFactory NATIVE_AD_LOADER_FACTORY = new NativeAdLoaderFactory();

    private SdkModule() {
    }

    public static SdkInitializer getSdkInitializer() {
        return SDK_INITIALIZER;
    }

    public static ConsentConfigurator getConsentConfigurator() {
        return CONSENT_CONFIGURATOR;
    }

    public static PlacementIdProvider getBidderTokenSource() {
        return BIDDER_TOKEN_SOURCE;
    }

    public static InterstitialAdController getInterstitialAdController() {
        return INTERSTITIAL_AD_CONTROLLER;
    }

    public static RewardedLoader getRewardedLoader() {
        return REWARDED_LOADER;
    }

    public static BannerLoadingController getBannerLoadingController() {
        return BANNER_LOADING_CONTROLLER_FACTORY.createController();
    }

    public static NativeAdLoaderFactory getNativeAdLoaderFactory() {
        return NATIVE_AD_LOADER_FACTORY;
    }
}
