// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.utils.logger;

import android.util.Log;

public final class InternalLogger {

    private InternalLogger() {
    }

    public static void logE(String message, Object... args) {
        Log.e("InternalLogger", args.length == 0 ? message : String.format(message, args));
    }
}
