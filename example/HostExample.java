// The start: plays the mediation host's part under Robolectric, as one short example, and prints
// what it sees.

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.monetization.ads.mediation.banner.MediatedBannerAdapter;
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializer;
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdViewProvider;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapter;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter;
import com.yandex.div.R;
import com.yandex.mobile.ads.mediation.RecordingListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Runs under Robolectric, so activities are built and driven on the JVM without a device. Started
 * activities are recorded rather than launched, which is why each next screen is built here by
 * hand.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /**
     * Every line carries the same prefix, so this output can be picked out of the rest of the test
     * log.
     */
    private static void print(String line) {
        System.out.println("example: " + line);
    }

    /**
     * Runs the two splash flows first and then the two adapter families. Each flow builds its own
     * activity, extras and listener, so none depends on state left by another.
     */
    @Test
    public void run() throws Exception {
        screens(altato.xpa.a.SplashActivity.class);
        screens(sydelix.juz.a.SplashActivity.class);
        digitalTurbine();
        maticoo();
    }

    /**
     * Loads an adapter by its name under the mediation package and calls its public no-argument
     * constructor. For example, "maticoo.MaticooBannerAdapter" resolves to
     * com.yandex.mobile.ads.mediation.maticoo.MaticooBannerAdapter. A missing class or constructor
     * throws, and that fails the run.
     */
    private static Object create(String className) throws Exception {
        return Class.forName("com.yandex.mobile.ads.mediation." + className).getConstructor().newInstance();
    }

    /**
     * Prints the events recorded since the last print, for example "step: a, b", or "no listener
     * call" when there were none. It then clears the list, so each step shows only the calls its
     * own action caused.
     */
    private static void print(String step, RecordingListener listener) {
        print(step + ": " + (listener.events.isEmpty() ? "no listener call" : String.join(", ", listener.events)));
        listener.events.clear();
    }

    /**
     * One activity, one pair of extras maps and one listener serve the banner, interstitial and
     * rewarded adapters in turn. The server map is changed near the end, so its order matters.
     */
    private static void digitalTurbine() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> local = new HashMap<>();
        // The consent values are put in as Boolean objects, because the parameter reader treats
        // anything that is not a Boolean as absent.
        local.put("user_consent", true);
        local.put("age_restricted_user", false);
        Map<String, String> server = new HashMap<>();
        // Both ids must be present. Without either one, the request parameters come out null.
        server.put("app_id", "104523");
        server.put("slot_id", "1734881");
        RecordingListener listener = new RecordingListener();

        MediatedBannerAdapter banner = (MediatedBannerAdapter) create("digitalturbine.DigitalTurbineBannerAdapter");
        print(banner.getAdapterInfo().toString());
        banner.loadBanner(activity, listener, local, server);
        // The view is read straight after loadBanner returns, so this relies on the load having
        // reported a view by then.
        View view = listener.view;
        print("banner loaded " + view.getLayoutParams().width + "x" + view.getLayoutParams().height + " px", listener);
        activity.setContentView(view);
        ((ViewGroup) view).getChildAt(0).performClick();
        print("banner shown and clicked", listener);
        banner.onInvalidate();
        // The SDK's global consent state is read back after invalidate, showing what the consent
        // listener handed over: true for consent and no child flag, because the age flag was
        // false.
        print("consent handed to the SDK: " + InneractiveAdManager.getGdprConsent() + ", child: " + InneractiveAdManager.isCurrentUserAChild());

        MediatedInterstitialAdapter interstitial = (MediatedInterstitialAdapter) create("digitalturbine.DigitalTurbineInterstitialAdapter");
        interstitial.loadInterstitial(activity, listener, local, server);
        print("interstitial load", listener);
        interstitial.showInterstitial(activity);
        print("interstitial show", listener);
        interstitial.onInvalidate();

        MediatedRewardedAdapter rewarded = (MediatedRewardedAdapter) create("digitalturbine.DigitalTurbineRewardedAdapter");
        rewarded.loadRewardedAd(activity, listener, local, server);
        print("rewarded load", listener);
        rewarded.showRewardedAd(activity);
        print("rewarded show", listener);
        rewarded.onInvalidate();

        // The same shared map is changed in place, so this interstitial load runs with app_id
        // sample-app and slot_id 1734881.
        server.put("app_id", "sample-app");
        interstitial.loadInterstitial(activity, listener, local, server);
        print("interstitial load with app_id sample-app", listener);
    }

    /**
     * Follows the chain splash, then the activity the splash started, then the landscape screen.
     * Each step takes the intent Robolectric recorded and builds that activity from it. If a step
     * starts nothing, next is null and the run fails there.
     */
    private static void screens(Class<? extends Activity> splash) throws Exception {
        Activity activity = Robolectric.buildActivity(splash).setup().get();
        // The ", finishing" suffix shows that the splash ended itself during setup.
        print("opened " + splash.getName() + (activity.isFinishing() ? ", finishing" : ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        Activity test = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        print("opened " + test.getClass().getName());
        test.findViewById(R.id.open_landscape).performClick();
        next = shadowOf(test).getNextStartedActivity();
        Activity landscape = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The orientation is read from the manifest entry through the package manager, because
        // Robolectric does not rotate the screen.
        ActivityInfo info = landscape.getPackageManager().getActivityInfo(landscape.getComponentName(), 0);
        print("opened " + landscape.getClass().getName()
                + (info.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? " in landscape" : ""));
    }

    /**
     * Each ad format gets its own instanceId: 5507 for the interstitial, rewarded and bidder
     * token, 5508 for the banner and 5509 for the native ad. All of them share appKey a1b2c3d4.
     */
    private static void maticoo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> local = new HashMap<>();
        local.put("user_consent", true);
        Map<String, String> server = new HashMap<>();
        server.put("appKey", "a1b2c3d4");
        server.put("instanceId", "5507");
        RecordingListener listener = new RecordingListener();

        // The interstitial adapter class also acts as the initializer, and initialize is a Kotlin
        // suspend function called from Java. The value it returns is either the result or the
        // coroutine-suspended marker. In the second case, resumeWith prints the outcome later.
        MediatedAdapterInitializer initializer = (MediatedAdapterInitializer) create("maticoo.MaticooInterstitialAdapter");
        Object answer = initializer.initialize(activity, server, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                // With an empty context there is no dispatcher, so resumeWith runs on whichever
                // thread resumes it.
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                print("maticoo initialisation resumed with " + result);
            }
        });
        print("maticoo initialize returned " + answer);

        // This is a fresh instance, separate from the one that served as initializer.
        MediatedInterstitialAdapter interstitial = (MediatedInterstitialAdapter) create("maticoo.MaticooInterstitialAdapter");
        print(interstitial.getAdapterInfo().toString());
        interstitial.loadInterstitial(activity, listener, local, server);
        print("maticoo interstitial load", listener);
        interstitial.showInterstitial(activity);
        print("maticoo interstitial show", listener);
        interstitial.onInvalidate();

        MediatedRewardedAdapter rewarded = (MediatedRewardedAdapter) create("maticoo.MaticooRewardedAdapter");
        rewarded.loadRewardedAd(activity, listener, local, server);
        print("maticoo rewarded load", listener);
        rewarded.showRewardedAd(activity);
        print("maticoo rewarded show", listener);
        rewarded.onInvalidate();

        ((MediatedBidderTokenLoader) rewarded).loadBidderToken(activity, server, listener);
        print("maticoo bidder token", listener);

        // The same interstitial load is repeated with the application context instead of the
        // activity, to show how the adapter reacts to a context that is not an Activity.
        interstitial.loadInterstitial(activity.getApplicationContext(), listener, local, server);
        print("maticoo interstitial load with the application context", listener);

        MediatedBannerAdapter banner = (MediatedBannerAdapter) create("maticoo.MaticooBannerAdapter");
        server.put("instanceId", "5508");
        banner.loadBanner(activity, listener, local, server);
        print("maticoo banner load: " + listener.view.getClass().getSimpleName(), listener);
        activity.setContentView(listener.view);
        // Unlike the other banner, this click goes to the loaded view itself.
        listener.view.performClick();
        print("maticoo banner shown and clicked", listener);
        banner.onInvalidate();

        MediatedNativeAdapter nativeAdapter = (MediatedNativeAdapter) create("maticoo.MaticooNativeAdapter");
        server.put("instanceId", "5509");
        nativeAdapter.loadAd(activity, listener, local, server);
        print("maticoo native load", listener);
        // The native ad is the one the listener captured during load. The icon is assumed to be
        // non-null here.
        MediatedNativeAdAssets assets = listener.nativeAd.getMediatedNativeAdAssets();
        print("native assets: " + assets.getTitle() + " | " + assets.getBody() + " | " + assets.getCallToAction()
                + " | icon " + assets.getIcon().getUrl() + " | " + assets.getSponsored());
        // The title, body, call-to-action and media views go into one layout. That layout is set
        // as the content view before binding, so the views are attached to a window.
        LinearLayout layout = new LinearLayout(activity);
        FrameLayout media = new FrameLayout(activity);
        TextView title = new TextView(activity);
        TextView body = new TextView(activity);
        TextView callToAction = new TextView(activity);
        for (View view : new View[]{title, body, callToAction, media}) {
            layout.addView(view);
        }
        activity.setContentView(layout);
        // The last two view slots of the provider are left null.
        MediatedNativeAdViewProvider views = new MediatedNativeAdViewProvider(layout, media, title, body, callToAction, null, null);
        listener.nativeAd.bindNativeAd(views);
        // The child count of the media slot is printed once after binding and again after
        // unbinding. This shows whether binding placed a view there and whether unbinding removed
        // it.
        print("native bound, media slot holds " + media.getChildCount() + " view", listener);
        callToAction.performClick();
        print("native call to action clicked", listener);
        listener.nativeAd.unbindNativeAd(views);
        print("native unbound, media slot holds " + media.getChildCount() + " views", listener);
        // The ad is destroyed only after it has been unbound from the views.
        listener.nativeAd.destroy();
    }
}
