/*
 * Checks extras and context, then calls the SdkInitializationSource and returns the suspended
 * marker. The listener later resumes the intercepted continuation with success or failure.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The host's suspending initialisation: answers at once when it cannot start the SDK, else
 * suspends and resumes the continuation with the SDK's result.
 */
public final class MediatedInitializer {

    private final SdkInitializationSource source;

    public MediatedInitializer(SdkInitializationSource source) {
        this.source = source;
    }

    public Object initialize(Context context, Map<String, String> extras, Continuation<? super MediatedAdapterInitializationResult> continuation) {
        // A null extras map is treated like a missing key, so both fail below with the same
        // message. An empty appKey string is not null and passes on.
        String appKey = extras != null ? extras.get("appKey") : null;
        if (appKey == null) {
            return MediatedAdapterInitializationResult.failure("Zmaticoo SDK requires appKey parameter to initialize");
        }
        // Any non-Activity context, such as an application context, fails here before the SDK is
        // called. Both early returns give the result directly, without suspending.
        if (!(context instanceof Activity)) {
            return MediatedAdapterInitializationResult.failure("Zmaticoo SDK requires an Activity context to initialize");
        }
        // Resumed through the continuation's dispatcher, since the SDK may answer before this returns.
        Continuation<? super MediatedAdapterInitializationResult> resumed = IntrinsicsKt.intercepted(continuation);
        source.initialize((Activity) context, appKey, new SdkInitializer.Listener() {
            @Override
            public void onSuccess() {
                resumed.resumeWith(MediatedAdapterInitializationResult.success());
            }

            @Override
            public void onFailure(int code, String reason) {
                // The message joins code and reason, so code 3 with reason "timeout" gives "3:
                // timeout".
                resumed.resumeWith(MediatedAdapterInitializationResult.failure(code + ": " + reason));
            }
        });
        // Tells the coroutine machinery that no result is ready yet. The caller continues only
        // when the listener calls resumeWith.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
