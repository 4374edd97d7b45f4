// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.mediation.interstitial;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.base.MediatedAdapterInfo;

import java.util.Map;

public abstract class MediatedInterstitialAdapter {

    public abstract void loadInterstitial(Context context, MediatedInterstitialAdapterListener listener,
                                          Map<String, ? extends Object> localExtras, Map<String, String> serverExtras);

    public abstract void showInterstitial(Activity activity);

    public abstract boolean isLoaded();

    public abstract void onInvalidate();

    public abstract MediatedAdapterInfo getAdapterInfo();

    public interface MediatedInterstitialAdapterListener {

        void onInterstitialLoaded();

        void onInterstitialFailedToLoad(MediatedAdRequestError error);

        void onInterstitialShown();

        void onInterstitialDismissed();

        void onInterstitialClicked();

        void onInterstitialLeftApplication();
    }
}
