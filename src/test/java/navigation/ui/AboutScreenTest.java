/*
 * Drives the about screen. Setup writes an SG map.info, initializes SystemManager and resets the
 * locale manager, so the map is scanned. The test checks the app and schema version texts. It taps
 * each action row and checks the intent each starts, opens the tutorial pager and waits for a
 * nine-patch page, goes back, and opens the licences. Rows are found by their AboutAction tag,
 * taps go through real touch dispatch at the decor view, and fragments are read only after the
 * main looper is idled.
 */
package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norvetia.mobile.sg.R;
import com.norvetia.system.SystemManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;

import app.downloader.StoragePaths;
import app.social.ShareActivity;
import qi.mnav.locale.LocaleManager;

/** Job 3: the about screen (versions, rate, tutorial pager, licences) of the old home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the tutorial's nine-patch pages are decoded for real
public class AboutScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void installMap() throws Exception {
        // mkdirs may return false when the folder already exists, so its result is not checked.
        File map = new File(StoragePaths.getRootFolder(), "SG");
        map.mkdirs();
        try (FileWriter w = new FileWriter(new File(map, "map.info"))) {
            w.write("name=Singapore\nversion=7\ncountry_code=SG\n");
        }
        // The engine starts before the locale manager is reset, and the order is kept as written.
        SystemManager.initialize(app);
        LocaleManager.reset(); // the map was installed behind the app's back: scan again
    }

    /**
     * Matches rows by reference, which works because enum constants are singletons. Throws an
     * AssertionError naming the action when no row carries it.
     */
    private View row(AboutScreenActivity about, AboutFragment.AboutAction action) {
        ViewGroup rows = about.findViewById(R.id.about_items);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).getTag() == action) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError(action + " row missing");
    }

    /** The user taps the middle of the row as it is drawn. */
    private static void tap(AboutScreenActivity about, View row) {
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Centre of the row in window coordinates, which match the decor view's coordinates.
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Dispatching at the decor view lets the hierarchy route the touch to whatever is drawn at
        // that point.
        View root = about.getWindow().getDecorView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fragment transactions commit on the main looper, so the looper is idled before
     * fragment_container is read.
     */
    private Fragment shown(AboutScreenActivity about) {
        ShadowLooper.idleMainLooper();
        return about.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void aboutShowsVersionsAndOpensRatingTutorialAndLicences() throws Exception {
        AboutScreenActivity about = Robolectric.setupActivity(AboutScreenActivity.class);
        assertTrue(shown(about) instanceof AboutFragment);
        // contains checks let any label text surround the version numbers.
        assertTrue(((TextView) about.findViewById(R.id.app_version_text)).getText().toString().contains("1.0"));
        assertTrue(((TextView) about.findViewById(R.id.map_schema_text)).getText().toString().contains("7"));

        // Each tap should start one activity. getNextStartedActivity takes started intents in
        // order, so each check reads the intent of the tap just before it.
        tap(about, row(about, AboutFragment.AboutAction.Rate));
        Intent rate = shadowOf(about).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), rate.getDataString());
        tap(about, row(about, AboutFragment.AboutAction.TnC));
        assertEquals(app.getString(R.string.terms_url), shadowOf(about).getNextStartedActivity().getDataString());
        tap(about, row(about, AboutFragment.AboutAction.Contact));
        // Contact starts a send intent, not a browser view.
        assertEquals(Intent.ACTION_SEND, shadowOf(about).getNextStartedActivity().getAction());
        tap(about, row(about, AboutFragment.AboutAction.ShareApp));
        assertEquals(ShareActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        tap(about, row(about, AboutFragment.AboutAction.Intro));
        assertTrue(shown(about) instanceof TutorialFragment);
        ViewPager pager = about.findViewById(R.id.tutorialPager);
        assertTrue(pager.getAdapter().getCount() > 0);
        android.widget.ImageView page = pager.findViewById(R.id.tutorialImage);
        // Polls up to 100 times with 20 ms sleeps, about 2 s. The main looper is idled each time
        // so the decoded page posted back can be set on the view.
        for (int i = 0; i < 100 && page.getDrawable() == null; i++) {
            Thread.sleep(20); // the page is decoded in the background
            ShadowLooper.idleMainLooper();
        }
        // The NATIVE graphics mode on the class is what lets the page decode as a
        // NinePatchDrawable.
        assertTrue(page.getDrawable() instanceof android.graphics.drawable.NinePatchDrawable);

        // Back returns from the tutorial to the about list.
        about.onBackPressed();
        assertTrue(shown(about) instanceof AboutFragment);

        about.findViewById(R.id.faq_link).performClick();
        assertTrue(shown(about) instanceof LicensesFragment);
    }
}
