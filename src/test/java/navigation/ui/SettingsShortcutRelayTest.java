/*
 * Starts SettingsClickBroadcastActivity with an action prefixed by the package name. The test
 * checks that creating it sends a broadcast carrying the same action and that the activity then
 * finishes itself. It runs on a plain Application, so the app's own application class is not used.
 */
package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 2: a settings shortcut is relayed to the open settings screen as a broadcast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsShortcutRelayTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsShortcutIsRelayedAsABroadcast() {
        String action = app.getPackageName() + ".action.guidance_freq_settings_clicked";
        SettingsClickBroadcastActivity relay = Robolectric.buildActivity(SettingsClickBroadcastActivity.class,
                new Intent(app, SettingsClickBroadcastActivity.class).setAction(action)).create().get();

        // Only the first recorded broadcast is checked, and its action must equal the incoming
        // intent's action exactly.
        assertEquals(action, shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(relay.isFinishing());
    }
}
