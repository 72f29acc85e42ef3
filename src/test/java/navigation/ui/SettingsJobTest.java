package navigation.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.GraphicsMapProfileEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.navigation.DisplayConfig;

/** Job 2: a changed setting is what SettingsApplier applies. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void mapProfileAndDetailLevelFollowTheirSettings() {
        prefs.edit().putString("60", "1").putString("40", "0").commit();
        SettingsApplier.applySetting(app, prefs, "60");
        SettingsApplier.applySetting(app, prefs, "40");
        assertEquals(GraphicsMapProfileEnum.GraphicsMapProfile_DayMode, GraphicsInterface.GraphicsSettings_GetMapProfile());
        assertEquals(DisplayConfig.DetailLevel.NONE, DisplayConfig.level);

        prefs.edit().putString("60", "2").putString("40", "2").commit();
        SettingsApplier.applySetting(app, prefs, "60");
        SettingsApplier.applySetting(app, prefs, "40");
        assertEquals(GraphicsMapProfileEnum.GraphicsMapProfile_NightMode, GraphicsInterface.GraphicsSettings_GetMapProfile());
        assertEquals(DisplayConfig.DetailLevel.FULL_OR_LARGE, DisplayConfig.level);
    }
}
