/*
 * Declares an empty activity and a static launcher that starts it with an explicit intent built
 * from the caller's context.
 */
package com.ralrivia.tool.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The manifest shows this screen in landscape.
 */
public class LandScapeActivity extends Activity {

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, LandScapeActivity.class));
    }
}
