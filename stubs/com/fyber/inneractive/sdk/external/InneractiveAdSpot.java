// Stand-in for the Digital Turbine (Fyber Marketplace) SDK, com.fyber:marketplace-sdk 8.3.6, whose ads come
// from its network's servers, which no machine here reaches: the members the adapters call, with plain rules.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdSpot {

    void addUnitController(InneractiveUnitController controller);

    InneractiveUnitController getSelectedUnitController();

    void setRequestListener(RequestListener listener);

    void requestAd(InneractiveAdRequest request);

    boolean isReady();

    void destroy();

    interface RequestListener {

        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot spot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot spot, InneractiveErrorCode errorCode);
    }
}
