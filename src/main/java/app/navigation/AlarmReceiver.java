/*
 * Shows the alarm message string as a long toast whenever this receiver gets a broadcast, whatever
 * the intent contains.
 */
package app.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Toast t = Toast.makeText(context, R.string.alarm_message, Toast.LENGTH_LONG);
        t.show();
    }
}
