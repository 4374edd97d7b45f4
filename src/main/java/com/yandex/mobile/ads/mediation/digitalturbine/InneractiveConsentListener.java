/*
 * Pushes the privacy flags into the SDK's global state each time consent is updated.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import androidx.annotation.Nullable;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

/**
 * Hands the user's consent to the SDK. A missing value leaves the SDK's setting as it is.
 */
public final class InneractiveConsentListener implements PrivacyConsentListener {

    @Override
    public void onConsentUpdated(@Nullable Boolean userConsent, @Nullable Boolean ageRestrictedUser) {
        if (userConsent != null) {
            InneractiveAdManager.setGdprConsent(userConsent);
        }
        // Only a true age flag marks the audience as a child. False or null makes no call at all.
        if (Boolean.TRUE.equals(ageRestrictedUser)) {
            InneractiveAdManager.currentAudienceIsAChild();
        }
    }
}
