/*
 * Two static builders of the host's request error. They differ only in where the code comes from,
 * and no code is ever translated.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

public class ErrorMapper {

    // The package's own failures, before or around the SDK.
    public static MediatedAdRequestError fromMessage(String message) {
        return new MediatedAdRequestError(1, message);
    }

    // The SDK's failures keep its code and message.
    public static MediatedAdRequestError fromCode(int code, String message) {
        return new MediatedAdRequestError(code, message);
    }
}
