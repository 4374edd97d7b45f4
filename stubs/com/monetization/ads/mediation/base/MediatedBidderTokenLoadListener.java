// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.mediation.base;

import java.util.Map;

public interface MediatedBidderTokenLoadListener {

    void onBidderTokenLoaded(String token, Map<String, String> extraData);

    void onBidderTokenFailedToLoad(String failureReason);
}
