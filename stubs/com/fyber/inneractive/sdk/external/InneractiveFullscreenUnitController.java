// Stand-in for the Digital Turbine (Fyber Marketplace) SDK, com.fyber:marketplace-sdk 8.3.6, whose ads come
// from its network's servers, which no machine here reaches: the members the adapters call, with plain rules.
package com.fyber.inneractive.sdk.external;

import android.app.Activity;

public class InneractiveFullscreenUnitController extends BaseUnitController<InneractiveFullscreenAdEventsListener> {

    private InneractiveFullScreenAdRewardedListener rewardedListener;

    public void setRewardedListener(InneractiveFullScreenAdRewardedListener listener) {
        this.rewardedListener = listener;
    }

    // Showing a filled spot reports the impression, the reward on a rewarded spot, then dismissal.
    public void show(Activity activity) {
        // The activity argument is ignored and nothing is displayed here; the real controller
        // opens a full-screen ad.
        if (spot == null || !spot.isReady() || eventsListener == null) {
            return;
        }
        eventsListener.onAdImpression(spot);
        if (rewardedListener != null) {
            rewardedListener.onAdRewarded(spot);
        }
        eventsListener.onAdDismissed(spot);
    }
}
