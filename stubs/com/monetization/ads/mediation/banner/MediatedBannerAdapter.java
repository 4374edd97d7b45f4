// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.mediation.banner;

import android.content.Context;
import android.view.View;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.model.MediatedAdObject;

import java.util.Map;

public abstract class MediatedBannerAdapter {

    public abstract void loadBanner(Context context, MediatedBannerAdapterListener listener,
                                    Map<String, ? extends Object> localExtras, Map<String, String> serverExtras);

    public abstract void onInvalidate();

    public abstract MediatedAdapterInfo getAdapterInfo();

    public abstract MediatedAdObject getAdObject();

    public interface MediatedBannerAdapterListener {

        void onAdLoaded(View view);

        void onAdFailedToLoad(MediatedAdRequestError error);

        void onAdImpression();

        void onAdClicked();

        void onAdLeftApplication();
    }
}
