// Stand-in for the maticoo ads SDK, which no registry here serves and whose ads come from its network's
// servers: the members the adapters call, with plain rules computed from their input.
package com.maticoo.sdk.ad.nativead;

public class NativeAdOptions {

    final NativeAdListener loadListener;

    private NativeAdOptions(NativeAdListener loadListener) {
        this.loadListener = loadListener;
    }

    public static class Builder {

        private NativeAdListener loadListener;

        public Builder setLoadListener(NativeAdListener loadListener) {
            this.loadListener = loadListener;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(loadListener);
        }
    }
}
