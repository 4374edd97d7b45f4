// Stand-in for the maticoo ads SDK, which no registry here serves and whose ads come from its network's
// servers: the members the adapters call, with plain rules computed from their input.
package com.maticoo.sdk.ad.banner;

public class BannerAdOptions {

    final String placementId;

    private BannerAdOptions(String placementId) {
        this.placementId = placementId;
    }

    public static class Builder {

        private final String placementId;

        public Builder(String placementId) {
            this.placementId = placementId;
        }

        // The stand-in shows no close button.
        public Builder setCanCloseAd(boolean canCloseAd) {
            return this;
        }

        // The stand-in never refreshes a banner by itself.
        public Builder setAutoRefresh(boolean autoRefresh) {
            return this;
        }

        public BannerAdOptions build() {
            return new BannerAdOptions(placementId);
        }
    }
}
