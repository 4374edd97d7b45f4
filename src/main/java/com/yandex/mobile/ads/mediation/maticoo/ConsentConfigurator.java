/*
 * Writes each non-null flag through the SDK's static setters. Both true and false are passed on,
 * and only null is skipped.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.core.MaticooAds;

/**
 * Hands the user's consent to the SDK. A missing value leaves the SDK's setting as it is.
 */
public class ConsentConfigurator {

    public void configure(ConsentData consentData) {
        if (consentData.userConsent != null) {
            MaticooAds.setGDPRConsent(consentData.userConsent);
        }
        if (consentData.ageRestrictedUser != null) {
            // The age flag maps straight onto the child-directed setting, and false is passed on
            // too.
            MaticooAds.setIsChildDirected(consentData.ageRestrictedUser);
        }
    }

    /**
     * A plain holder in which either field may be null.
     */
    public static final class ConsentData {

        final Boolean userConsent;
        final Boolean ageRestrictedUser;

        public ConsentData(Boolean userConsent, Boolean ageRestrictedUser) {
            this.userConsent = userConsent;
            this.ageRestrictedUser = ageRestrictedUser;
        }
    }
}
