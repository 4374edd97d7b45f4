// Stand-in for the Digital Turbine (Fyber Marketplace) SDK, com.fyber:marketplace-sdk 8.3.6, whose ads come
// from its network's servers, which no machine here reaches: the members the adapters call, with plain rules.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpotManager {

    private static final InneractiveAdSpotManager INSTANCE = new InneractiveAdSpotManager();

    public static InneractiveAdSpotManager get() {
        return INSTANCE;
    }

    public InneractiveAdSpot createSpot() {
        return new Spot();
    }

    // A request fills a spot id of digits with the first unit controller added; any other fails.
    private static final class Spot implements InneractiveAdSpot {

        private BaseUnitController<?> controller;
        private BaseUnitController<?> selected;
        private RequestListener requestListener;

        @Override
        public void addUnitController(InneractiveUnitController controller) {
            if (this.controller == null) {
                this.controller = (BaseUnitController<?>) controller;
                this.controller.spot = this;
            }
        }

        @Override
        public InneractiveUnitController getSelectedUnitController() {
            return selected;
        }

        @Override
        public void setRequestListener(RequestListener listener) {
            this.requestListener = listener;
        }

        /**
         * This stub answers at once on the calling thread and fills only a digits-only spot id;
         * the real SDK fetches the ad from its servers and answers later.
         */
        @Override
        public void requestAd(InneractiveAdRequest request) {
            if (controller != null && InneractiveAdManager.isDigits(request.getSpotId())) {
                selected = controller;
                requestListener.onInneractiveSuccessfulAdRequest(this);
            } else {
                requestListener.onInneractiveFailedAdRequest(this, InneractiveErrorCode.ERROR_CONFIGURATION_NO_SUCH_SPOT);
            }
        }

        @Override
        public boolean isReady() {
            return selected != null;
        }

        @Override
        public void destroy() {
            if (controller != null) {
                controller.destroy();
            }
            controller = null;
            selected = null;
        }
    }
}
