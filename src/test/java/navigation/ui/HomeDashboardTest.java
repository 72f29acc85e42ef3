package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.mobile.sg.R;
import com.norvetia.service_discovery.LicensingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.mnav.search.fragments.SearchMainActivity;
import app.navigation.FavoritesManager;
import app.navigation.GpsServices;
import app.navigation.MapPlace;
import app.navigation.UserDataDatabase;
import app.social.SuggestionManager;

/**
 * Job 1: the old home. Drawer entries from flags and licences, Home/Office buttons, search
 * buttons, a suggestion card, the exit dialog and the widget's launch actions.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private DashboardActivity open(String action) {
        // a fresh install: no licence stored (the licence stand-in refuses)
        LicensingManager.getInstance().refreshLicenses(app, false);
        // the system hands the home the binder of the GPS service it binds
        GpsServices gps = Robolectric.setupService(GpsServices.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GpsServices.class),
                gps.onBind(new Intent(app, GpsServices.class)));
        Intent intent = new Intent(app, DashboardActivity.class).setAction(action);
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static String startedClass(DashboardActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeButtonWithoutSavedHomeAsksToSaveIt() {
        DashboardActivity home = open(null);

        home.findViewById(R.id.favourites_button).performClick();

        ShadowActivity.IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SearchMainActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(4, next.requestCode);
    }

    @Test
    public void widgetOfficeActionStartsGuidanceToTheSavedOffice() {
        MapPlace office = new MapPlace();
        office.setName("Office");
        office.setCoordLatLon(1.28, 103.85);
        FavoritesManager.getInstance(app).saveFavorite(office, UserDataDatabase.UserType.OFFICE);

        DashboardActivity home = open("officeActionTag");

        assertEquals(GraphicsActivity_Mobile.class.getName(), startedClass(home));
    }

    @Test
    public void browseButtonOpensSearch() {
        DashboardActivity home = open(null);

        home.findViewById(R.id.browse_button).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qi.mnav.search.action_search", next.getAction());
    }

    @Test
    public void drawerHoldsNoUnlicensedEntryAndAboutOpensTheAboutScreen() {
        DashboardActivity home = open(null);
        RecyclerView drawer = home.findViewById(R.id.drawer_list);
        drawer.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 600, 4000);

        List<Integer> ids = new ArrayList<>();
        View about = null;
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View row = drawer.getChildAt(i);
            int id = ((FuelRecyclerAdapter.ItemViewHolder) row.getTag()).itemId;
            ids.add(id);
            if (id == home.itemAbout) {
                about = row;
            }
        }
        // the licence stand-in refuses: no parking, fuel or weather; settings and about always
        assertFalse(ids.contains(home.itemParking));
        assertFalse(ids.contains(home.itemFuel));
        assertFalse(ids.contains(home.itemWeather));
        assertTrue(ids.contains(home.itemSettings));
        assertNotNull(about);

        long t = android.os.SystemClock.uptimeMillis();
        float x = about.getLeft() + 5, y = about.getTop() + 5;
        drawer.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        drawer.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertEquals(AboutScreenActivity.class.getName(), startedClass(home));
    }

    @Test
    public void settingsSuggestionCardOpensSettings() {
        DashboardActivity home = open(null);
        SuggestionToYouLayout suggestions = home.findViewById(R.id.suggestions_layout);

        suggestions.onSuggestionDecided(true, SuggestionManager.SuggestionType.SysSettings);
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.okay_button).performClick();

        assertEquals(SystemSettingsActivityPreference.class.getName(), startedClass(home));
    }

    @Test
    public void backAsksBeforeLeaving() {
        DashboardActivity home = open(null);

        home.onBackPressed();

        android.app.Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.exit_confirm),
                ((android.widget.TextView) exit.findViewById(android.R.id.message)).getText().toString());
        assertFalse(home.isFinishing());
    }
}
