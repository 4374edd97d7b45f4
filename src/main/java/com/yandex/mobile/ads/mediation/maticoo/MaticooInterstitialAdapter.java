/*
 * Adapts interstitial loading and showing to the mediation contract, and also serves bidder tokens
 * and mediation-level initialization. A load parses the extras, applies consent and records the
 * instance id as adUnitId before SDK init. The AdHolder wrapping the caller's listener is created
 * only once init succeeds, and it is kept alongside adUnitId for show and invalidate. isLoaded and
 * showInterstitial both ask the controller about the stored adUnitId.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializer;
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Interstitial flow built on InterstitialAdController. Load registers an AdHolder, show runs only
 * when the SDK reports ready, and invalidate unregisters that holder.
 */
public class MaticooInterstitialAdapter extends MediatedInterstitialAdapter implements MediatedBidderTokenLoader, MediatedAdapterInitializer {

    final ErrorMapper errorMapper;
    private final InterstitialAdController loader;
    private final BidderTokenLoader bidderTokenLoader;
    private final ConsentConfigurator consentConfigurator;
    private final SdkInitializer sdkInitializer;
    /**
     * AdHolder from the last successful init; null before that and after onInvalidate, and
     * required by showInterstitial.
     */
    private AdHolder interstitialListener;
    /**
     * Written at load time before init, so it can be set while interstitialListener is still null.
     */
    private String adUnitId;
    private final MediatedInitializer initializer;

    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder().setAdapterVersion("1.8.5.7").setNetworkName("maticoo")
                .setNetworkSdkVersion("1.8.5.7").build();
    }

    @Override
    public Object initialize(Context context, Map<String, String> map, Continuation<? super MediatedAdapterInitializationResult> continuation) {
        return initializer.initialize(context, map, continuation);
    }

    public MaticooInterstitialAdapter() {
        this.errorMapper = new ErrorMapper();
        this.loader = SdkModule.getInterstitialAdController();
        this.bidderTokenLoader = new BidderTokenLoader(SdkModule.getBidderTokenSource());
        this.consentConfigurator = SdkModule.getConsentConfigurator();
        this.sdkInitializer = SdkModule.getSdkInitializer();
        // Same cast as in the other adapters: one initializer serves mediation-level init and
        // loadInterstitial, and construction throws ClassCastException if it is not an
        // SdkInitializationSource.
        this.initializer = new MediatedInitializer((SdkInitializationSource) sdkInitializer);
    }

    public MaticooInterstitialAdapter(ErrorMapper errorMapper, InterstitialAdController loader, BidderTokenLoader bidderTokenLoader, ConsentConfigurator consentConfigurator,
                                      SdkInitializer sdkInitializer, MediatedInitializer initializer) {
        this.errorMapper = errorMapper;
        this.loader = loader;
        this.bidderTokenLoader = bidderTokenLoader;
        this.consentConfigurator = consentConfigurator;
        this.sdkInitializer = sdkInitializer;
        this.initializer = initializer;
    }

    @Override
    public void loadInterstitial(Context context, MediatedInterstitialAdapterListener listener, Map<String, ? extends Object> localExtras, Map<String, String> serverExtras) {
        // Only an Activity can be passed to SDK init and to the controller, so other contexts fail
        // at once.
        if (!(context instanceof Activity)) {
            listener.onInterstitialFailedToLoad(ErrorMapper.fromMessage("Zmaticoo SDK requires an Activity context to initialize"));
            return;
        }

        try {
            AdRequestParams requestParams = new AdRequestParams(localExtras, serverExtras);
            MaticooConfig config = requestParams.getConfig();
            if (config == null) {
                listener.onInterstitialFailedToLoad(ErrorMapper.fromMessage("Zmaticoo SDK requires appKey/instanceId parameter to initialize"));
                return;
            }

            consentConfigurator.configure(requestParams.getConsentData());

            String appKey = config.getAppKey();
            // Stored in the field for isLoaded, show and invalidate, and copied to a local for the
            // callback, so this callback loads its own request's id even if another load changes
            // the field first.
            String adUnitId = this.adUnitId = config.getInstanceId();

            sdkInitializer.initialize((Activity) context, appKey, new SdkInitializer.Listener() {
                @Override
                public final void onSuccess() {
                    // Markup is read from the parsed params only after init and passed with the
                    // unit id; the holder is stored so show and invalidate can reach it.
                    String adMarkup = requestParams.getAdMarkup();
                    AdHolder holder = MaticooInterstitialAdapter.this.interstitialListener = new AdHolder(adUnitId, listener);
                    loader.load((Activity) context, adUnitId, adMarkup, holder);
                }

                @Override
                public final void onFailure(int code, String reason) {
                    // Init failures reach the caller as a mapped code and reason, and no holder is
                    // created.
                    listener.onInterstitialFailedToLoad(MaticooInterstitialAdapter.this.errorMapper.fromCode(code, reason));
                }
            });
        } catch (Throwable e) {
            listener.onInterstitialFailedToLoad(ErrorMapper.fromMessage(e.getMessage()));
        }
    }

    @Override
    public void loadBidderToken(Context context, Map<String, String> map, MediatedBidderTokenLoadListener mediatedBidderTokenLoadListener) {
        bidderTokenLoader.loadBidderToken(map, mediatedBidderTokenLoadListener);
    }

    @Override
    public boolean isLoaded() {
        // adUnitId is null before the first load and after onInvalidate; the controller decides
        // the answer for that.
        return loader.isReady(this.adUnitId);
    }

    @Override
    public void showInterstitial(Activity activity) {
        // Showing is silently skipped unless a unit id is stored, init has produced a holder and
        // the controller reports the unit ready.
        String currentAdUnitId = this.adUnitId;
        if (currentAdUnitId != null) {
            AdHolder holder = this.interstitialListener;
            if (holder != null) {
                if (isLoaded()) {
                    loader.showInterstitial(currentAdUnitId, holder);
                }
            }
        }
    }

    @Override
    public void onInvalidate() {
        // Releases with the stored values, which may be null if init never succeeded, then clears
        // both so isLoaded and show see no unit.
        loader.release(this.adUnitId, this.interstitialListener);
        this.interstitialListener = null;
        this.adUnitId = null;
    }
}
