/*
 * Forwards each banner event from the SDK to a listener that can be attached or replaced later, so
 * the object given to the SDK stays the same while the real receiver changes. Each callback reads
 * the delegate field once into a local variable, and the event is silently dropped when no
 * delegate is set.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

public final class BannerCallbackDelegate implements BannerCallback {

    /**
     * Receiver of forwarded events. It is null until setDelegate is called, and setting it back to
     * null stops forwarding.
     */
    private BannerCallback delegate;

    /**
     * Takes a BannerAdLoader.BannerListener, which must be a BannerCallback for this assignment to
     * compile. Passing null is allowed and turns forwarding off.
     */
    public final void setDelegate(@Nullable BannerAdLoader.BannerListener bannerCallback) {
        this.delegate = bannerCallback;
    }

    /**
     * Package-private, so only code in this package creates instances.
     */
    BannerCallbackDelegate() {
    }

    @Override
    public final void onAdClicked(@NonNull ClickEvent clickEvent, @Nullable ClickError clickError) {
        // Copying the field into a local means the null check and the forwarded call use the same
        // reference, even if setDelegate runs between them.
        BannerCallback bannerCallback = this.delegate;
        if (bannerCallback != null) {
            bannerCallback.onAdClicked(clickEvent, clickError);
        }
    }

    @Override
    public final void onAdLoaded(@NonNull CacheEvent cacheEvent, @Nullable CacheError cacheError) {
        BannerCallback bannerCallback = this.delegate;
        if (bannerCallback != null) {
            bannerCallback.onAdLoaded(cacheEvent, cacheError);
        }
    }

    @Override
    public final void onAdRequestedToShow(@NonNull ShowEvent showEvent) {
        BannerCallback bannerCallback = this.delegate;
        if (bannerCallback != null) {
            bannerCallback.onAdRequestedToShow(showEvent);
        }
    }

    @Override
    public final void onAdShown(@NonNull ShowEvent showEvent, @Nullable ShowError showError) {
        BannerCallback bannerCallback = this.delegate;
        if (bannerCallback != null) {
            bannerCallback.onAdShown(showEvent, showError);
        }
    }

    @Override
    public final void onImpressionRecorded(@NonNull ImpressionEvent impressionEvent) {
        BannerCallback bannerCallback = this.delegate;
        if (bannerCallback != null) {
            bannerCallback.onImpressionRecorded(impressionEvent);
        }
    }
}
