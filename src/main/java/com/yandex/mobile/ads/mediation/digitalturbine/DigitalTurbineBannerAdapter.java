/*
 * Serves mediated banner requests through the network SDK. loadBanner parses the extras into
 * request parameters, reports consent and asks the initializer to start the SDK.
 * BannerLoadCallback then calls loadBannerAd, which creates the banner controller and stores both
 * it and its view in this adapter. getAdObject exposes that view together with the slot id.
 * onInvalidate destroys the controller and clears all three stored fields, so a later request
 * starts from empty state.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.content.Context;
import android.widget.FrameLayout;

import com.monetization.ads.embedded.guava.annotations.VisibleForTesting;
import com.monetization.ads.mediation.banner.MediatedBannerAdapter;
import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.model.MediatedAdObject;
import com.monetization.ads.mediation.base.model.MediatedAdObjectInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public class DigitalTurbineBannerAdapter extends MediatedBannerAdapter {

    /**
     * Package-visible so that BannerLoadCallback can build its errors with this same mapper.
     */
    @NotNull
    final ErrorMapper errorMapper;

    @NotNull
    private final BannerFactory sdkFactory;

    @NotNull
    private final PrivacyConsentListener reporter;

    @NotNull
    private final MediationParams.ParamsFactory paramsFactory;

    @NotNull
    private final DigitalTurbineInitializer sdkInitializer;

    /**
     * Overwritten by every loadBanner call, including with null when the extras are incomplete;
     * getAdObject reads the slot id from it.
     */
    @Nullable
    private AdRequestParams requestParams;

    /**
     * Set by loadBannerAd, which runs only after initialization has succeeded; null before that
     * and after onInvalidate.
     */
    @Nullable
    private BannerAdController bannerAd;

    @Nullable
    private FrameLayout adView;

    @Override
    @NotNull
    public MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder()
                .setAdapterVersion("8.3.7.2")
                .setNetworkName("digitalturbine")
                .setNetworkSdkVersion("8.3.7.2")
                .build();
    }

    // Creates the banner, starts loading it for the slot and keeps its view.
    public static final void loadBannerAd(DigitalTurbineBannerAdapter adapter, Context context,
                                          AdRequestParams params, BannerAdController.BannerAdCallback callback) {
        // The controller is stored before load is called, so onInvalidate can reach and destroy it
        // from the moment it exists.
        InneractiveBannerAd controller = adapter.sdkFactory.create();
        adapter.bannerAd = controller;
        controller.load(context, params.getSlotId(), callback);
        // The view is taken right after load is called, without waiting for a load result;
        // getAdObject returns it whenever it is set.
        adapter.adView = controller.getView();
    }

    @Override
    @Nullable
    public MediatedAdObject getAdObject() {
        FrameLayout view = this.adView;
        // Returns null until a banner has been created and also when no slot id is known; after
        // onInvalidate, for example, both the view and the parameters are null, so the result is
        // null.
        if (view == null) {
            return null;
        }
        String slotId = requestParams != null ? requestParams.getSlotId() : null;
        if (slotId != null) {
            return new MediatedAdObject(view, new MediatedAdObjectInfo.Builder().setAdUnitId(slotId).build());
        }
        return null;
    }

    /**
     * Default constructor that takes its collaborators from AdapterFactory; the second constructor
     * lets tests pass them in.
     */
    public DigitalTurbineBannerAdapter() {
        this.errorMapper = new ErrorMapper();
        this.sdkFactory = AdapterFactory.getBannerFactory();
        this.paramsFactory = new MediationParams.ParamsFactory();
        this.reporter = AdapterFactory.getConsentListener();
        this.sdkInitializer = AdapterFactory.getInitializer();
    }

    @VisibleForTesting
    public DigitalTurbineBannerAdapter(
            @NotNull ErrorMapper errorMapper,
            @NotNull BannerFactory sdkFactory,
            @NotNull MediationParams.ParamsFactory paramsFactory,
            @NotNull PrivacyConsentListener reporter,
            @NotNull DigitalTurbineInitializer sdkInitializer) {
        this.errorMapper = errorMapper;
        this.sdkFactory = sdkFactory;
        this.paramsFactory = paramsFactory;
        this.reporter = reporter;
        this.sdkInitializer = sdkInitializer;
    }

    @Override
    public void loadBanner(@NotNull Context context, @NotNull MediatedBannerAdapter.MediatedBannerAdapterListener listener,
                           @Nullable Map<String, ? extends Object> localExtras, @Nullable Map<String, String> serverExtras) {
        try {
            MediationParams mediationParams = new MediationParams(localExtras, serverExtras);
            // The field is assigned before the null check, so a request with incomplete extras
            // also replaces the parameters of any earlier request.
            requestParams = mediationParams.getRequestParams();
            final AdRequestParams params = requestParams;

            if (params != null) {
                // Consent is reported only for requests with valid parameters, and always before
                // initialization starts.
                reporter.onConsentUpdated(mediationParams.getUserConsent(), mediationParams.getAgeRestrictedUser());

                BannerLoadCallback callback = new BannerLoadCallback(listener, this, context, params);
                // The initializer gets the application context, while the callback keeps the
                // passed context for the banner load itself.
                sdkInitializer.initialize(context.getApplicationContext(), params.getAppId(), callback);
            } else {
                String errorMessage = "Digital Turbine SDK requires a valid app_id and slot_id";
                MediatedAdRequestError error = errorMapper.createError(errorMessage);
                listener.onAdFailedToLoad(error);
            }
        } catch (Throwable caught) {
            String errorMessage = caught.getMessage();
            MediatedAdRequestError error = errorMapper.createError(errorMessage);
            listener.onAdFailedToLoad(error);
        }
    }

    @Override
    public void onInvalidate() {
        // Destroying through a local copy and then nulling every stored field leaves the adapter
        // ready for another loadBanner.
        BannerAdController bannerAdController = bannerAd;
        if (bannerAdController != null) {
            bannerAdController.destroy();
        }
        bannerAd = null;
        adView = null;
        requestParams = null;
    }
}
