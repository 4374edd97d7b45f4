// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.mediation.base.model;

public class MediatedAdObjectInfo {

    private final String adUnitId;

    private MediatedAdObjectInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static class Builder {

        private String adUnitId;

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public MediatedAdObjectInfo build() {
            return new MediatedAdObjectInfo(adUnitId);
        }
    }
}
