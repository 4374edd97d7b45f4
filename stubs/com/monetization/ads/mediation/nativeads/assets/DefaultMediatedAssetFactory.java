// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.mediation.nativeads.assets;

import android.content.Context;

/**
 * Makes the assets that the host fills in itself. The constructor keeps the JVM form of a call
 * with default arguments: the two optional values, the mask of those left out, and a marker.
 */
public class DefaultMediatedAssetFactory {

    private final Context context;

    public DefaultMediatedAssetFactory(Context context, Object sponsoredText, Object reserved, int defaultsMask, Object marker) {
        this.context = context;
    }

    public String makeDefaultSponsored() {
        return "Sponsored by " + context.getApplicationInfo().loadLabel(context.getPackageManager());
    }
}
