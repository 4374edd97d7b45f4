/*
 * Loads and shows one Chartboost rewarded ad and turns its SDK callbacks, including reward earned,
 * into rewarded adapter listener calls. load checks SDK support, initializes the SDK, then builds
 * and stores a Rewarded bound to a location with a RewardedListener and Mediation descriptor. It
 * then reports the ad loaded at once if already cached, or starts caching. isReady and show act
 * only on the stored instance, which each load replaces and release clears.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.RewardEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

import java.util.Objects;

public final class RewardedAdLoader implements RewardedAdapter {

    @NonNull
    private final Context context;
    @NonNull
    private final ChartboostSdkInitializer initializer;
    @NonNull
    private final RewardedAdFactory rewardedFactory;
    @NonNull
    private final MediationResolver mediationResolver;
    @NonNull
    private final LoadHandler loadHandler;
    @NonNull
    private final SdkSupportChecker sdkSupportChecker;
    /**
     * The single rewarded instance this loader owns. It is null before load and after release.
     */
    @Nullable
    private Rewarded rewarded;

    public RewardedAdLoader(
            @NonNull Context context,
            @NonNull ChartboostSdkInitializer initializer,
            @NonNull RewardedAdFactory rewardedFactory,
            @NonNull MediationResolver mediationResolver,
            @NonNull LoadHandler loadHandler,
            @NonNull SdkSupportChecker sdkSupportChecker
    ) {
        this.context = context;
        this.initializer = initializer;
        this.rewardedFactory = rewardedFactory;
        this.mediationResolver = mediationResolver;
        this.loadHandler = loadHandler;
        this.sdkSupportChecker = sdkSupportChecker;
    }

    @Nullable
    @Override
    public final Rewarded getRewarded() {
        return rewarded;
    }

    @Override
    public final void release() {
        // Drops only the reference. isReady then returns false and show does nothing until another
        // load.
        rewarded = null;
    }

    @Override
    public final boolean isReady() {
        Rewarded rewarded = this.rewarded;
        // Null means no load or a release. isCached tells whether the SDK has the ad ready to
        // display.
        return rewarded != null && rewarded.isCached();
    }

    @Override
    public final void show() {
        Rewarded rewarded = this.rewarded;
        Objects.toString(rewarded != null ? rewarded.isCached() : null);
        // Until the ad is cached, show makes no SDK call and so triggers no display callbacks.
        if (isReady()) {
            Rewarded rewarded2 = this.rewarded;
            if (rewarded2 != null) {
                rewarded2.show();
            }
        }
    }

    public final void load(@NonNull String appId, @NonNull String appSignature,
                           @NonNull String location, @Nullable Boolean gdpr,
                           @Nullable Boolean ccpa, @NonNull String adapters,
                           @NonNull RewardedLoadCallback loadCallback) {
        // An unsupported SDK gets failure code 1 and returns before initialization, so no Rewarded
        // is created and the previous instance stays stored.
        boolean isSupported = SdkSupportChecker.isSdkSupported();
        if (!isSupported) {
            loadCallback.onRewardedAdFailedToLoad(
                    1,
                    "Chartboost SDK is not supported on Android < 8.0 due to usage of java.time.Duration"
            );
            return;
        }
        // Initialization must come before building the Rewarded. The nullable gdpr and ccpa flags
        // are passed through unchanged.
        initializer.initialize(context, appId, appSignature, gdpr, ccpa);

        RewardedCallback chartBoostCallback = new RewardedListener(loadCallback);
        Mediation mediation = mediationResolver.resolve(adapters);
        Rewarded rewarded = new Rewarded(location, chartBoostCallback, mediation);
        this.rewarded = rewarded;
        // The task is invoked only when the ad is already cached. Otherwise the result comes back
        // through RewardedListener.onAdLoaded.
        RewardedLoadTask loadTask = new RewardedLoadTask(loadCallback);
        // An ad that is already cached is reported as loaded right away
        if (rewarded.isCached()) {
            loadTask.invoke();
        } else {
            // The cache result, success or a CacheError, is delivered to
            // RewardedListener.onAdLoaded.
            rewarded.cache();
        }
    }

    /**
     * Maps SDK rewarded callbacks onto the adapter listener. Reward, dismiss and impression are
     * always forwarded, and cache errors become load failures. Click and show errors are not
     * forwarded.
     */
    public static final class RewardedListener implements RewardedCallback {

        @NonNull
        private final RewardedAdapter.RewardedAdapterListener listener;

        /**
         * Compiles only because RewardedLoadCallback is a RewardedAdapterListener, so one object
         * receives load and display events.
         */
        public RewardedListener(@NonNull final RewardedLoadCallback loadCallback) {
            listener = loadCallback;
        }

        @Override
        public final void onRewardEarned(final RewardEvent rewardEvent) {
            // Every reward event becomes onRewarded, without looking at the event's contents.
            listener.onRewarded();
        }

        @Override
        public final void onAdClicked(final ClickEvent clickEvent, final ClickError clickError) {
            clickEvent.getAd().getLocation();
            // A click without error is reported as clicked and then left-application. A click
            // error forwards nothing.
            if (clickError != null) {
                Objects.toString(clickError);
            } else {
                listener.onRewardedAdClicked();
                listener.onRewardedAdLeftApplication();
            }
        }

        @Override
        public final void onAdDismiss(final DismissEvent dismissEvent) {
            listener.onRewardedAdDismissed();
        }

        @Override
        public final void onAdLoaded(final CacheEvent cacheEvent, final CacheError cacheError) {
            cacheEvent.getAd().getLocation();
            // A cache error reports the SDK error code plus the exception message, or null when no
            // exception is attached. Otherwise the ad is reported loaded.
            if (cacheError != null) {
                Objects.toString(cacheError);
                RewardedAdapter.RewardedAdapterListener rewardedAdapterListener = this.listener;
                int errorCode = cacheError.getCode().getErrorCode();
                Throwable exception = cacheError.getException();
                rewardedAdapterListener.onRewardedAdFailedToLoad(errorCode, exception != null ? exception.getMessage() : null);
            } else {
                listener.onRewardedAdLoaded();
            }
        }

        @Override
        public final void onAdRequestedToShow(final ShowEvent showEvent) {
            // A show request is not forwarded.
            Objects.toString(showEvent);
        }

        @Override
        public final void onAdShown(final ShowEvent showEvent, final ShowError showError) {
            showEvent.getAd().getLocation();
            // Shown is forwarded only when showError is null.
            if (showError != null) {
                Objects.toString(showError);
            } else {
                listener.onRewardedAdShown();
            }
        }

        @Override
        public final void onImpressionRecorded(final ImpressionEvent impressionEvent) {
            listener.onAdImpression();
        }
    }
}
