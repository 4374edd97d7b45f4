/*
 * Robolectric tests that run the maticoo interstitial and rewarded adapters, their initializer and
 * the bidder-token path against the SDK stubs. Each outcome is judged only by the ordered strings
 * a RecordingListener collects in host.events. Adapters come from create, through the public
 * no-argument constructor, or from constructors given explicit collaborators when a test needs a
 * particular loader, initializer or callback bridge. JUnit builds a new instance per test, so
 * activity and host start fresh and events never carry over between tests.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializer;
import com.yandex.mobile.ads.mediation.RecordingListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@RunWith(RobolectricTestRunner.class)
public class MaticooAdaptersTest {

    /**
     * Event text for a load given a context that is not an Activity, failure code 1 then the
     * message; the banner and native tests import it too.
     */
    static final String NO_ACTIVITY = "failed 1 Zmaticoo SDK requires an Activity context to initialize";

    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final RecordingListener host = new RecordingListener();

    /**
     * A null argument is stored as a null value rather than left out, so extras(null, "202") still
     * holds an appKey entry, unlike new HashMap<>(), which has none.
     */
    static Map<String, String> extras(String appKey, String instanceId) {
        Map<String, String> extras = new HashMap<>();
        extras.put("appKey", appKey);
        extras.put("instanceId", instanceId);
        return extras;
    }

    /**
     * Loads the adapter by its simple name in this package and calls its public no-argument
     * constructor, so the test fails if that constructor is removed or not public.
     */
    static Object create(String className) throws Exception {
        return Class.forName("com.yandex.mobile.ads.mediation.maticoo." + className).getConstructor().newInstance();
    }

    /**
     * Lets Java call the Kotlin suspend initialize, which takes a continuation as its extra last
     * argument, and records every value it is resumed with.
     */
    static final class Results implements Continuation<Object> {

        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // Result is an inline class, so a success arrives here as the bare value, which is why
            // tests cast entries straight to MediatedAdapterInitializationResult.
            results.add(result);
        }
    }

    @Test
    public void initializationResumesWithSuccess() throws Exception {
        MediatedAdapterInitializer adapter = (MediatedAdapterInitializer) create("MaticooInterstitialAdapter");
        Results continuation = new Results();
        Object answer = adapter.initialize(activity, extras("key1", null), continuation);
        // The call reports itself suspended, yet it has already resumed the continuation exactly
        // once before returning; the null instanceId does not stop initialization.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), answer);
        assertEquals(1, continuation.results.size());
        assertTrue(((MediatedAdapterInitializationResult) continuation.results.get(0)).isSuccess());
    }

    @Test
    public void initializationWithoutActivityOrKeyAnswersAtOnce() {
        Results continuation = new Results();
        MediatedInitializer initializer = new MediatedInitializer(new MaticooInitializer());
        // Both inputs are rejected before suspending: the result comes back as the call's own
        // value and the continuation is never resumed, as the last assertion checks.
        Object noActivity = initializer.initialize(activity.getApplicationContext(), extras("key1", null), continuation);
        Object noKey = initializer.initialize(activity, new HashMap<>(), continuation);
        assertFalse(((MediatedAdapterInitializationResult) noActivity).isSuccess());
        assertEquals("Zmaticoo SDK requires appKey parameter to initialize", ((MediatedAdapterInitializationResult) noKey).getErrorMessage());
        assertTrue(continuation.results.isEmpty());
    }

    @Test
    public void interstitialLoadsShowsAndDismisses() throws Exception {
        MaticooInterstitialAdapter adapter = (MaticooInterstitialAdapter) create("MaticooInterstitialAdapter");
        adapter.loadInterstitial(activity, host, new HashMap<>(), extras("key1", "101"));
        assertTrue(adapter.isLoaded());
        adapter.showInterstitial(activity);
        assertEquals(asList("loaded", "shown", "dismissed"), host.events);
        // The stub uses a placement up when it is shown, so isLoaded is false after a single show.
        assertFalse(adapter.isLoaded());
    }

    @Test
    public void rewardedLoadsShowsRewardsAndDismisses() throws Exception {
        MaticooRewardedAdapter adapter = (MaticooRewardedAdapter) create("MaticooRewardedAdapter");
        adapter.loadRewardedAd(activity, host, new HashMap<>(), extras("key1", "202"));
        assertTrue(adapter.isLoaded());
        adapter.showRewardedAd(activity);
        assertEquals(asList("loaded", "shown", "rewarded", "dismissed"), host.events);
    }

    @Test
    public void bidderTokenIsThePlacementsTokenOrAFailure() throws Exception {
        MaticooRewardedAdapter adapter = (MaticooRewardedAdapter) create("MaticooRewardedAdapter");
        adapter.loadBidderToken(activity, extras(null, "202"), host);
        adapter.loadBidderToken(activity, extras(null, "303"), host);
        adapter.loadBidderToken(activity, new HashMap<>(), host);
        // A token is 36 lowercase hex digits and dashes, placements 202 and 303 get different
        // tokens, and a call with no instanceId fails with the empty-placement message.
        assertTrue(host.events.get(0).matches("token [0-9a-f-]{36}"));
        assertFalse(host.events.get(0).equals(host.events.get(1)));
        assertEquals("token failed Failed to load bidder token, empty placement id received", host.events.get(2));
    }

    @Test
    public void loadFailsWithoutActivityOrKeys() {
        // Three early rejections, in call order: an application context, a null instanceId and a
        // null appKey; both missing-key cases give the same code-1 message.
        new MaticooInterstitialAdapter().loadInterstitial(activity.getApplicationContext(), host, null, extras("key1", "101"));
        new MaticooRewardedAdapter().loadRewardedAd(activity, host, null, extras("key1", null));
        new MaticooInterstitialAdapter().loadInterstitial(activity, host, null, extras(null, "101"));
        String noKeys = "failed 1 Zmaticoo SDK requires appKey/instanceId parameter to initialize";
        assertEquals(asList(NO_ACTIVITY, noKeys, noKeys), host.events);
    }

    @Test
    public void sdkInitAndLoadFailuresKeepTheirCodeAndMessage() {
        // The appKey "bad key" fails SDK initialization with code 1001, while placement abc is not
        // all digits and so gets no fill with 204; both keep the SDK's code and message.
        new MaticooRewardedAdapter(new ErrorMapper(), SdkModule.getRewardedLoader(), null, new ConsentConfigurator(),
                new MaticooInitializer(), null).loadRewardedAd(activity, host, null, extras("bad key", "202"));
        new MaticooInterstitialAdapter().loadInterstitial(activity, host, null, extras("key1", "abc"));
        assertEquals(asList("failed 1001 Invalid app key: bad key", "failed 204 No fill for placement abc"), host.events);
    }

    @Test
    public void clickReportsClickedThenLeftApplicationAndInvalidateSilencesEvents() {
        // The chain is built by hand so the test holds the bridge the adapter uses and can later
        // play SDK callbacks into it through a second InterstitialAdListenerBridge.
        InterstitialCallbackBridge bridge = new InterstitialCallbackBridge(new AdEventDispatcher(), new InterstitialEvents());
        InterstitialAdController loader = new InterstitialAdController(new DefaultInterstitialSdk(new InterstitialLoader()), bridge);
        MaticooInterstitialAdapter adapter = new MaticooInterstitialAdapter(new ErrorMapper(), loader, null,
                new ConsentConfigurator(), SdkModule.getSdkInitializer(), null);
        adapter.loadInterstitial(activity, host, null, extras("key1", "404"));
        adapter.showInterstitial(activity);
        InterstitialLoader.InterstitialAdListenerBridge sdk = new InterstitialLoader.InterstitialAdListenerBridge(bridge);
        sdk.onAdClicked("404");
        assertEquals(asList("loaded", "shown", "dismissed", "clicked", "left application"), host.events);

        // After onInvalidate, load, display, click and close callbacks add nothing, so the count
        // stays at the five recorded before.
        adapter.onInvalidate();
        sdk.onAdLoadSuccess("404");
        sdk.onAdDisplayed("404");
        sdk.onAdClicked("404");
        sdk.onAdClosed("404");
        assertEquals(5, host.events.size());
    }
}
