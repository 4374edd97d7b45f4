/*
 * Creates a view of type T from the given context.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;
import android.view.View;

public interface ViewFactory<T extends View> {

    T create(Context context);
}
