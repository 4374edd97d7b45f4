/*
 * The events a shown banner reports: impression, click and leaving the app.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public interface BannerInteractionCallback {

    void onImpression();

    void onClick();

    void onLeftApplication();
}
