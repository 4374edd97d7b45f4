// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.mediation.base.initialize;

/** Success, or failure with a message. */
public final class MediatedAdapterInitializationResult {

    private final boolean success;
    private final String errorMessage;

    private MediatedAdapterInitializationResult(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public static MediatedAdapterInitializationResult success() {
        return new MediatedAdapterInitializationResult(true, null);
    }

    public static MediatedAdapterInitializationResult failure(String errorMessage) {
        return new MediatedAdapterInitializationResult(false, errorMessage);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return success ? "success" : "failure: " + errorMessage;
    }
}
