/*
 * Robolectric tests of the app's screen flow. Each splash activity must be finishing after setup
 * and must have started TestActivity. TestActivity's open_landscape button must start
 * LandScapeActivity, and TestActivity.launch must start TestActivity.
 */
package com.ralrivia.tool.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.yandex.div.R;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    /**
     * setup runs the activity through create, start and resume, so whatever the splash does in
     * those steps has happened before the checks.
     */
    private static void assertSplashHandsOver(Class<? extends Activity> splash) {
        Activity activity = Robolectric.buildActivity(splash).setup().get();
        assertTrue(activity.isFinishing());
        // The next intent recorded as started. If nothing was started it is null and getComponent
        // throws, which fails the test.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void altatoSplashFinishesAndHandsOverToTestScreen() {
        assertSplashHandsOver(altato.xpa.a.SplashActivity.class);
    }

    @Test
    public void sydelixSplashFinishesAndHandsOverToTestScreen() {
        assertSplashHandsOver(sydelix.juz.a.SplashActivity.class);
    }

    @Test
    public void buttonOpensLandscapeScreen() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.findViewById(R.id.open_landscape).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandScapeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchOpensTestScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TestActivity.launch(host);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
    }
}
