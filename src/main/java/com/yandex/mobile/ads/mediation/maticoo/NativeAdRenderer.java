/*
 * Renders a loaded SDK native ad into host views. The primary ad view and the media view each come
 * from a caching factory, so a view the host creates is the one later bound. bindViews reads the
 * cached instances, registers them with the views collected from the container, and attaches the
 * ad and its media content. unbindViews removes click listeners from the collected views and
 * clears both caches, and destroy releases the SDK ad.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;
import android.view.View;

import com.maticoo.sdk.ad.nativead.NativeAd;
import com.maticoo.sdk.ad.nativead.view.MediaView;
import com.maticoo.sdk.ad.nativead.view.NativeAdView;

import java.util.List;

public final class NativeAdRenderer implements NativeRenderer {

    private final NativeRenderer.NativeAssets assets;
    private final NativeAd nativeAd;
    private final NativeViewCollector viewCollector;
    private final NativeAdViewFactory nativeAdViewFactory;
    private final MediaViewFactory mediaViewFactory;
    private final CachedViewFactory<NativeAdView> nativeAdViewCache;
    private final CachedViewFactory<MediaView> mediaViewCache;

    public NativeAdRenderer(
        NativeAdAssetsAdapter adapter,
        NativeAd nativeAd,
        NativeViewCollector viewCollector,
        NativeAdViewFactory nativeAdViewFactory,
        MediaViewFactory mediaViewFactory) {
        this.assets = adapter;
        this.nativeAd = nativeAd;
        this.viewCollector = viewCollector;
        this.nativeAdViewFactory = nativeAdViewFactory;
        this.mediaViewFactory = mediaViewFactory;
        // Each cache wraps a creator that builds a plain SDK view from the context given to
        // create.
        this.nativeAdViewCache = new CachedViewFactory<>(
                ctx -> createPrimaryView(this, ctx)
        );
        this.mediaViewCache = new CachedViewFactory<>(
                ctx -> createMediaView(this, ctx)
        );
    }

    private static MediaView createMediaView(NativeAdRenderer self, Context ctx) {
        return new MediaView(ctx);
    }

    private static NativeAdView createPrimaryView(NativeAdRenderer self, Context ctx) {
        return new NativeAdView(ctx);
    }

    @Override
    public void bindViews(NativeAdContainer nativeAdContainer) {
        // Only views already created through the caches are used. If none was created, null is
        // passed to registration and the matching content setter is skipped.
        NativeAdView primary = nativeAdViewCache.getCachedView();
        MediaView media = mediaViewCache.getCachedView();
        // The ad is registered with the views before its content is attached to them.
        this.nativeAd.registerViewForInteraction(primary, media, NativeViewCollector.collectViews(nativeAdContainer));
        if (primary != null) {
            primary.setNativeAd(this.nativeAd);
        }
        if (media != null) {
            media.setMediaContent(this.nativeAd.getMediaContent());
        }
    }

    @Override
    public void unbindViews(NativeAdContainer nativeAdContainer) {
        List<View> allViews = NativeViewCollector.collectViews(nativeAdContainer);
        for (View view : allViews) {
            // Every collected view loses its click listener, whatever set it.
            view.setOnClickListener(null);
        }
        // After clearing, a bind with no new create call would pass null views, so views must be
        // recreated before binding again.
        nativeAdViewCache.clearCache();
        mediaViewCache.clearCache();
    }

    @Override
    public void destroy() {
        this.nativeAd.destroy();
    }

    public NativeAssets getAssets() {
        return assets;
    }

    @Override
    public CachedViewFactory<NativeAdView> getPrimaryView() {
        return this.nativeAdViewCache;
    }

    @Override
    public CachedViewFactory<MediaView> getMediaView() {
        return this.mediaViewCache;
    }
}
