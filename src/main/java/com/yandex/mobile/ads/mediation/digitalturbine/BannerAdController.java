/*
 * The contract for a banner ad: it loads a slot into a FrameLayout and reports impression, click,
 * leaving the app, failure or the loaded view through the nested callback.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.content.Context;
import android.widget.FrameLayout;

public interface BannerAdController {

    void load(Context context, String slotId, BannerAdCallback callback);

    FrameLayout getView();

    void destroy();

    interface BannerAdCallback {

        void onImpression();

        void onClick();

        void onLeftApplication();

        void onLoadFailed(String message);

        void onLoaded(FrameLayout view);
    }
}
