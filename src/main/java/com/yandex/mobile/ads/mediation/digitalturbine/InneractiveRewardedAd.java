/*
 * Wraps an SDK ad spot as a rewarded ad controller. load keeps the event callback and asks the
 * initializer to start the SDK. RewardedAdInitCallback then leads to loadSpot, which builds a
 * fullscreen video unit controller, attaches reward, event and request listeners that hold this
 * object, and requests an ad for the spot id. getListener hands the stored callback out, and
 * isReady, show and destroy all act on the current spot.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.app.Activity;
import android.content.Context;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InneractiveRewardedAd implements RewardedAdController {
    @NotNull
    private final DigitalTurbineInitializer loader;

    /**
     * Null until loadSpot runs and again after destroy; it also stays null if the spot manager
     * returns none.
     */
    @Nullable
    private InneractiveAdSpot spot;

    /**
     * Set by load before initialization starts, so it is already in place when loadSpot attaches
     * the listeners.
     */
    @Nullable
    private RewardedAdController.RewardedAdCallback listener;

    public InneractiveRewardedAd(@NotNull DigitalTurbineSdkInitializer loader) {
        this.loader = loader;
    }

    @Override
    public final boolean isReady() {
        InneractiveAdSpot inneractiveAdSpot = this.spot;
        if (inneractiveAdSpot != null) {
            if (inneractiveAdSpot.isReady()) {
                return true;
            }
        }
        return false;
    }

    public final void load(@NotNull Context context, @NotNull String appId, @NotNull String spotId, @NotNull RewardedAdEventListener listener) {
        this.listener = listener;
        // No spot is created here; that waits until the initializer calls back.
        loader.initialize(context, appId, new RewardedAdInitCallback(this, spotId, listener));
    }

    @Override
    public final void destroy() {
        InneractiveAdSpot inneractiveAdSpot = this.spot;
        // The spot is destroyed and forgotten, so afterwards isReady is false and show does
        // nothing; the callback is kept.
        if (inneractiveAdSpot != null) {
            inneractiveAdSpot.destroy();
        }
        spot = null;
    }

    @Override
    public final void show(@NotNull Activity activity) {
        InneractiveAdSpot inneractiveAdSpot = this.spot;
        InneractiveUnitController selectedUnitController;

        if (inneractiveAdSpot != null) {
            selectedUnitController = inneractiveAdSpot.getSelectedUnitController();
        } else {
            selectedUnitController = null;
        }

        InneractiveFullscreenUnitController inneractiveController = null;

        // Showing needs a fullscreen unit controller selected by the spot; with no spot, or with
        // another controller type, the call is skipped.
        if (selectedUnitController instanceof InneractiveFullscreenUnitController) {
            inneractiveController = (InneractiveFullscreenUnitController) selectedUnitController;
        }

        if (inneractiveController != null) {
            inneractiveController.show(activity);
        }
    }

    // Replaces any previous spot with a new rewarded video spot and requests an ad for it.
    public static final void loadSpot(InneractiveRewardedAd rewardedAd, String spotId) {
        // The earlier spot is destroyed first, so a repeated load leaves only one live spot.
        if (rewardedAd.spot != null) {
            rewardedAd.spot.destroy();
        }
        rewardedAd.spot = InneractiveAdSpotManager.get().createSpot();
        InneractiveFullscreenUnitController controller = new InneractiveFullscreenUnitController();
        controller.addContentController(new InneractiveFullscreenVideoContentController());
        // Every use of the spot is null-checked; without a spot the controller is still built, but
        // it is never attached and no ad is requested.
        if (rewardedAd.spot != null) {
            rewardedAd.spot.addUnitController(controller);
        }
        // The listeners are attached before requestAd is called, so results coming back from the
        // request already have receivers.
        controller.setRewardedListener(new RewardListener(rewardedAd));
        controller.setEventsListener(new RewardedAdEventsListener(rewardedAd));
        if (rewardedAd.spot != null) {
            rewardedAd.spot.setRequestListener(new RewardedAdRequestListener(rewardedAd));
        }
        InneractiveAdRequest inneractiveAdRequest = new InneractiveAdRequest(spotId);
        if (rewardedAd.spot != null) {
            rewardedAd.spot.requestAd(inneractiveAdRequest);
        }
    }

    /**
     * Static access to the stored callback for code that holds only this object; returns null
     * before load.
     */
    public static final RewardedAdController.RewardedAdCallback getListener(InneractiveRewardedAd rewardedAd) {
        return rewardedAd.listener;
    }
}
