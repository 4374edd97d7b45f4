// Stand-in for the maticoo ads SDK, which no registry here serves and whose ads come from its network's
// servers: the members the adapters call, with plain rules computed from their input.
package com.maticoo.sdk.core;

import android.app.Activity;

import com.maticoo.sdk.utils.error.InternalError;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The stand-in's entry: initialisation, consent and bidding tokens.
 */
public final class MaticooAds {

    private static String appKey;
    private static Boolean gdprConsent;
    private static Boolean childDirected;

    private MaticooAds() {
    }

    // An app key of letters and digits initialises the SDK; any other is refused.
    public static void init(Activity activity, String key, InitCallback callback) {
        if (key.isEmpty() || !key.chars().allMatch(Character::isLetterOrDigit)) {
            callback.onError(new InternalError(1001, "Invalid app key: " + key));
            return;
        }
        appKey = key;
        callback.onSuccess();
    }

    public static void setGDPRConsent(boolean consent) {
        gdprConsent = consent;
    }

    public static void setIsChildDirected(boolean child) {
        childDirected = child;
    }

    // The token names the app, the placement and the user's privacy choices.
    public static String getBidToken(String placementId) {
        String source = appKey + "/" + placementId + "/" + gdprConsent + "/" + childDirected;
        return UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString();
    }

    // A placement id of digits fills; any other has no fill.
    public static boolean fills(String placementId) {
        return placementId != null && !placementId.isEmpty() && placementId.chars().allMatch(Character::isDigit);
    }
}
