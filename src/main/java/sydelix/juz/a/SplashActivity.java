package sydelix.juz.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import sydelix.juz.d.e;

public class SplashActivity extends Activity {
    @Override
    public void finish() {
        // Hand over to the next activity without a transition when the splash closes
        try {
            Intent modIntent = new Intent();
            modIntent.setClassName(this, "com.ralrivia.tool.app.TestActivity");
            modIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(modIntent);
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            ;
        }

        // Runs even when the launch above throws, so the splash always closes.
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Color 0 is fully transparent ARGB, so the window paints no background of its own.
        getWindow().getDecorView().setBackgroundColor(0);
        e.a(this);
    }
}
