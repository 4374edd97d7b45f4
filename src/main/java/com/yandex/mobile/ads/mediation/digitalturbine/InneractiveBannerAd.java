/*
 * Each load first destroys the previous spot. It then creates a new spot with an ad-view
 * controller, wires the controller's view events and the spot's request result to the caller's
 * callback, and requests the slot. On success, the controller binds into the container, the sizer
 * applies the ad's content size, and only then does the container reach onLoaded. A failure passes
 * the SDK's error name instead.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.content.Context;
import android.widget.FrameLayout;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The banner twin of DigitalTurbineFullscreenAd: one ad-view spot at a time, bound into a
 * FrameLayout that exists once load returns.
 */
public final class InneractiveBannerAd implements BannerAdController {

    /**
     * Sizing is delegated to this object and is applied only once the ad has loaded, using the
     * controller's content width and height.
     */
    @NotNull
    private final BannerAdapter sizer = new BannerLayoutSizer();

    /**
     * The live SDK spot. It is null before the first load and after destroy.
     */
    @Nullable
    private InneractiveAdSpot spot;

    @Nullable
    private FrameLayout view;

    @Override
    public final void load(@NotNull Context context, @NotNull String slotId, @NotNull final BannerAdCallback callback) {
        // Releases the previous spot before a new one takes its place in the field.
        destroy();
        final FrameLayout container = new FrameLayout(context);
        view = container;
        // The local copy is used for wiring, while the field is what destroy later finds.
        InneractiveAdSpot adSpot = spot = InneractiveAdSpotManager.get().createSpot();
        final InneractiveAdViewUnitController controller = new InneractiveAdViewUnitController();
        adSpot.addUnitController(controller);
        controller.setEventsListener(new InneractiveAdViewEventsListenerAdapter() {
            @Override
            public void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
                callback.onImpression();
            }

            @Override
            public void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
                callback.onClick();
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
                callback.onLeftApplication();
            }
        });
        adSpot.setRequestListener(new InneractiveAdSpot.RequestListener() {
            @Override
            public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot inneractiveAdSpot) {
                // The view is bound and sized before onLoaded, so the container handed over
                // already holds the ad at its content size.
                controller.bindView(container);
                sizer.applySize(container, controller.getAdContentWidth(), controller.getAdContentHeight());
                callback.onLoaded(container);
            }

            @Override
            public void onInneractiveFailedAdRequest(InneractiveAdSpot inneractiveAdSpot, InneractiveErrorCode inneractiveErrorCode) {
                // Only the error code's enum name is passed on. The callback gets no numeric code
                // from this path.
                callback.onLoadFailed(inneractiveErrorCode.name());
            }
        });
        // All listeners are set before the request starts, so a result reported at once still
        // finds them.
        adSpot.requestAd(new InneractiveAdRequest(slotId));
    }

    @Override
    @Nullable
    public final FrameLayout getView() {
        return view;
    }

    @Override
    public final void destroy() {
        // The field is read once, and clearing it afterwards makes a second destroy do nothing.
        InneractiveAdSpot adSpot = spot;
        if (adSpot != null) {
            adSpot.destroy();
        }
        spot = null;
    }
}
