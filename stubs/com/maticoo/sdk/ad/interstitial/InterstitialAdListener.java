// Stand-in for the maticoo ads SDK, which no registry here serves and whose ads come from its network's
// servers: the members the adapters call, with plain rules computed from their input.
package com.maticoo.sdk.ad.interstitial;

import com.maticoo.sdk.ad.utils.error.Error;

public abstract class InterstitialAdListener {

    public abstract void onAdLoadSuccess(String placementId);

    public abstract void onAdLoadFailed(String placementId, Error error);

    public abstract void onAdDisplayed(String placementId);

    public abstract void onAdDisplayFailed(String placementId, Error error);

    public abstract void onAdClicked(String placementId);

    public abstract void onAdClosed(String placementId);
}
