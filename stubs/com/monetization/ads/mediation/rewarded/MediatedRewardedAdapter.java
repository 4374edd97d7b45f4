// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.mediation.rewarded;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.base.MediatedAdapterInfo;

import java.util.Map;

public abstract class MediatedRewardedAdapter {

    public abstract void loadRewardedAd(Context context, MediatedRewardedAdapterListener listener,
                                        Map<String, ? extends Object> localExtras, Map<String, String> serverExtras);

    public abstract void showRewardedAd(Activity activity);

    public abstract boolean isLoaded();

    public abstract void onInvalidate();

    public abstract MediatedAdapterInfo getAdapterInfo();
}
