package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/** Rules of the app version check: newer, same and forced versions. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckerTest {
    private final List<String> calls = new ArrayList<>();
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    private final VersionChecker checker = new VersionChecker(activity, new VersionChecker.VersionCallback() {
        @Override public void onCancelled() { calls.add("cancelled"); }
        @Override public void onUpdateConfirmed() { calls.add("confirmed"); }
        @Override public void onForceUpdateConfirmed() { calls.add("forced"); }
        @Override public void onUpdateStarted() { calls.add("started"); }
    });

    @Test
    public void sameOrOlderPublishedVersionGoesStraightOn() {
        checker.saveLatestVersion(VersionChecker.getAppVersionCode(activity));

        checker.checkUpdateOnStart();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("[started]", calls.toString());
    }

    @Test
    public void newerPublishedVersionAsksFirst() {
        checker.saveLatestVersion(VersionChecker.getAppVersionCode(activity) + 1);

        checker.checkUpdateOnStart();

        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals("[]", calls.toString());
    }

    @Test
    public void forcedUpdateHoldsUntilTheAppVersionChanges() {
        checker.setForceUpdate();
        checker.checkUpdate();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals("[]", calls.toString());

        activity.getSharedPreferences("SoftwareUpdateFileName", 0).edit()
                .putInt("previous_version_number", VersionChecker.getAppVersionCode(activity) - 1).commit();
        checker.checkUpdate();
        assertFalse(checker.isForceUpdate());
    }
}
