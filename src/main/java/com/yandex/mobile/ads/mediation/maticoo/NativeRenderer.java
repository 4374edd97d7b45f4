/*
 * bindViews and unbindViews take the same container of host views. getPrimaryView and getMediaView
 * return cached factories for the SDK's ad view and media view, and destroy ends the renderer.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.graphics.drawable.Drawable;

import com.maticoo.sdk.ad.nativead.view.MediaView;
import com.maticoo.sdk.ad.nativead.view.NativeAdView;

/**
 * One loaded native ad and the SDK views it binds to.
 */
public interface NativeRenderer {

    void bindViews(NativeAdContainer nativeAdContainer);

    void unbindViews(NativeAdContainer nativeAdContainer);

    void destroy();

    CachedViewFactory<NativeAdView> getPrimaryView();

    CachedViewFactory<MediaView> getMediaView();

    /**
     * The ad's text assets and its icon, which is offered both as a URL and as a Drawable.
     */
    interface NativeAssets {

        String getIconUrl();

        Drawable getIconDrawable();

        String getTitle();

        String getBody();

        String getCallToAction();
    }
}
