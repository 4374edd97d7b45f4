/*
 * Static helper that finishes the given activity and does nothing else.
 */
package sydelix.juz.d;

import android.app.Activity;

public class SplashFinisher {

    // The splash shows nothing of its own: it ends at once, and its finish() hands over.
    public static void finish(Activity activity) {
        activity.finish();
    }
}
