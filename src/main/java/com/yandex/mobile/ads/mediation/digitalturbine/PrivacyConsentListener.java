/*
 * Callback for a change in user consent and age restriction. Either flag may be null when unknown.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import androidx.annotation.Nullable;

public interface PrivacyConsentListener {

    void onConsentUpdated(@Nullable Boolean userConsent, @Nullable Boolean ageRestrictedUser);
}
