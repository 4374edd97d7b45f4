/*
 * Shows a test screen whose only wired control, the open_landscape button, starts
 * LandScapeActivity.
 */
package com.ralrivia.tool.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yandex.div.R;

public class TestActivity extends Activity {

    /**
     * Starts this activity from whichever context the caller supplies.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, TestActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before findViewById, which otherwise finds no button and makes
        // the next line fail.
        setContentView(R.layout.activity_test);

        findViewById(R.id.open_landscape).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the enclosing activity as the context for the launch.
                LandScapeActivity.launch(TestActivity.this);
            }
        });

    }
}
