/*
 * Serves mediated rewarded requests through the network SDK, in the same shape as the interstitial
 * adapter. loadRewardedAd parses the extras, reports consent and requires non-empty app and slot
 * ids. It then creates an InneractiveRewardedAd from the factory and starts its load with a
 * RewardedAdEventListener. That ad first initializes the SDK and then requests its spot, and its
 * events reach the mediation listener through the event listener. isLoaded, showRewardedAd and
 * onInvalidate all act on the one stored ad.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.embedded.guava.annotations.VisibleForTesting;
import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public class DigitalTurbineRewardedAdapter extends MediatedRewardedAdapter {

    @NotNull
    private final ErrorMapper errorMapper;

    @NotNull
    private final RewardedFactory sdkFactory;

    @NotNull
    private final PrivacyConsentListener reporter;

    @NotNull
    private final MediationParams.ParamsFactory paramsFactory;

    /**
     * Set by each load that passes validation and cleared by onInvalidate.
     */
    @Nullable
    private RewardedAdController rewardedAd;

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
        RewardedAdController ad = rewardedAd;
        // Readiness comes from the ad's spot, so this stays false until initialization has
        // finished and a spot exists and reports ready.
        return ad != null && ad.isReady();
    }

    public DigitalTurbineRewardedAdapter() {
        this.errorMapper = new ErrorMapper();
        this.sdkFactory = AdapterFactory.getRewardedFactory();
        this.paramsFactory = new MediationParams.ParamsFactory();
        this.reporter = AdapterFactory.getConsentListener();
    }

    @VisibleForTesting
    public DigitalTurbineRewardedAdapter(
            @NotNull ErrorMapper errorMapper,
            @NotNull RewardedFactory sdkFactory,
            @NotNull MediationParams.ParamsFactory paramsFactory,
            @NotNull PrivacyConsentListener reporter) {
        this.errorMapper = errorMapper;
        this.sdkFactory = sdkFactory;
        this.paramsFactory = paramsFactory;
        this.reporter = reporter;
    }

    @Override
    public void loadRewardedAd(@NotNull Context context, @NotNull MediatedRewardedAdapterListener listener,
                               @Nullable Map<String, ? extends Object> localExtras, @Nullable Map<String, String> serverExtras) {
        try {
            MediationParams mediationParams = new MediationParams(localExtras, serverExtras);
            // Consent is reported before validation, so it is updated even for requests that then
            // fail.
            reporter.onConsentUpdated(mediationParams.getUserConsent(), mediationParams.getAgeRestrictedUser());

            AdRequestParams requestParams = mediationParams.getRequestParams();
            String appId = requestParams != null ? requestParams.getAppId() : null;
            String spotId = requestParams != null ? requestParams.getSlotId() : null;

            // Null and empty ids are rejected alike: the listener gets one failure and the method
            // returns without creating an ad.
            if (appId == null || appId.length() == 0 ||
                    spotId == null || spotId.length() == 0) {
                String errorMessage = "Digital Turbine SDK requires a valid app_id and slot_id";
                MediatedAdRequestError error = errorMapper.createError(errorMessage);
                listener.onRewardedAdFailedToLoad(error);
                return;
            }

            InneractiveRewardedAd ad = sdkFactory.create();
            // The ad is kept before its load starts, so isLoaded, showRewardedAd and onInvalidate
            // act on it while initialization and the spot request are still pending.
            rewardedAd = ad;
            ad.load(context, appId, spotId, new RewardedAdEventListener(listener, errorMapper));
        } catch (Throwable caught) {
            String errorMessage = caught.getMessage();
            MediatedAdRequestError error = errorMapper.createError(errorMessage);
            listener.onRewardedAdFailedToLoad(error);
        }
    }

    @Override
    public void showRewardedAd(@NotNull Activity activity) {
        RewardedAdController ad = rewardedAd;
        // With no ad nothing happens; the ad's own show also does nothing when its spot has no
        // fullscreen unit controller.
        if (ad != null) {
            ad.show(activity);
        }
    }

    @Override
    public void onInvalidate() {
        RewardedAdController ad = rewardedAd;
        if (ad != null) {
            ad.destroy();
        }
        rewardedAd = null;
    }
}
