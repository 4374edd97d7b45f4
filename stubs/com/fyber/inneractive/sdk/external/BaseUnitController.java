// Stand-in for the Digital Turbine (Fyber Marketplace) SDK, com.fyber:marketplace-sdk 8.3.6, whose ads come
// from its network's servers, which no machine here reaches: the members the adapters call, with plain rules.
package com.fyber.inneractive.sdk.external;

// What both unit controllers share: their events listener and the spot they were added to.
abstract class BaseUnitController<EL extends InneractiveUnitController.EventsListener> implements InneractiveUnitController<EL> {

    EL eventsListener;
    InneractiveAdSpot spot;

    @Override
    public void setEventsListener(EL listener) {
        this.eventsListener = listener;
    }

    // The stand-in renders no content of its own, so the content controller is not kept.
    @Override
    public void addContentController(InneractiveContentController contentController) {
    }

    @Override
    public void destroy() {
    }
}
