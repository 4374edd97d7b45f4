/*
 * Robolectric tests for the maticoo banner and native adapters, reusing NO_ACTIVITY, create and
 * extras from MaticooAdaptersTest and judging outcomes by the events a RecordingListener records.
 * A banner impression comes only once setContentView attaches its view, and clicks come from
 * performClick, so each expected list depends on those calls and their order. Invalidate and
 * unbind are checked by showing that later clicks add nothing.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import static com.yandex.mobile.ads.mediation.maticoo.MaticooAdaptersTest.NO_ACTIVITY;
import static com.yandex.mobile.ads.mediation.maticoo.MaticooAdaptersTest.create;
import static com.yandex.mobile.ads.mediation.maticoo.MaticooAdaptersTest.extras;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.maticoo.sdk.ad.banner.BannerAd;
import com.maticoo.sdk.ad.nativead.view.MediaView;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdViewProvider;
import com.yandex.mobile.ads.mediation.RecordingListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class MaticooBannerNativeTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingListener host = new RecordingListener();

    @Test
    public void bannerLoadsShowsClicksAndGoesQuietOnInvalidate() throws Exception {
        MaticooBannerAdapter adapter = (MaticooBannerAdapter) create("MaticooBannerAdapter");
        adapter.loadBanner(activity, host, new HashMap<>(), extras("key1", "5005"));
        // The host receives the BannerAd itself as host.view, the same object the adapter's ad
        // object wraps.
        BannerAd banner = (BannerAd) host.view;
        assertSame(banner, adapter.getAdObject().getAd());
        // Attaching the banner to the window reports the impression; the click then records
        // clicked and left application.
        activity.setContentView(banner);
        banner.performClick();
        assertEquals(asList("loaded", "impression", "clicked", "left application"), host.events);

        // Invalidation drops the ad object, and a click on the still-attached banner records
        // nothing more.
        adapter.onInvalidate();
        assertNull(adapter.getAdObject());
        banner.performClick();
        assertEquals(4, host.events.size());
    }

    @Test
    public void twoLiveBannersKeepTheirOwnEvents() {
        RecordingListener hostB = new RecordingListener();
        MaticooBannerAdapter adapterA = new MaticooBannerAdapter();
        MaticooBannerAdapter adapterB = new MaticooBannerAdapter();
        // Each adapter sends callbacks only to its own host; B's banner is not attached yet, so
        // hostB holds only its load.
        adapterA.loadBanner(activity, host, new HashMap<>(), extras("key1", "9201"));
        adapterB.loadBanner(activity, hostB, new HashMap<>(), extras("key1", "9202"));
        activity.setContentView(host.view);
        host.view.performClick();
        assertEquals(asList("loaded", "impression", "clicked", "left application"), host.events);
        assertEquals(asList("loaded"), hostB.events);

        // Invalidating A leaves B live, so attaching and clicking B's banner gives hostB the full
        // sequence.
        adapterA.onInvalidate();
        activity.setContentView(hostB.view);
        hostB.view.performClick();
        assertEquals(asList("loaded", "impression", "clicked", "left application"), hostB.events);
    }

    @Test
    public void nativeLoadsAssetsBindsClicksAndUnbinds() throws Exception {
        MaticooNativeAdapter adapter = (MaticooNativeAdapter) create("MaticooNativeAdapter");
        adapter.loadAd(activity, host, new HashMap<>(), extras("key1", "6006"));
        MediatedNativeAdAssets assets = host.nativeAd.getMediatedNativeAdAssets();
        // Every asset is built from placement 6006, and the ad object keeps 6006 as its ad unit
        // id.
        assertEquals(asList("Placement 6006", "A sample ad served for placement 6006.", "Install", "maticoo://icon/6006"),
                asList(assets.getTitle(), assets.getBody(), assets.getCallToAction(), assets.getIcon().getUrl()));
        assertTrue(assets.getSponsored().startsWith("Sponsored"));
        assertEquals("6006", adapter.getAdObject().getInfo().getAdUnitId());

        FrameLayout media = new FrameLayout(activity);
        TextView title = new TextView(activity);
        MediatedNativeAdViewProvider views = new MediatedNativeAdViewProvider(new FrameLayout(activity), media, title,
                null, new TextView(activity), new ImageView(activity), null);
        // Binding puts a container with id 2310 inside media holding a MediaView and makes the
        // title clickable; a title click records clicked and left application after the
        // impression.
        host.nativeAd.bindNativeAd(views);
        ViewGroup container = media.findViewById(2310);
        assertTrue(container.getChildAt(0) instanceof MediaView);
        title.performClick();
        assertEquals(asList("loaded", "impression", "clicked", "left application"), host.events);

        // Unbinding takes the container out of media and clears the title's click listener;
        // destroy comes only after that.
        host.nativeAd.unbindNativeAd(views);
        assertNull(media.findViewById(2310));
        assertFalse(title.hasOnClickListeners());
        host.nativeAd.destroy();
    }

    @Test
    public void bannerAndNativeLoadFailuresReachTheHost() {
        // Failures in order: application contexts for banner and native, a null native instanceId,
        // then placements ban and nat, which are not all digits and get no fill.
        new MaticooBannerAdapter().loadBanner(activity.getApplicationContext(), host, null, extras("key1", "5005"));
        new MaticooNativeAdapter().loadAd(activity.getApplicationContext(), host, null, extras("key1", "6006"));
        new MaticooNativeAdapter().loadAd(activity, host, null, extras("key1", null));
        new MaticooBannerAdapter().loadBanner(activity, host, null, extras("key1", "ban"));
        new MaticooNativeAdapter().loadAd(activity, host, null, extras("key1", "nat"));
        NativeAdCallbackAdapter callback = new NativeAdCallbackAdapter(activity, new ErrorMapper(), host,
                new NativeAssetFactory(), new NativeMediaBinderFactory(), new MaticooNativeAdFactory());
        // A success carrying a null ad, fed straight to the listener, is reported as code 0 with
        // Unknown reason; the lambda returns Unit.INSTANCE because a Kotlin function type must
        // return Unit when written in Java.
        new NativeAdLoader.NativeAdLoadListener(callback, ad -> Unit.INSTANCE).onAdLoadSuccess("6006", null);
        assertEquals(asList(NO_ACTIVITY, NO_ACTIVITY,
                "failed 1 Zmaticoo SDK requires appKey/instanceId parameter to initialize",
                "failed 204 No fill for placement ban", "failed 204 No fill for placement nat",
                "failed 0 Unknown reason"), host.events);
    }
}
