/*
 * Holds at most one banner interaction callback and passes impression, click and left-application
 * notifications to it. Setting a callback replaces the previous one, and after clearing,
 * notifications are dropped.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class BannerCallbackHolder {

    private BannerInteractionCallback callback;

    public void setCallback(BannerInteractionCallback callback) {
        this.callback = callback;
    }

    public void clearCallback() {
        this.callback = null;
    }

    public void notifyImpression() {
        // Copying the field to a local means a clear between the null check and the call cannot
        // lead to calling through null.
        BannerInteractionCallback interaction = callback;
        if (interaction != null) {
            interaction.onImpression();
        }
    }

    public void notifyClick() {
        BannerInteractionCallback interaction = callback;
        if (interaction != null) {
            interaction.onClick();
        }
    }

    public void notifyLeftApplication() {
        BannerInteractionCallback interaction = callback;
        if (interaction != null) {
            interaction.onLeftApplication();
        }
    }
}
