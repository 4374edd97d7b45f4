/*
 * A single-method contract for sizing a banner container to the ad's width and height.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public interface BannerAdapter {

    void applySize(@NonNull FrameLayout container, int adWidth, int adHeight);
}
