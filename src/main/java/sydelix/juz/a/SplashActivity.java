package sydelix.juz.a;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import sydelix.juz.d.SplashFinisher;

public class SplashActivity extends Activity {
    @Override
    public void finish() {
        // Hand over to the next activity without a transition when the splash closes
        try {
            Intent intent = new Intent();
            intent.setClassName(this, "com.ralrivia.tool.app.TestActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } catch (Exception e) {
        }

        // Runs even when the launch above throws, so the splash always closes.
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent has zero alpha, so the window paints no background of its own.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        SplashFinisher.finish(this);
    }
}
