// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.mediation.nativeads;

import android.graphics.drawable.Drawable;

public class MediatedNativeAdImage {

    private final String url;
    private final Drawable drawable;

    private MediatedNativeAdImage(String url, Drawable drawable) {
        this.url = url;
        this.drawable = drawable;
    }

    public String getUrl() {
        return url;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public static class Builder {

        private final String url;
        private Drawable drawable;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public MediatedNativeAdImage build() {
            return new MediatedNativeAdImage(url, drawable);
        }
    }
}
