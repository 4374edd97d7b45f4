// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.mediation.nativeads;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

public interface MediatedNativeAdapterListener {

    void onContentAdLoaded(MediatedNativeAd nativeAd);

    void onAdFailedToLoad(MediatedAdRequestError error);

    void onAdImpression();

    void onAdClicked();

    void onAdLeftApplication();
}
