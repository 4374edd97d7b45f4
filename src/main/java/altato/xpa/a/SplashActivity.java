package altato.xpa.a;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import altato.xpa.d.SplashFinisher;

public class SplashActivity extends Activity {

	@Override
	public void finish() {
		// Launch the next screen without a transition before closing this one
		try {
			Intent i = new Intent();
			i.setClassName(this, "com.ralrivia.tool.app.TestActivity");
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			this.overridePendingTransition(0, 0);
		} catch (Exception e) {

		}
		// Reached even when the launch throws, so this screen always closes.
		super.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Transparent has zero alpha, so the decor view draws nothing.
		this.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

		SplashFinisher.finish(this);
	}

}
