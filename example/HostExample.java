// The start: plays the mediation host's part under Robolectric, as one short example, and prints
// what it sees.

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.ralrivia.tool.app.TestActivity;
import com.yandex.div.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostExample {

    private static void print(String line) {
        System.out.println("example: " + line);
    }

    @Test
    public void run() throws Exception {
        screens(altato.xpa.a.SplashActivity.class);
        screens(sydelix.juz.a.SplashActivity.class);
    }

    private static void screens(Class<? extends Activity> splash) throws Exception {
        Activity activity = Robolectric.buildActivity(splash).setup().get();
        print("opened " + splash.getName() + (activity.isFinishing() ? ", finishing" : ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        Activity test = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        print("opened " + test.getClass().getName());
        test.findViewById(R.id.open_landscape).performClick();
        next = shadowOf(test).getNextStartedActivity();
        Activity landscape = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ActivityInfo info = landscape.getPackageManager().getActivityInfo(landscape.getComponentName(), 0);
        print("opened " + landscape.getClass().getName()
                + (info.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? " in landscape" : ""));
    }
}
