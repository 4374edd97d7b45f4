// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.mediation.nativeads;

public class MediatedNativeAdAssets {

    private final MediatedNativeAdImage icon;
    private final String title;
    private final String body;
    private final String callToAction;
    private final String sponsored;

    private MediatedNativeAdAssets(Builder builder) {
        this.icon = builder.icon;
        this.title = builder.title;
        this.body = builder.body;
        this.callToAction = builder.callToAction;
        this.sponsored = builder.sponsored;
    }

    public MediatedNativeAdImage getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getSponsored() {
        return sponsored;
    }

    public static class Builder {

        private MediatedNativeAdImage icon;
        private String title;
        private String body;
        private String callToAction;
        private String sponsored;

        public Builder setIcon(MediatedNativeAdImage icon) {
            this.icon = icon;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setCallToAction(String callToAction) {
            this.callToAction = callToAction;
            return this;
        }

        public Builder setSponsored(String sponsored) {
            this.sponsored = sponsored;
            return this;
        }

        public MediatedNativeAdAssets build() {
            return new MediatedNativeAdAssets(this);
        }
    }
}
