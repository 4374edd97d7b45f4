/*
 * Attaches the renderer's media view to the mediation layout's media slot, binds the ad's other
 * views, and undoes both on unbind. The container gets a fixed id so that unbindMediaView can find
 * it again.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.monetization.ads.mediation.nativeads.MediatedNativeAdViewProvider;

import kotlin.math.MathKt;

public final class NativeMediaBinder {

    private final NativeRenderer renderer;

    public NativeMediaBinder(NativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    public final void bindMediaView(MediatedNativeAdViewProvider viewProvider) {
        Context context = viewProvider.getNativeAdView().getContext();
        FrameLayout adView = viewProvider.getMediaView();
        if (adView != null) {
            // The primary view must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout container = (FrameLayout) renderer.getPrimaryView().create(context);
            View mediaRender = renderer.getMediaView().create(context);
            // The id lets unbindMediaView find and remove the container again
            container.setId(2310);
            // Height is 240 dp in pixels from the system display metrics, for example
            // 240 × 2.75 = 660 px.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    MathKt.roundToInt(240 * Resources.getSystem().getDisplayMetrics().density));
            container.addView(mediaRender, params);
            adView.addView(container, params);
            adView.setVisibility(View.VISIBLE);
        }
        // Views are bound even when the provider has no media slot.
        renderer.bindViews(new NativeProviderAdapter(viewProvider));
    }

    public final void unbindMediaView(MediatedNativeAdViewProvider viewProvider) {
        // Views are unbound before the container is removed; with no media slot or no tagged
        // container, only the unbind happens.
        renderer.unbindViews(new NativeProviderAdapter(viewProvider));
        FrameLayout adView = viewProvider.getMediaView();
        View primary = adView != null ? adView.findViewById(2310) : null;
        if (primary != null) {
            adView.removeView(primary);
        }
    }
}
