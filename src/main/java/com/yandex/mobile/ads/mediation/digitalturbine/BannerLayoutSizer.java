/*
 * Sizes a banner container from dimensions in dp. It converts width and height to pixels with the
 * display density, gives the container fixed, centered FrameLayout params and matching minimum
 * sizes, then requests a new layout and a redraw.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import kotlin.math.MathKt;

public final class BannerLayoutSizer implements BannerAdapter {

    @Override
    public final void applySize(@NonNull FrameLayout container, int adWidth, int adHeight) {
        // A zero or negative dimension leaves the container completely unchanged.
        if (adWidth <= 0 || adHeight <= 0) {
            return;
        }
        Context context = container.getContext();

        // Sizes arrive in dp and are converted to pixels
        int pxWidth = MathKt.roundToInt(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adWidth, context.getResources().getDisplayMetrics())
        );
        // Uses the same conversion as the width. For example, 320 by 50 dp at density 2.0 becomes
        // 640 by 100 px, and fractional results are rounded to the nearest pixel.
        int pxHeight = MathKt.roundToInt(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adHeight, context.getResources().getDisplayMetrics())
        );

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(pxWidth, pxHeight);
        layoutParams.gravity = Gravity.CENTER;

        container.setLayoutParams(layoutParams);
        container.setMinimumWidth(pxWidth);
        container.setMinimumHeight(pxHeight);

        // requestLayout makes the new params take effect, and invalidate redraws the container.
        container.requestLayout();
        container.invalidate();
    }
}
