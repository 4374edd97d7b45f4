// Stand-in for the Digital Turbine (Fyber Marketplace) SDK, com.fyber:marketplace-sdk 8.3.6, whose ads come
// from its network's servers, which no machine here reaches: the members the adapters call, with plain rules.
package com.fyber.inneractive.sdk.external;

public interface InneractiveUnitController<EL extends InneractiveUnitController.EventsListener> {

    void setEventsListener(EL listener);

    void addContentController(InneractiveContentController contentController);

    void destroy();

    interface EventsListener {
    }

    class AdDisplayError extends Exception {

        public AdDisplayError(String message) {
            super(message);
        }
    }
}
