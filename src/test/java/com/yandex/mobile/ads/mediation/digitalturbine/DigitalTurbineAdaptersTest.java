/*
 * Robolectric tests that drive the Digital Turbine banner, interstitial and rewarded adapters, and
 * their fullscreen event path, with a RecordingListener standing in for the host. Each test then
 * checks the exact sequence of recorded events. JUnit makes a new instance per test method, so
 * every test gets a fresh activity and listener. The tests cover load and show, consent copied
 * into the SDK's static state, banner sizing and teardown, missing or empty parameters, and SDK
 * errors reported with their codes.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.yandex.mobile.ads.mediation.RecordingListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DigitalTurbineAdaptersTest {

    /**
     * Built through setup so the activity is resumed and can host the banner's view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingListener host = new RecordingListener();

    /**
     * Null values are stored as given, which lets tests pass a missing app_id or slot_id.
     */
    private static Map<String, String> extras(String appId, String slotId) {
        Map<String, String> extras = new HashMap<>();
        extras.put("app_id", appId);
        extras.put("slot_id", slotId);
        return extras;
    }

    /**
     * Instantiates the named class from the digitalturbine package through its public no-argument
     * constructor.
     */
    private Object create(String className) throws Exception {
        return Class.forName("com.yandex.mobile.ads.mediation.digitalturbine." + className).getConstructor().newInstance();
    }

    /**
     * Writes a static field of InneractiveAdManager by reflection. Those fields outlive a single
     * test, so the banner test resets gdprConsent and child first, and its consent checks start
     * from null and false.
     */
    private static void setConsentHeld(String field, Object value) throws Exception {
        Field held = InneractiveAdManager.class.getDeclaredField(field);
        held.setAccessible(true);
        held.set(null, value);
    }

    @Test
    public void bannerLoadsSizedViewThatReportsImpressionAndClick() throws Exception {
        DigitalTurbineBannerAdapter adapter = (DigitalTurbineBannerAdapter) create("DigitalTurbineBannerAdapter");
        setConsentHeld("gdprConsent", null);
        setConsentHeld("child", false);
        Map<String, Object> consent = new HashMap<>();
        consent.put("user_consent", false);
        consent.put("age_restricted_user", true);
        adapter.loadBanner(activity, host, consent, extras("1001", "2002"));
        assertEquals(asList("loaded"), host.events);
        // user_consent false must arrive as GDPR consent FALSE, and age_restricted_user true must
        // mark the user as a child.
        assertEquals(Boolean.FALSE, InneractiveAdManager.getGdprConsent());
        assertTrue(InneractiveAdManager.isCurrentUserAChild());
        FrameLayout banner = (FrameLayout) host.view;
        float density = activity.getResources().getDisplayMetrics().density;
        // The banner is expected at 320 by 50 density-independent pixels, rounded to whole pixels.
        // At density 2.0 that is 640 by 100.
        assertEquals(Math.round(320 * density), banner.getLayoutParams().width);
        assertEquals(Math.round(50 * density), banner.getLayoutParams().height);
        // The slot_id, not the app_id, is expected as the ad unit id.
        assertEquals("2002", adapter.getAdObject().getInfo().getAdUnitId());

        // The banner is attached to the activity before its first child is clicked. The expected
        // list then has impression, followed by clicked and left application.
        activity.setContentView(banner);
        banner.getChildAt(0).performClick();
        assertEquals(asList("loaded", "impression", "clicked", "left application"), host.events);

        // After onInvalidate the adapter drops its ad object and the banner view is left with no
        // children.
        adapter.onInvalidate();
        assertNull(adapter.getAdObject());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void interstitialLoadsShowsAndDismisses() throws Exception {
        DigitalTurbineInterstitialAdapter adapter = (DigitalTurbineInterstitialAdapter) create("DigitalTurbineInterstitialAdapter");
        adapter.loadInterstitial(activity, host, new HashMap<>(), extras("1001", "2002"));
        assertTrue(adapter.isLoaded());
        adapter.showInterstitial(activity);
        // Shown and dismissed must already be recorded when showInterstitial returns, so the show
        // is expected to report them synchronously.
        assertEquals(asList("loaded", "shown", "dismissed"), host.events);
        adapter.onInvalidate();
        assertFalse(adapter.isLoaded());
    }

    @Test
    public void rewardedLoadsShowsRewardsAndDismisses() throws Exception {
        DigitalTurbineRewardedAdapter adapter = (DigitalTurbineRewardedAdapter) create("DigitalTurbineRewardedAdapter");
        adapter.loadRewardedAd(activity, host, new HashMap<>(), extras("1001", "2002"));
        assertTrue(adapter.isLoaded());
        adapter.showRewardedAd(activity);
        // The reward is expected between shown and dismissed.
        assertEquals(asList("loaded", "shown", "rewarded", "dismissed"), host.events);
    }

    @Test
    public void missingAppIdOrSlotIdFailsEachFormat() {
        // Every format reports the same message with code 1. The rewarded call passes an empty
        // slot_id, so an empty string counts as missing, just like null.
        String failure = "failed 1 Digital Turbine SDK requires a valid app_id and slot_id";
        Map<String, String> noSlot = extras("1001", null);
        new DigitalTurbineBannerAdapter().loadBanner(activity, host, null, noSlot);
        new DigitalTurbineInterstitialAdapter().loadInterstitial(activity, host, null, extras(null, "2002"));
        new DigitalTurbineRewardedAdapter().loadRewardedAd(activity, host, null, extras("1001", ""));
        assertEquals(asList(failure, failure, failure), host.events);
    }

    @Test
    public void refusedAppIdAndUnfilledSpotReportTheirCodes() {
        new DigitalTurbineInterstitialAdapter().loadInterstitial(activity, host, null, extras("app", "2002"));
        new DigitalTurbineRewardedAdapter().loadRewardedAd(activity, host, null, extras("1001", "spot"));
        new DigitalTurbineBannerAdapter().loadBanner(activity, host, null, extras("1001", "spot"));
        // The same SDK error is expected with code 2 from the rewarded adapter but code 1 from the
        // banner. The list follows the call order: interstitial, rewarded, banner.
        assertEquals(asList("failed 1 Invalid app ID", "failed 2 ERROR_CONFIGURATION_NO_SUCH_SPOT",
                "failed 1 ERROR_CONFIGURATION_NO_SUCH_SPOT"), host.events);
    }

    @Test
    public void fullscreenClickReportsClickedThenLeftApplication() {
        DigitalTurbineFullscreenAd ad = AdapterFactory.getInterstitialFactory().create();
        ad.load(activity, "1001", "2002", new InterstitialAdEventListener(host, new ErrorMapper()));
        // The click is fired directly with a null argument. It must be recorded as clicked, then
        // left application, after the earlier loaded.
        new FullscreenAdEventsListener(ad).onAdClicked(null);
        assertEquals(asList("loaded", "clicked", "left application"), host.events);
    }
}
