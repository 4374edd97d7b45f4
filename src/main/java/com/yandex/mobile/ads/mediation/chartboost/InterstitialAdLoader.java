/*
 * Loads and shows one Chartboost interstitial and turns its SDK callbacks into adapter listener
 * calls. load checks SDK support and then initializes the SDK. Next it builds an Interstitial
 * bound to a location, with an InterstitialListener and a Mediation descriptor, and stores it.
 * Finally it either reports the ad loaded at once or starts caching. isReady and show work only on
 * the stored instance, so they do nothing before a load or after release. Each new load replaces
 * the stored instance.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

import java.util.Objects;

public final class InterstitialAdLoader implements InterstitialAdapter {

    @NonNull
    private final Context context;
    @NonNull
    private final ChartboostSdkInitializer initializer;
    @NonNull
    private final InterstitialAdFactory interstitialFactory;
    @NonNull
    private final MediationResolver mediationResolver;
    @NonNull
    private final LoadHandler loadHandler;
    @NonNull
    private final SdkSupportChecker sdkSupportChecker;
    /**
     * The single ad instance this loader owns. load replaces it and release clears it.
     */
    @Nullable
    private Interstitial interstitial;

    public InterstitialAdLoader(
            @NonNull Context context,
            @NonNull ChartboostSdkInitializer initializer,
            @NonNull InterstitialAdFactory interstitialFactory,
            @NonNull MediationResolver mediationResolver,
            @NonNull LoadHandler loadHandler,
            @NonNull SdkSupportChecker sdkSupportChecker
    ) {
        this.context = context;
        this.initializer = initializer;
        this.interstitialFactory = interstitialFactory;
        this.mediationResolver = mediationResolver;
        this.loadHandler = loadHandler;
        this.sdkSupportChecker = sdkSupportChecker;
    }

    @Nullable
    @Override
    public final Interstitial getInterstitial() {
        return interstitial;
    }

    /**
     * Only drops the reference and does not call into the SDK object. Afterward isReady returns
     * false and show does nothing until the next load.
     */
    @Override
    public final void release() {
        interstitial = null;
    }

    @Override
    public final boolean isReady() {
        Interstitial interstitial = this.interstitial;
        // Both conditions are needed. A null reference means no load yet or a release, and
        // isCached tells whether the SDK has finished caching.
        return interstitial != null && interstitial.isCached();
    }

    @Override
    public final void show() {
        Interstitial interstitial = this.interstitial;
        Objects.toString(interstitial != null ? interstitial.isCached() : null);
        // Unless the ad is cached, no show request reaches the SDK, so an early call gives the
        // caller no show callback at all.
        if (isReady()) {
            Interstitial interstitial2 = this.interstitial;
            if (interstitial2 != null) {
                interstitial2.show();
            }
        }
    }

    public final void load(@NonNull String appId, @NonNull String appSignature,
                           @NonNull String location, @Nullable Boolean gdpr,
                           @Nullable Boolean ccpa, @NonNull String adapters,
                           @NonNull LoadCallback loadCallback) {
        // The support check uses the static method. When it fails, the callback gets code 1 and
        // the method returns before any SDK initialization or ad creation.
        boolean isSupported = SdkSupportChecker.isSdkSupported();
        if (!isSupported) {
            loadCallback.onInterstitialFailedToLoad(
                    1,
                    "Chartboost SDK is not supported on Android < 8.0 due to usage of java.time.Duration"
            );
            return;
        }
        // Initialization happens before the Interstitial is built. The gdpr and ccpa flags may be
        // null and are passed on as they are.
        this.initializer.initialize(this.context, appId, appSignature, gdpr, ccpa);

        InterstitialCallback chartBoostCallback = new InterstitialListener(loadCallback);
        // The resolver turns the adapters string into the SDK's Mediation descriptor, which goes
        // into the ad constructor.
        Mediation mediation = this.mediationResolver.resolve(adapters);
        Interstitial interstitial = new Interstitial(location, chartBoostCallback, mediation);
        this.interstitial = interstitial;
        // The load task is used only on the already-cached branch. Otherwise the load result
        // arrives later through InterstitialListener.onAdLoaded.
        InterstitialLoadTask loadTask = new InterstitialLoadTask(loadCallback);
        // An ad that is already cached is reported as loaded right away
        if (interstitial.isCached()) {
            loadTask.invoke();
        } else {
            // The caching outcome, success or a CacheError, is delivered to
            // InterstitialListener.onAdLoaded for this same callback.
            interstitial.cache();
        }
    }

    /**
     * Maps SDK interstitial callbacks onto the adapter listener. Cache errors become load
     * failures, while click and show errors are not forwarded.
     */
    public static final class InterstitialListener implements InterstitialCallback {

        @NonNull
        private final InterstitialAdapter.InterstitialAdapterListener listener;

        /**
         * Compiles only because LoadCallback is an InterstitialAdapterListener. The same object
         * therefore receives both load results and display events.
         */
        public InterstitialListener(@NonNull final LoadCallback loadCallback) {
            listener = loadCallback;
        }

        @Override
        public final void onAdClicked(final ClickEvent clickEvent, final ClickError clickError) {
            clickEvent.getAd().getLocation();
            // A click with no error is reported as clicked and then left-application, in that
            // order. A click error forwards nothing.
            if (clickError != null) {
                Objects.toString(clickError.getException());
            } else {
                listener.onInterstitialClicked();
                listener.onInterstitialLeftApplication();
            }
        }

        @Override
        public final void onAdDismiss(final DismissEvent dismissEvent) {
            listener.onInterstitialDismissed();
        }

        @Override
        public final void onAdLoaded(final CacheEvent cacheEvent, final CacheError cacheError) {
            cacheEvent.getAd().getLocation();
            // A cache error becomes onInterstitialFailedToLoad with the SDK's numeric code and the
            // exception message. The message is null when no exception is attached. No error means
            // the ad is reported loaded.
            if (cacheError != null) {
                Objects.toString(cacheError.getException());
                InterstitialAdapter.InterstitialAdapterListener interstitialAdapterListener = this.listener;
                int errorCode = cacheError.getCode().getErrorCode();
                Throwable exception = cacheError.getException();
                interstitialAdapterListener.onInterstitialFailedToLoad(errorCode, exception != null ? exception.getMessage() : null);
            } else {
                listener.onInterstitialLoaded();
            }
        }

        @Override
        public final void onAdRequestedToShow(final ShowEvent showEvent) {
            // A show request is not forwarded to the listener.
            Objects.toString(showEvent);
        }

        @Override
        public final void onAdShown(final ShowEvent showEvent, final ShowError showError) {
            showEvent.getAd().getLocation();
            // Shown is forwarded only when showError is null. A show error produces no listener
            // call.
            if (showError != null) {
                Objects.toString(showError.getException());
            } else {
                listener.onInterstitialShown();
            }
        }

        @Override
        public final void onImpressionRecorded(final ImpressionEvent impressionEvent) {
            // Every impression event is forwarded, with no error check.
            listener.onAdImpression();
        }
    }
}
