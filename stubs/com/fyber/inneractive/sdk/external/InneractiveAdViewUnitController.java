// Stand-in for the Digital Turbine (Fyber Marketplace) SDK, com.fyber:marketplace-sdk 8.3.6, whose ads come
// from its network's servers, which no machine here reaches: the members the adapters call, with plain rules.
package com.fyber.inneractive.sdk.external;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds a plain 320x50 dp banner into the given parent. Its impression is reported once it is
 * attached to a window; a click reports the click and the opening of the advertiser's app.
 */
public class InneractiveAdViewUnitController extends BaseUnitController<InneractiveAdViewEventsListener> {

    private View adView;

    public void bindView(ViewGroup parent) {
        adView = new View(parent.getContext());
        adView.setBackgroundColor(Color.rgb(0, 121, 107));
        adView.setOnClickListener(v -> {
            eventsListener.onAdClicked(spot);
            eventsListener.onAdWillOpenExternalApp(spot);
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                eventsListener.onAdImpression(spot);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        parent.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Fixed at 320 by 50 in this stub whatever is loaded; the real controller reports the loaded
     * ad's own size.
     */
    public int getAdContentWidth() {
        return 320;
    }

    public int getAdContentHeight() {
        return 50;
    }

    @Override
    public void destroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
