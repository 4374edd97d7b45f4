/*
 * Adapts the maticoo banner SDK to the mediation banner contract. loadBanner first checks for an
 * Activity context and then parses the extras into a config. It applies consent, creates the
 * banner handle, and wires a listener bridge and starts the load only after the shared SDK
 * initializer reports success. The handle, the bridge and the unit id stay in fields that
 * getAdObject reads and onInvalidate uses to destroy the ad before clearing them. Every failure
 * path reports through onAdFailedToLoad on the caller's listener.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.maticoo.sdk.ad.banner.BannerAd;
import com.monetization.ads.mediation.banner.MediatedBannerAdapter;
import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializer;
import com.monetization.ads.mediation.base.model.MediatedAdObject;
import com.monetization.ads.mediation.base.model.MediatedAdObjectInfo;

import java.util.Map;

import kotlin.coroutines.Continuation;

public class MaticooBannerAdapter extends MediatedBannerAdapter implements MediatedAdapterInitializer {

    private final ErrorMapper errorMapper;
    private final BannerLoadingController bannerLoadingController;
    private final ConsentConfigurator consentConfigurator;
    private final SdkInitializer sdkInitializer;
    /**
     * Set by loadBanner and cleared together by onInvalidate; currentAdListener is assigned only
     * after SDK init succeeds, so it can be null while currentAdObject is set.
     */
    private BannerAdapterListenerBridge currentAdListener;
    private BannerAdManager.BannerWrapper currentAdObject;
    private String adUnitId;
    private final MediatedInitializer initializer;

    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder().setAdapterVersion("1.8.5.7").setNetworkName("maticoo")
                .setNetworkSdkVersion("1.8.5.7").build();
    }

    @Override
    public Object initialize(Context context, Map<String, String> map, Continuation<? super MediatedAdapterInitializationResult> continuation) {
        // Suspend-style Kotlin call: the result arrives through the continuation, and the returned
        // Object is either that result or Kotlin's suspension marker.
        return initializer.initialize(context, map, continuation);
    }

    public MaticooBannerAdapter() {
        this.errorMapper = new ErrorMapper();
        this.bannerLoadingController = SdkModule.getBannerLoadingController();
        this.consentConfigurator = SdkModule.getConsentConfigurator();
        this.sdkInitializer = SdkModule.getSdkInitializer();
        // The cast makes MediatedInitializer and loadBanner share one initializer; construction
        // throws ClassCastException if SdkModule's initializer is not an SdkInitializationSource.
        this.initializer = new MediatedInitializer((SdkInitializationSource) sdkInitializer);
    }

    public MaticooBannerAdapter(ErrorMapper errorMapper, BannerLoadingController bannerLoadingController, ConsentConfigurator consentConfigurator, SdkInitializer sdkInitializer, MediatedInitializer initializer) {
        this.errorMapper = errorMapper;
        this.bannerLoadingController = bannerLoadingController;
        this.consentConfigurator = consentConfigurator;
        this.sdkInitializer = sdkInitializer;
        this.initializer = initializer;
    }

    @Override
    public void loadBanner(final Context context, final MediatedBannerAdapterListener listener, final Map<String, ? extends Object> localExtras, final Map<String, String> serverExtras) {
        // Banner creation and SDK init both take an Activity, so any other context fails before
        // consent or the SDK are touched.
        if (!(context instanceof Activity)) {
            listener.onAdFailedToLoad(ErrorMapper.fromMessage("Zmaticoo SDK requires an Activity context to initialize"));
            return;
        }

        try {
            AdRequestParams requestParams = new AdRequestParams(localExtras, serverExtras);
            MaticooConfig config = requestParams.getConfig();
            if (config == null) {
                listener.onAdFailedToLoad(ErrorMapper.fromMessage("Zmaticoo SDK requires appKey/instanceId parameter to initialize"));
                return;
            }

            consentConfigurator.configure(requestParams.getConsentData());

            // The instance id is the unit id for creation, loading and the ad object, while init
            // receives config.getAppKey().
            String instanceId = config.getInstanceId();
            this.adUnitId = instanceId;
            // The handle is stored before init, so getAdObject and onInvalidate can reach it even
            // if init fails; the callback uses the local copy, so a later load replacing the field
            // does not redirect this one.
            BannerAdManager.BannerWrapper handle = this.currentAdObject = this.bannerLoadingController.createBannerAd((Activity) context, instanceId);
            sdkInitializer.initialize((Activity) context, config.getAppKey(), new SdkInitializer.Listener() {
                @Override
                public final void onSuccess() {
                    BannerAdapterListenerBridge bridge = MaticooBannerAdapter.this.currentAdListener = new BannerAdapterListenerBridge(handle, listener);
                    bannerLoadingController.loadBannerAd(instanceId, bridge, handle);
                }

                @Override
                public final void onFailure(int code, String reason) {
                    listener.onAdFailedToLoad(MaticooBannerAdapter.this.errorMapper.fromCode(code, reason));
                }
            });
        } catch (Throwable e) {
            // Catching Throwable also turns Errors from parsing, consent or creation into a load
            // failure; getMessage may be null.
            listener.onAdFailedToLoad(ErrorMapper.fromMessage(e.getMessage()));
        }
    }

    @Override
    public void onInvalidate() {
        // Destroys only when a handle already holds an ad, but clears all three fields in every
        // case, so getAdObject then returns null.
        BannerAdManager.BannerWrapper handle = this.currentAdObject;
        BannerAd bannerAd = null;

        if (handle != null) {
            bannerAd = handle.getAd();
        }

        if (bannerAd != null) {
            bannerLoadingController.destroyBannerAd(adUnitId, bannerAd, currentAdListener);
        }

        this.currentAdListener = null;
        this.currentAdObject = null;
        this.adUnitId = null;
    }

    @Override
    public MediatedAdObject getAdObject() {
        BannerAdManager.BannerWrapper handle = this.currentAdObject;
        BannerAd bannerAd = null;

        if (handle != null) {
            bannerAd = handle.getAd();
        }

        return bannerAd != null ? new MediatedAdObject(bannerAd, new MediatedAdObjectInfo.Builder().setAdUnitId(adUnitId).build()) : null;
    }
}
