/*
 * Loads native ads by initializing the SDK with the app key and then asking a newly created loader
 * for the instance id. Results go through a NativeAdCallbackAdapter that holds the caller's
 * listener and the factories for assets, media binder and the wrapped ad. getAdObject exposes
 * whatever NativeAd the nativeAd field holds, tagged with the last requested unit id.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.maticoo.sdk.ad.nativead.NativeAd;
import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.model.MediatedAdObject;
import com.monetization.ads.mediation.base.model.MediatedAdObjectInfo;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapter;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener;

import java.util.Map;

public class MaticooNativeAdapter extends MediatedNativeAdapter {

    private final ErrorMapper errorMapper;
    private final NativeAdLoaderFactory loaderFactory;
    private SdkInitializer sdkInitializer;
    private final NativeAdTools tools;
    /**
     * Package-visible and not assigned in this class; getAdObject returns null while it is unset.
     */
    NativeAd nativeAd;
    /**
     * Written at load time, before init, and reported as the unit id by getAdObject.
     */
    private String adUnitId;

    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder().setAdapterVersion("1.8.5.7").setNetworkName("maticoo")
                .setNetworkSdkVersion("1.8.5.7").build();
    }


    public MaticooNativeAdapter() {
        this.errorMapper = new ErrorMapper();
        this.loaderFactory = SdkModule.getNativeAdLoaderFactory();
        this.sdkInitializer = SdkModule.getSdkInitializer();
        this.tools = new NativeAdTools();
    }

    public MaticooNativeAdapter(ErrorMapper errorMapper, NativeAdLoaderFactory loaderFactory, SdkInitializer sdkInitializer, NativeAdTools tools) {
        this.errorMapper = errorMapper;
        this.loaderFactory = loaderFactory;
        this.sdkInitializer = sdkInitializer;
        this.tools = tools;
    }

    @Override
    public void loadAd(final Context context, final MediatedNativeAdapterListener listener, final Map<String, ? extends Object> localExtras, final Map<String, String> serverExtras) {
        // Both SDK init and the loader factory are handed an Activity, so other contexts fail at
        // once.
        if (!(context instanceof Activity)) {
            listener.onAdFailedToLoad(ErrorMapper.fromMessage("Zmaticoo SDK requires an Activity context to initialize"));
            return;
        }

        try {
            AdRequestParams adRequestParams = new AdRequestParams(localExtras, serverExtras);
            MaticooConfig config = adRequestParams.getConfig();
            // A null config ends the request before the SDK is initialized.
            if (config == null) {
                listener.onAdFailedToLoad(ErrorMapper.fromMessage("Zmaticoo SDK requires appKey/instanceId parameter to initialize"));
                return;
            }

            // appKey is used for init. The instance id and the start-muted flag are read now and captured
            // for onSuccess.
            String appKey = config.getAppKey();
            String unitId = this.adUnitId = config.getInstanceId();
            boolean startMuted = adRequestParams.isStartMuted();

            this.sdkInitializer.initialize((Activity) context, appKey, new SdkInitializer.Listener() {
                @Override
                public final void onSuccess() {
                    // Built only after init succeeds, so every load gets fresh asset, media binder and
                    // native ad factories.
                    NativeAdCallbackAdapter adCallbackAdapter = new NativeAdCallbackAdapter(context, errorMapper, listener,
                            new NativeAssetFactory(), new NativeMediaBinderFactory(), new MaticooNativeAdFactory());

                    // A new loader is created for every request. It receives this adapter through
                    // NativeLoadFunction and loads unitId with the captured startMuted.
                    loaderFactory.createLoader(context, new NativeLoadFunction(MaticooNativeAdapter.this)).loadNativeAd(unitId, startMuted, adCallbackAdapter);
                }

                @Override
                public final void onFailure(int code, String description) {
                    // Init failures are reported as a mapped code and description, and no loader
                    // is created.
                    listener.onAdFailedToLoad(MaticooNativeAdapter.this.errorMapper.fromCode(code, description));
                }
            });
        } catch (Throwable e) {
            // Catching Throwable also turns Errors during parsing into a load failure; getMessage
            // may be null.
            listener.onAdFailedToLoad(ErrorMapper.fromMessage(e.getMessage()));
        }
    }

    @Override
    public MediatedAdObject getAdObject() {
        NativeAd ad = this.nativeAd;
        // The info carries adUnitId as last set by loadAd, which can belong to a newer request
        // than the ad itself.
        return ad != null ? new MediatedAdObject(ad, new MediatedAdObjectInfo.Builder().setAdUnitId(adUnitId).build()) : null;
    }
}
