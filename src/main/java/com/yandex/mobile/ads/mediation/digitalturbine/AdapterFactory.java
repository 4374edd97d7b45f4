/*
 * Hands out the factory for each ad format plus process-wide singletons. The interstitial and
 * rewarded factories are both built around the one static initializer, while the banner factory
 * takes none.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import org.jetbrains.annotations.NotNull;

/**
 * What the adapters' default constructors use. All share one SDK initializer.
 */
public final class AdapterFactory {

    /**
     * Created when the class loads. getInitializer returns this same object, so any state it keeps
     * is shared by every interstitial and rewarded ad.
     */
    private static final DigitalTurbineSdkInitializer INITIALIZER = new DigitalTurbineSdkInitializer();

    private static final PrivacyConsentListener CONSENT_LISTENER = new InneractiveConsentListener();

    private AdapterFactory() {
    }

    @NotNull
    public static BannerFactory getBannerFactory() {
        return new BannerFactory();
    }

    @NotNull
    public static InterstitialFactory getInterstitialFactory() {
        return new InterstitialFactory(INITIALIZER);
    }

    @NotNull
    public static RewardedFactory getRewardedFactory() {
        return new RewardedFactory(INITIALIZER);
    }

    @NotNull
    public static PrivacyConsentListener getConsentListener() {
        return CONSENT_LISTENER;
    }

    @NotNull
    public static DigitalTurbineInitializer getInitializer() {
        return INITIALIZER;
    }
}
