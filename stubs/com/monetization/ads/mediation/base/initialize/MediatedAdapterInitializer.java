// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.mediation.base.initialize;

import android.content.Context;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * A suspending call in its JVM form: the result is returned, or COROUTINE_SUSPENDED is returned and
 * the continuation is resumed with the result later.
 */
public interface MediatedAdapterInitializer {

    Object initialize(Context context, Map<String, String> extras, Continuation<? super MediatedAdapterInitializationResult> continuation);
}
