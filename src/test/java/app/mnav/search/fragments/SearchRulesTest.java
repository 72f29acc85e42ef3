/*
 * Checks the rules behind the search pages one at a time. The filter panel is driven straight
 * through handleEvent, with a Listener recording its callbacks. The back key is tried with the
 * filter drawer open and shut. Coordinate pages are filled field by field and their dialogs read
 * back, and favourites are renamed and removed through the fragment. startEngine reuses
 * SearchJobsTest's setup, so the same test map and empty user lists apply.
 */
package app.mnav.search.fragments;

import static app.mnav.search.fragments.SearchJobsTest.open;
import static app.mnav.search.fragments.SearchJobsTest.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.norvetia.navigation.jni.wrap.SearchInputParameters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.navigation.MapPlace;
import app.navigation.R;
import app.navigation.StringRes;
import app.navigation.UserDataDatabase;
import app.navigation.UserDataDatabase.SortField;
import app.navigation.UserDataDatabase.UserType;
import navigation.ui.CoordDegMinSecFragment;
import navigation.ui.CoordLatLonFragment;
import qi.mnav.search.SearchState;

/**
 * The rules the search jobs rest on: the filter panel's state machine and what narrows a search,
 * the checks and signs of coordinate entry, and the rename and delete rules of favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {
    Context context;

    @Before
    public void startEngine() throws Exception {
        // A fresh SearchJobsTest instance runs the shared setup; its own context field is not used
        // afterwards.
        new SearchJobsTest().startEngine();
        context = RuntimeEnvironment.getApplication();
    }

    /** Records what the filter panel asks of its results page. */
    static class Listener implements SearchFilterPanel.FilterStateListener {
        /**
         * Calls in the order received, as strings such as open, reset or search true, so a test
         * can check both what was asked and in which position.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void applySearch(boolean closeDrawer, SearchInputParameters input) {
            // Only the drawer flag is recorded; the search input passed in is not kept.
            calls.add("search " + closeDrawer);
        }

        @Override
        public void onOpenResults() {
            calls.add("open");
        }

        @Override
        public void onReset() {
            calls.add("reset");
        }
    }

    static String dialogMessage() {
        // Reads the message of the most recent dialog; the cast fails if that dialog is not an
        // AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void filterPanelMovesOnlyOnTheEventsOfItsStateAndNarrowsBySearchingAgain() throws Exception {
        SearchMainActivity activity = open(new Intent(SearchMainActivity.ACTION_SEARCH));
        // The results layout is inflated without a parent only to give the panel a real filter
        // drawer view to bind to.
        View results = activity.getLayoutInflater().inflate(R.layout.fragment_search_results, null);
        Listener listener = new Listener();
        SearchFilterPanel panel = new SearchFilterPanel(activity, listener);
        panel.setSearchInput(new SearchInputParameters());
        panel.bindViews(results.findViewById(R.id.filterDrawer));

        // Trace of type across this test: 1, event 21 ignored, 20 gives 2, 24 ignored, 36 gives 9,
        // 37 gives 2, 31 stays 2, 35 gives 1, 24 gives 5, 34 ignored. Each accepted event is
        // matched to the listener's call list by index.
        panel.handleEvent(21, 0);            // idle: a category pick is ignored
        assertEquals(1, panel.type);
        panel.handleEvent(20, 0);            // word search
        assertEquals(2, panel.type);
        panel.handleEvent(24, 0);            // a POI-name search does not start from here
        assertEquals(2, panel.type);

        panel.handleEvent(36, 0);            // waiting to open the results
        assertEquals(9, panel.type);
        assertEquals("open", listener.calls.get(0));
        panel.handleEvent(37, 0);            // opened: search again, back to word search
        assertEquals(2, panel.type);
        assertEquals("search true", listener.calls.get(1));
        // Right after the fresh search is asked for, the panel shows its placeholder and hides its
        // list.
        assertEquals(View.VISIBLE, panel.placeholderView.getVisibility());
        assertEquals(View.INVISIBLE, panel.listView.getVisibility());

        panel.handleEvent(31, 0);            // address only: narrows and searches again
        assertEquals(2, panel.type);
        assertEquals("search true", listener.calls.get(2));
        // Narrowing to address only does not count as an active filter afterwards.
        assertFalse(panel.hasActiveFilter());

        panel.handleEvent(35, 0);            // reset: idle, the next search starts from event 20 or 24
        assertEquals(1, panel.type);
        panel.handleEvent(24, 0);
        assertEquals(5, panel.type);
        panel.handleEvent(34, 0);
        assertEquals(5, panel.type);
    }

    @Test
    public void backClosesTheOpenFilterBeforeLeavingTheResults() throws Exception {
        Intent intent = new Intent(SearchMainActivity.ACTION_SEARCH);
        SearchMainActivity activity = open(intent);
        // searchText runs a word search from the menu page, so the navigator holds the menu below
        // the results.
        activity.searchText("orchard");
        SearchJobsTest.settle();
        SearchResultsFragment results = (SearchResultsFragment) activity.navigator.current();
        // The drawer flag is set directly. With it true, back is taken by the results page, and
        // the same page object stays current.
        results.drawerOpen = true;
        activity.onBackPressed();
        assertSame(results, activity.navigator.current());
        results.drawerOpen = false;
        // With the drawer shut, back pops to the menu. The activity stays open because the results
        // were not its first page.
        activity.onBackPressed();
        assertTrue(activity.navigator.current() instanceof SearchMenuFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void coordinatesAreCheckedPerFieldAndTheSwitchesSignTheirOwnAxis() throws Exception {
        SearchMainActivity activity = open(new Intent(SearchMainActivity.ACTION_SEARCH));
        activity.onSearchEvent(13, null);
        View latLon = ((CoordLatLonFragment) activity.navigator.current()).getView();
        // Searching with both fields empty shows the empty-coordinates dialog; a non-numeric
        // latitude below gets the same message.
        latLon.findViewById(R.id.searchButton).performClick();
        assertEquals(context.getString(StringRes.emptyLatLonText), dialogMessage());
        ((EditText) latLon.findViewById(R.id.latInput)).setText("north");
        ((EditText) latLon.findViewById(R.id.lonInput)).setText("103.8");
        latLon.findViewById(R.id.searchButton).performClick();
        assertEquals(context.getString(StringRes.emptyLatLonText), dialogMessage());
        ((EditText) latLon.findViewById(R.id.latInput)).setText("33.9");
        ((EditText) latLon.findViewById(R.id.lonInput)).setText("151.2");
        ((SwitchCompat) latLon.findViewById(R.id.latSouthSwitch)).setChecked(true);
        // The south switch flips only the latitude: 33.9 becomes -33.9, while longitude 151.2
        // keeps its sign.
        latLon.findViewById(R.id.searchButton).performClick();
        assertEquals(-33.9, SearchState.getInstance().selectedPlace.getLat(), 0.001);
        assertEquals(151.2, SearchState.getInstance().selectedPlace.getLon(), 0.001);

        // Back leaves the entry page and the event reopens it. The extra menu action then swaps to
        // the degrees, minutes and seconds form.
        activity.onBackPressed();
        activity.onSearchEvent(13, null);
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.menu_action_extra));
        View dms = ((CoordDegMinSecFragment) activity.navigator.current()).getView();
        int[] ids = {R.id.latDegreesInput, R.id.latMinutesInput, R.id.latSecondsInput,
                R.id.lonDegreesInput, R.id.lonMinutesInput, R.id.lonSecondsInput};
        String[] values = {"40", "42", "46", "74", "60", "0"};
        for (int i = 0; i < ids.length; i++)
            ((EditText) dms.findViewById(ids[i])).setText(values[i]);
        // Longitude minutes of 60 are out of range, so the whole entry is refused with the
        // invalid-value dialog and no place is set.
        dms.findViewById(R.id.searchButton).performClick();
        assertEquals(context.getString(StringRes.invalidDegMinSecText), dialogMessage());
        ((EditText) dms.findViewById(R.id.lonMinutesInput)).setText("0");
        ((SwitchCompat) dms.findViewById(R.id.lonWestSwitch)).setChecked(true);
        // Worked value: 40 + 42/60 + 46/3600 = 40.7128 north, and 74 with the west switch on gives
        // -74.0. The custom name keeps each part as typed, with seconds to one decimal.
        dms.findViewById(R.id.searchButton).performClick();
        MapPlace place = SearchState.getInstance().selectedPlace;
        assertEquals("40° 42' 46.0'' , -74° 0' 0.0'' ", place.getCustomName());
        assertEquals(40.7128, place.getLat(), 0.001);
        assertEquals(-74.0, place.getLon(), 0.001);

        // seconds with a decimal part
        ((EditText) dms.findViewById(R.id.latSecondsInput)).setText("46.5");
        // Seconds of 46.5 are accepted and appear as 46.5 in the name.
        dms.findViewById(R.id.searchButton).performClick();
        assertEquals("40° 42' 46.5'' , -74° 0' 0.0'' ", SearchState.getInstance().selectedPlace.getCustomName());
    }

    @Test
    public void aRenameNeedsANewUnusedNameAndTheLastDeleteShowsTheEmptyList() throws Exception {
        UserDataDatabase db = new UserDataDatabase(context);
        MapPlace gym = place("Gym", 1.31, 103.80);
        // Custom names are set so each favourite carries an alias the rename rules compare
        // against.
        gym.setCustomName("Gym");
        db.insertEntry(gym, UserType.FAVOURITES);
        MapPlace pool = place("Pool", 1.30, 103.81);
        pool.setCustomName("Pool");
        db.insertEntry(pool, UserType.FAVOURITES);
        SearchMainActivity activity = open(new Intent(SearchMainActivity.ACTION_SHOW_POI_FAVOURITES));
        RecentsFavouritesFragment favourites = (RecentsFavouritesFragment) activity.navigator.current();
        List<MapPlace> items = favourites.adapter.getItems();
        // The list order is not assumed: gymAt finds which index holds Gym.
        int gymAt = items.get(0).getCustomName().equals("Gym") ? 0 : 1;

        // A name of spaces alone is refused with the empty-name toast.
        assertFalse(favourites.renameItem(items, gymAt, "   "));
        assertEquals(context.getString(StringRes.emptyNameError), ShadowToast.getTextOfLatestToast());
        // Renaming to its own current name is allowed. Only another favourite's alias, Pool here,
        // is refused, and the name then stays Gym.
        assertTrue(favourites.renameItem(items, gymAt, "Gym"));
        assertFalse(favourites.renameItem(items, gymAt, "Pool"));
        assertEquals(context.getString(StringRes.nameExistsError), ShadowToast.getTextOfLatestToast());
        assertEquals("Gym", items.get(gymAt).getCustomName());

        // After the first removal one favourite remains, so the empty view stays hidden. The
        // second removal hides the list, shows the empty view and leaves no favourite rows.
        favourites.removeItem(items, 0);
        assertEquals(View.GONE, favourites.emptyView.getVisibility());
        favourites.removeItem(items, 0);
        assertEquals(View.VISIBLE, favourites.emptyView.getVisibility());
        assertEquals(View.GONE, favourites.recyclerView.getVisibility());
        assertEquals(0, new UserDataDatabase(context).getSortedEntries(UserType.FAVOURITES, SortField.TIMESTAMP).length);
    }
}
