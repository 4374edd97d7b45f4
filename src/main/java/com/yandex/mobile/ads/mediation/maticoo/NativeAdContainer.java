/*
 * Implemented by NativeProviderAdapter. NativeViewCollector reads the five getters in a fixed
 * order and drops the nulls.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.view.View;

/**
 * The host's asset views for one native ad; a view the host's layout lacks is null.
 */
public interface NativeAdContainer {

    View getTitleView();

    View getBodyView();

    View getCallToActionView();

    View getIconView();

    View getSponsoredView();
}
