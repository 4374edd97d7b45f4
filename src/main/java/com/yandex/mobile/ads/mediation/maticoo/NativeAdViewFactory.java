package com.yandex.mobile.ads.mediation.maticoo;

// Only stored by its holder; it has no members of its own.
public final class NativeAdViewFactory {
}
