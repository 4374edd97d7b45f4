/*
 * Returns a new list of the container's views in the order title, body, call to action, icon,
 * sponsored, skipping nulls. With body and icon missing, the list holds title, call to action and
 * sponsored. With every view missing, it is empty, never null.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the host's asset views that exist.
 */
public final class NativeViewCollector {

    public static List<View> collectViews(NativeAdContainer container) {
        List<View> views = new ArrayList<>();
        for (View view : new View[]{container.getTitleView(), container.getBodyView(), container.getCallToActionView(),
                container.getIconView(), container.getSponsoredView()}) {
            if (view != null) {
                views.add(view);
            }
        }
        return views;
    }
}
