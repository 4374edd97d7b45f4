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

    @Nullable
    private InneractiveAdSpot spot;

    @Nullable
    private RewardedAdController.RewardedAdCallback listener;

    public InneractiveRewardedAd(@NotNull DigitalTurbineSdkInitializer loader) {
        this.loader = loader;
    }

    @Override
    public final boolean isReady() {
        InneractiveAdSpot inneractiveAdSpot = this.spot;
        if (inneractiveAdSpot != null) {
            boolean isReady = inneractiveAdSpot.isReady();
            if (isReady) {
                return true;
            }
        }
        return false;
    }

    public final void load(@NotNull Context context, @NotNull String appId, @NotNull String spotId, @NotNull RewardedAdEventListener listener) {
        this.listener = listener;
        loader.initialize(context, appId, new RewardedAdInitCallback(this, spotId, listener));
    }

    @Override
    public final void destroy() {
        InneractiveAdSpot inneractiveAdSpot = this.spot;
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

        if (selectedUnitController instanceof InneractiveFullscreenUnitController) {
            inneractiveController = (InneractiveFullscreenUnitController) selectedUnitController;
        }

        if (inneractiveController != null) {
            inneractiveController.show(activity);
        }
    }

    // Replaces any previous spot with a new rewarded video spot and requests an ad for it.
    public static final void loadSpot(InneractiveRewardedAd this$0, String spotId) {
        InneractiveAdSpot inneractiveAdSpot = this$0.spot;
        if (inneractiveAdSpot != null) {
            inneractiveAdSpot.destroy();
        }
        this$0.spot = InneractiveAdSpotManager.get().createSpot();
        InneractiveFullscreenUnitController controller = new InneractiveFullscreenUnitController();
        controller.addContentController(new InneractiveFullscreenVideoContentController());
        InneractiveAdSpot inneractiveAdSpot2 = this$0.spot;
        if (inneractiveAdSpot2 != null) {
            inneractiveAdSpot2.addUnitController(controller);
        }
        controller.setRewardedListener(new RewardListener(this$0));
        controller.setEventsListener(new RewardedAdEventsListener(this$0));
        InneractiveAdSpot inneractiveAdSpot3 = this$0.spot;
        if (inneractiveAdSpot3 != null) {
            inneractiveAdSpot3.setRequestListener(new RewardedAdRequestListener(this$0));
        }
        InneractiveAdRequest inneractiveAdRequest = new InneractiveAdRequest(spotId);
        InneractiveAdSpot inneractiveAdSpot4 = this$0.spot;
        if (inneractiveAdSpot4 != null) {
            inneractiveAdSpot4.requestAd(inneractiveAdRequest);
        }
    }

    public static final RewardedAdController.RewardedAdCallback getListener(InneractiveRewardedAd this$0) {
        return this$0.listener;
    }
}
