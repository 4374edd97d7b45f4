/*
 * Serves mediated interstitial requests through the network SDK. loadInterstitial parses the
 * extras, reports consent and checks that both the app id and the slot id are present. It then
 * creates a fullscreen ad from the factory, stores it and starts its load with an
 * InterstitialAdEventListener that forwards the results to the mediation listener. isLoaded and
 * showInterstitial act only on that stored ad, and onInvalidate destroys it and clears the field.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public class DigitalTurbineInterstitialAdapter extends MediatedInterstitialAdapter {

    @NotNull
    private final ErrorMapper errorMapper;

    @NotNull
    private final InterstitialFactory sdkFactory;

    @NotNull
    private final PrivacyConsentListener reporter;

    @NotNull
    private final MediationParams.ParamsFactory paramsFactory;

    /**
     * Holds the ad from the latest load that passed validation; null before any such load and
     * after onInvalidate.
     */
    @Nullable
    private DigitalTurbineAd interstitialAd;

    @Override
    @NotNull
    public MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder()
                .setAdapterVersion("8.3.7.2")
                .setNetworkName("digitalturbine")
                .setNetworkSdkVersion("8.3.7.2")
                .build();
    }

    @Override
    public boolean isLoaded() {
        // Returns false until an ad has been created, and also while the created ad reports that
        // it is not ready.
        DigitalTurbineAd ad = interstitialAd;
        return ad != null && ad.isReady();
    }

    public DigitalTurbineInterstitialAdapter() {
        this.errorMapper = new ErrorMapper();
        this.sdkFactory = AdapterFactory.getInterstitialFactory();
        this.paramsFactory = new MediationParams.ParamsFactory();
        this.reporter = AdapterFactory.getConsentListener();
    }

    public DigitalTurbineInterstitialAdapter(
            @NotNull ErrorMapper errorMapper,
            @NotNull InterstitialFactory sdkFactory,
            @NotNull MediationParams.ParamsFactory paramsFactory,
            @NotNull PrivacyConsentListener reporter) {
        this.errorMapper = errorMapper;
        this.sdkFactory = sdkFactory;
        this.paramsFactory = paramsFactory;
        this.reporter = reporter;
    }

    @Override
    public void loadInterstitial(@NotNull Context context, @NotNull MediatedInterstitialAdapter.MediatedInterstitialAdapterListener listener,
                                 @Nullable Map<String, ? extends Object> localExtras, @Nullable Map<String, String> serverExtras) {
        try {
            MediationParams mediationParams = new MediationParams(localExtras, serverExtras);
            // Consent is reported on every call before the ids are checked, so even a request that
            // is then rejected updates it.
            reporter.onConsentUpdated(mediationParams.getUserConsent(), mediationParams.getAgeRestrictedUser());

            AdRequestParams requestParams = mediationParams.getRequestParams();
            String appId = requestParams != null ? requestParams.getAppId() : null;
            String spotId = requestParams != null ? requestParams.getSlotId() : null;

            // Both ids must be non-empty. For example, an app id with an empty slot id fails here,
            // no new ad is created and the field keeps whatever it held before.
            if (appId == null || appId.length() == 0 ||
                    spotId == null || spotId.length() == 0) {
                String errorMessage = "Digital Turbine SDK requires a valid app_id and slot_id";
                MediatedAdRequestError error = errorMapper.createError(errorMessage);
                listener.onInterstitialFailedToLoad(error);
                return;
            }

            DigitalTurbineFullscreenAd ad = sdkFactory.create();
            // The ad is stored before its load starts, so isLoaded, showInterstitial and
            // onInvalidate can reach it while it is loading.
            interstitialAd = ad;
            ad.load(context, appId, spotId, new InterstitialAdEventListener(listener, errorMapper));
        } catch (Throwable caught) {
            String errorMessage = caught.getMessage();
            MediatedAdRequestError error = errorMapper.createError(errorMessage);
            listener.onInterstitialFailedToLoad(error);
        }
    }

    @Override
    public void showInterstitial(@NotNull Activity activity) {
        DigitalTurbineAd ad = interstitialAd;
        // Calling show before any load does nothing; whether an ad that is not yet ready can be
        // shown is decided by the ad itself.
        if (ad != null) {
            ad.show(activity);
        }
    }

    @Override
    public void onInvalidate() {
        DigitalTurbineAd ad = interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
        interstitialAd = null;
    }
}
