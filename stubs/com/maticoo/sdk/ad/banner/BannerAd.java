// Stand-in for the maticoo ads SDK, which no registry here serves and whose ads come from its network's
// servers: the members the adapters call, with plain rules computed from their input.
package com.maticoo.sdk.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.core.MaticooAds;

/**
 * A plain banner view. A load fills a placement of digits and reports ready with the banner itself;
 * it reports its show once attached to a window and a click when clicked. Once destroyed it reports
 * nothing.
 */
public class BannerAd extends View {

    private final String placementId;
    private BannerAdListener listener;

    public BannerAd(Activity activity, BannerAdOptions options) {
        super(activity);
        this.placementId = options.placementId;
        setBackgroundColor(Color.rgb(255, 143, 0));
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerAdClicked(placementId);
            }
        });
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (MaticooAds.fills(placementId)) {
            listener.onBannerAdReady(placementId, this);
        } else {
            listener.onBannerAdFailed(placementId, new Error(204, "No fill for placement " + placementId));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onBannerAdShow(placementId);
        }
    }

    public void destroy() {
        listener = null;
    }
}
