// Stand-in for the Digital Turbine (Fyber Marketplace) SDK, com.fyber:marketplace-sdk 8.3.6, whose ads come
// from its network's servers, which no machine here reaches: the members the adapters call, with plain rules.
package com.fyber.inneractive.sdk.external;

import android.content.Context;
import android.text.TextUtils;

public final class InneractiveAdManager {

    private static Boolean gdprConsent;
    private static boolean child;

    private InneractiveAdManager() {
    }

    // An app id of digits initialises the SDK; any other is refused.
    public static void initialize(Context context, String appId, OnFyberMarketplaceInitializedListener listener) {
        listener.onFyberMarketplaceInitialized(isDigits(appId)
                ? OnFyberMarketplaceInitializedListener.FyberInitStatus.SUCCESSFULLY
                : OnFyberMarketplaceInitializedListener.FyberInitStatus.INVALID_APP_ID);
    }

    public static void setGdprConsent(boolean consent) {
        gdprConsent = consent;
    }

    public static Boolean getGdprConsent() {
        return gdprConsent;
    }

    public static void currentAudienceIsAChild() {
        child = true;
    }

    public static boolean isCurrentUserAChild() {
        return child;
    }

    static boolean isDigits(String value) {
        return !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value);
    }
}
