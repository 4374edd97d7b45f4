/*
 * Turns native load results and events into calls on the mediation native listener. On success it
 * builds the mediated asset set from the renderer's assets and adds a default sponsored label. It
 * then hands the listener a native ad object that combines the renderer, the assets and a media
 * binder. SDK errors are mapped through the error mapper, with a fixed code-0 error when no error
 * object is given. Impressions and clicks are relayed, and a click also reports leaving the
 * application.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import com.maticoo.sdk.ad.utils.error.Error;
import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdImage;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener;
import com.monetization.ads.mediation.nativeads.assets.DefaultMediatedAssetFactory;

public final class NativeAdCallbackAdapter implements NativeAdLoadCallback {

    private final Context context;
    private final ErrorMapper errorMapper;
    private final MediatedNativeAdapterListener listener;
    private final NativeAssetFactory assetFactory;
    private final NativeMediaBinderFactory binderFactory;
    private final MaticooNativeAdFactory nativeAdFactory;

    public NativeAdCallbackAdapter(
        Context context,
        ErrorMapper errorMapper,
        MediatedNativeAdapterListener listener,
        NativeAssetFactory assetFactory,
        NativeMediaBinderFactory binderFactory,
        MaticooNativeAdFactory nativeAdFactory
    ) {
        this.context = context;
        this.errorMapper = errorMapper;
        this.listener = listener;
        this.assetFactory = assetFactory;
        this.binderFactory = binderFactory;
        this.nativeAdFactory = nativeAdFactory;
    }

    @Override
    public void onLoadFailed(Error error) {
        // A null error, which the load listener passes when the SDK reports success without an ad,
        // becomes code 0 with "Unknown reason". Otherwise the code and message go through the
        // mapper.
        MediatedAdRequestError adError = error == null
            ? new MediatedAdRequestError(0, "Unknown reason")
            : errorMapper.fromCode(error.getCode(), error.getMessage());
        listener.onAdFailedToLoad(adError);
    }

    @Override
    public void onAdLoaded(NativeAdRenderer nativeRenderer) {
        NativeRenderer.NativeAssets source = nativeRenderer.getAssets();

        // This local factory, not the field of the same name, supplies the default sponsored label
        // below.
        DefaultMediatedAssetFactory assetFactory = new DefaultMediatedAssetFactory(this.context, null, null, 6, null);

        String iconUrl = source.getIconUrl();
        // Without an icon URL no icon image is set. With one, the SDK drawable is attached to an
        // image built from that URL.
        MediatedNativeAdImage icon = (iconUrl != null)
            ? new MediatedNativeAdImage.Builder(iconUrl).setDrawable(source.getIconDrawable()).build()
            : null;

        String title = source.getTitle();
        String body = source.getBody();
        String callToAction = source.getCallToAction();
        MediatedNativeAdAssets assets = new MediatedNativeAdAssets.Builder()
            .setIcon(icon)
            .setTitle(title)
            .setBody(body)
            .setCallToAction(callToAction)
            .setSponsored(assetFactory.makeDefaultSponsored())
            .build();

        // The media binder and the native ad object both wrap the same renderer, so binding and
        // destroying act on one SDK ad.
        NativeMediaBinder mediaBinder = new NativeMediaBinder(nativeRenderer);
        MaticooNativeAd maticooNativeAd = new MaticooNativeAd(nativeRenderer, assets, mediaBinder);
        this.listener.onContentAdLoaded(maticooNativeAd);
    }

    @Override
    public void onAdImpression() {
        this.listener.onAdImpression();
    }

    @Override
    public void onShowFailed(Error error) {
        // A display failure uses the same null handling as a load failure and is reported through
        // the failed-to-load callback.
        MediatedAdRequestError adError = error == null
                ? new MediatedAdRequestError(0, "Unknown reason")
                : errorMapper.fromCode(error.getCode(), error.getMessage());
        listener.onAdFailedToLoad(adError);
    }

    @Override
    public void onAdClicked() {
        // The click is reported first, then leaving the application, the same order the banner
        // path uses.
        listener.onAdClicked();
        listener.onAdLeftApplication();
    }
}
