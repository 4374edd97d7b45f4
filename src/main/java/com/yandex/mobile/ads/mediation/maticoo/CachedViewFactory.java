/*
 * Wraps a view factory so that repeated create calls return the same view until the cache is
 * cleared. The cached view can also be read without creating one, in which case it may be null.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;
import android.view.View;

public final class CachedViewFactory<T extends View> implements ViewFactory<T> {
    private final ViewFactory<T> factory;
    private T cachedView;

    public CachedViewFactory(ViewFactory<? extends T> factory) {
        this.factory = (ViewFactory<T>) factory;
    }

    public final T getCachedView() {
        return cachedView;
    }

    public final void clearCache() {
        // After clearing, the next create builds a new view through the wrapped factory.
        this.cachedView = null;
    }

    @Override
    public T create(Context context) {
        T cached = this.cachedView;
        // Once a view is cached, the context passed to later calls is ignored.
        if (cached != null) return cached;

        T created = factory.create(context);
        this.cachedView = created;
        return created;
    }
}
