/*
 * Starts Inneractive SDK initialization and reports the status to the caller's InitCallback as
 * either success or a readable failure message. A failure status is first mapped to an internal
 * number and then to text. An exception thrown by the initialize call itself is caught and
 * reported as a failure as well.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.content.Context;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener;

public final class DigitalTurbineSdkInitializer implements DigitalTurbineInitializer {

    @Override
    public final void initialize(Context context, String appId, DigitalTurbineInitializer.InitCallback initCallback) {
        try {
            InneractiveAdManager.initialize(context, appId, new OnFyberMarketplaceInitializedListener() {
                @Override
                public final void onFyberMarketplaceInitialized(FyberInitStatus initStatus) {
                    int statusCode;
                    String message;
                    // Returning here ensures onInitFailed is never called after onInitSucceeded
                    // for the same status.
                    if (initStatus == FyberInitStatus.SUCCESSFULLY) {
                        initCallback.onInitSucceeded();
                        return;
                    }
                    // Null and unrecognized statuses both map to -1 and get the default message,
                    // which includes the status, for example "Unknown status: null".
                    if (initStatus == null) {
                        statusCode = -1;
                    } else {
                        switch (initStatus) {
                            case FAILED_NO_KITS_DETECTED:
                                statusCode = 2;
                                break;
                            case INVALID_APP_ID:
                                statusCode = 3;
                                break;
                            case FAILED:
                                statusCode = 1;
                                break;
                            default:
                                statusCode = -1;
                                break;
                        }
                    }

                    // For example, INVALID_APP_ID maps to 3 and then to "Invalid app ID". The
                    // number only selects the message and is not passed to the callback.
                    switch (statusCode) {
                        case 2:
                            message = "No kits detected";
                            break;
                        case 3:
                            message = "Invalid app ID";
                            break;
                        case 1:
                            message = "DT init failed";
                            break;
                        default:
                            message = "Unknown status: " + initStatus;
                            break;
                    }
                    initCallback.onInitFailed(message);
                }
            });
        } catch (Throwable e) {
            // Any Throwable from the call is reported as a failure. A null exception message is
            // replaced with "Unknown error".
            String message = e.getMessage();
            if (message == null) {
                message = "Unknown error";
            }
            initCallback.onInitFailed(message);
        }
    }
}
