/*
 * Activity that sends a broadcast carrying only the action of the intent that launched it, then
 * closes in onCreate without setting any layout.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SettingsClickBroadcastActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent();
		intent.setAction(getIntent().getAction());
		sendBroadcast(intent);

		finish();
	}
}
