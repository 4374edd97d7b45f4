/*
 * Exposes a loaded SDK native ad as the renderer's asset set and reads each value from the ad on
 * every call. The icon URL and drawable come from the ad's icon, and the title comes from the
 * headline. The body and call-to-action text come from the ad's fields of the same names.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.graphics.drawable.Drawable;

import com.maticoo.sdk.ad.nativead.NativeAd;

public final class NativeAdAssetsAdapter implements NativeRenderer.NativeAssets {

    private final NativeAd nativeAd;

    public NativeAdAssetsAdapter(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public String getIconUrl() {
        // Both icon getters call getIcon() without a check, so they require the ad to have an icon
        // object.
        return nativeAd.getIcon().getUrl();
    }

    @Override
    public Drawable getIconDrawable() {
        return nativeAd.getIcon().getDrawable();
    }

    @Override
    public String getTitle() {
        return nativeAd.getHeadline();
    }

    @Override
    public String getBody() {
        return nativeAd.getBody();
    }

    @Override
    public String getCallToAction() {
        return nativeAd.getCallToAction();
    }
}
