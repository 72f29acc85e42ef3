/*
 * Drives the search screen end to end under Robolectric. Each test opens SearchMainActivity with
 * an intent and waits for the page threads with settle. It then reads the page the activity's
 * navigator shows, plus the intents, dialogs and database rows left behind. startEngine must run
 * before each test: it installs the small test map and empties the favourites, recents, home and
 * office lists that several tests count. SearchRulesTest reuses this setup through a new instance
 * and imports the static helpers open and place.
 */
package app.mnav.search.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvetia.navigation.jni.wrap.TestMap;
import com.norvetia.syncdata.SyncManager;
import com.norvetia.syncdata.SyncRecentIntentService;
import com.norvetia.system.SystemManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.navigation.FavoritesManager;
import app.navigation.MapPlace;
import app.navigation.PoiItem;
import app.navigation.R;
import app.navigation.UserDataDatabase;
import app.navigation.UserDataDatabase.SortField;
import app.navigation.UserDataDatabase.UserType;
import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.search.SearchState;

/**
 * One test a job of the search screen, through SearchMainActivity as home, widget, map and the
 * external intent open it. The installed map holds the places of startEngine.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * Set by startEngine before each test; the application context that the database helpers and
     * managers below are built with.
     */
    Context context;

    @Before
    public void startEngine() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Each string is a pipe-separated record: a bounds box, categories with their parent (701
        // and 702 under 7, while 7 and 19 hang from 0), and places with name, address, category
        // and latitude/longitude. The tests count on these: two top categories, two places in 701,
        // two names with Orchard and two addresses with Bayfront.
        TestMap.install("bounds|1.15|103.59|1.48|104.1", "category|7|0", "category|701|7", "category|702|7", "category|19|0",
                "place|Orchard Road Cafe|300 Orchard Road|702|1.3048|103.8318",
                "place|Orchard Towers Diner|400 Orchard Road|701|1.3069|103.8296",
                "place|Marina Bay Grill|10 Bayfront Avenue|701|1.2834|103.8607",
                "place|Bayfront Car Park|12 Bayfront Avenue|19|1.283|103.86");
        SystemManager.initialize(context);
        // the database helper keeps its handles in statics: start every test from empty lists
        UserDataDatabase db = new UserDataDatabase(context);
        for (UserType type : new UserType[]{UserType.FAVOURITES, UserType.RECENTS, UserType.HOME, UserType.OFFICE})
            db.deleteEntriesByType(type);
        // Clears the cached FavoritesManager singleton, so getInstance in this test creates a new
        // manager rather than reusing one an earlier test made.
        org.robolectric.util.ReflectionHelpers.setStaticField(FavoritesManager.class, "instance", null);
    }

    /** Lets the loading threads of the pages finish and their answers reach the screen. */
    static void settle() throws InterruptedException {
        // Twenty rounds of running queued main-looper work and sleeping 20 ms give worker threads
        // about 400 ms to post their answers. The final idle runs whatever they posted during the
        // last sleep.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SearchMainActivity open(Intent intent) throws InterruptedException {
        // setClass sends the intent to SearchMainActivity while keeping the action and extras the
        // caller set, which is how each test picks the page search opens on.
        intent.setClass(RuntimeEnvironment.getApplication(), SearchMainActivity.class);
        // setup drives the activity through create, start, post-create and resume, so its first
        // page is attached before settle lets its loaders finish.
        SearchMainActivity activity = Robolectric.buildActivity(SearchMainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    static PoiItem place(String name, double lat, double lon) {
        PoiItem place = new PoiItem();
        // The custom name is set empty and the address repeats the name, so each test place is
        // described by one name and its coordinates.
        place.setCustomName("");
        place.setName(name);
        place.setAddress(name);
        place.setCoordLatLon(lat, lon);
        return place;
    }

    static Intent nextStarted(Activity activity) {
        // Takes the next activity start the shadow recorded, so successive calls return newer
        // starts, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static SearchResultsFragment search(String words) throws Exception {
        // Every call opens a new activity, so results from an earlier search never carry over into
        // the next one.
        SearchMainActivity activity = open(new Intent(SearchMainActivity.ACTION_SEARCH));
        EditText bar = activity.findViewById(R.id.searchInput);
        bar.setText(words);
        // Firing the search IME action on the bar submits the typed words; settle then waits for
        // the results page to load.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The cast fails if the search did not move the navigator to a results page.
        return (SearchResultsFragment) activity.navigator.current();
    }

    static List<String> names(SearchResultsFragment results) {
        List<String> names = new ArrayList<>();
        // A missing adapter counts as no results. Sorting afterwards makes the comparison
        // independent of the order the adapter ranks places in.
        for (int i = 0; results.resultsAdapter != null && i < results.resultsAdapter.getCount(); i++)
            names.add(results.resultsAdapter.getItem(i).getName());
        Collections.sort(names);
        return names;
    }

    @Test
    public void wordSearchListsTheMapsPlacesWithTheFilterPanelAndAPickedResultOpensOnTheMap() throws Exception {
        // Matches come by name and by address: orchard finds the two names with Orchard, while
        // bayfront below also returns Marina Bay Grill, whose address is 10 Bayfront Avenue.
        SearchResultsFragment results = search("orchard");
        assertEquals("orchard", results.getArguments().getString("SEARCH_TEXT"));
        // a word search filters by country, state and city: the panel is in the global search state
        assertEquals(2, results.searchPresenter.type);
        assertEquals(Arrays.asList("Orchard Road Cafe", "Orchard Towers Diner"), names(results));
        assertEquals(Arrays.asList("Bayfront Car Park", "Marina Bay Grill"), names(search("bayfront")));
        SearchResultsFragment none = search("xqzzv");
        // A word with no match leaves the results page showing its empty layout.
        assertEquals(View.VISIBLE, none.emptyLayout.getVisibility());

        SearchMainActivity activity = (SearchMainActivity) results.getActivity();
        // Builds the first row as the list would, with the list's inner view as parent, because
        // the clicked PoiItem is read from the row's tag.
        View row = results.resultsAdapter.getView(0, null, results.listView.getRefreshableView());
        PoiItem picked = (PoiItem) row.getTag();
        results.onItemClick(null, row, 0, 0);

        Intent map = nextStarted(activity);
        assertEquals(MapViewActivity_Mobile.class.getName(), map.getComponent().getClassName());
        // Picking a result starts the map in set-destination mode and hands over the very same
        // PoiItem through the shared SearchState. It also makes that place the newest recent.
        assertEquals(SearchState.SearchMode.SetDestination.getValue(), map.getIntExtra("SEARCH_FOR_FROM_OR_TO", -1));
        assertSame(picked, SearchState.getInstance().destination);
        assertEquals(picked.getName(), new UserDataDatabase(activity).getSortedEntries(UserType.RECENTS, SortField.TIMESTAMP)[0].getName());
    }

    @Test
    public void poiCategoriesLeadToTheirSubCategoriesAndResults() throws Exception {
        SearchMainActivity activity = open(new Intent(SearchMainActivity.ACTION_SEARCH));
        ((SearchMenuFragment) activity.navigator.current()).openPoiSearch();
        PoiCategoryFragment categories = (PoiCategoryFragment) activity.navigator.current();
        // The top category page is opened with -1 in POI_CATEGORY and lists the two categories
        // whose parent is 0, that is 7 and 19.
        assertEquals(-1, categories.getArguments().getInt("POI_CATEGORY"));
        assertEquals(2, categories.recyclerView.getAdapter().getItemCount());

        // a category opens its sub-categories, a sub-category its places
        Bundle category = new Bundle();
        category.putInt("POI_CATEGORY", 7);
        activity.onSearchEvent(14, category);
        PoiCategoryFragment subCategories = (PoiCategoryFragment) activity.navigator.current();
        // the whole category, then its two sub-categories
        assertEquals(3, subCategories.recyclerView.getAdapter().getItemCount());
        // Results for sub-category 701 of 7 are the two places filed under 701, Marina Bay Grill
        // and Orchard Towers Diner; Orchard Road Cafe is in 702 and stays out.
        subCategories.openPoiResults(7, 701);
        settle();
        SearchResultsFragment results = (SearchResultsFragment) activity.navigator.current();
        assertEquals(4, results.getArguments().getInt("qi.mmav.search.searchpageconstants.result_type"));
        assertEquals(701, results.typeId);
        assertEquals(Arrays.asList("Marina Bay Grill", "Orchard Towers Diner"), names(results));

    }

    @Test
    public void withTheLicenceRefusedOnlineSearchFindsNothingAndNoAdIsShown() throws Exception {
        // The text arrives as an intent extra, so search opens straight on a results page, here an
        // AdSearchFragment.
        Intent intent = new Intent(SearchMainActivity.ACTION_SEARCH_TEXT);
        intent.putExtra("SEARCH_TEXT", "coffee");
        SearchMainActivity activity = open(intent);
        SearchResultsFragment results = (SearchResultsFragment) activity.navigator.current();
        assertTrue(results instanceof AdSearchFragment);
        // One fragment in the manager means the results page is the only one attached, and no ad
        // fragment was added next to it.
        assertTrue(activity.getSupportFragmentManager().getFragments().size() == 1);

        // The main menu action moves the navigator to the online search page, whose result list is
        // still GONE after settle since no online results came back.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action_main));
        settle();
        SearchOnlineFragment online = (SearchOnlineFragment) activity.navigator.current();
        assertEquals(View.GONE, online.recyclerView.getVisibility());
    }

    @Test
    public void favouritesAndRecentsOpenRenameDeleteAndRemoveAndAPickedPlaceBecomesHome() throws Exception {
        UserDataDatabase db = new UserDataDatabase(context);
        // Two favourites and one recent: the favourites page must list only the two favourites.
        db.insertEntry(place("Gym", 1.31, 103.80), UserType.FAVOURITES);
        db.insertEntry(place("Office tower", 1.28, 103.85), UserType.FAVOURITES);
        db.insertEntry(place("Airport", 1.36, 103.99), UserType.RECENTS);

        SearchMainActivity activity = open(new Intent(SearchMainActivity.ACTION_SHOW_POI_FAVOURITES));
        RecentsFavouritesFragment favourites = (RecentsFavouritesFragment) activity.navigator.current();
        assertEquals(2, favourites.adapter.getItemCount());

        // Opening a favourite starts the map and also adds it to the recents, which the count of 2
        // below relies on.
        favourites.onItemClick(0);
        assertEquals(MapViewActivity_Mobile.class.getName(), nextStarted(activity).getComponent().getClassName());

        // A rename with spaces around the new name returns true, and the database then finds an
        // alias stored for that entry.
        assertTrue(favourites.renameItem(favourites.adapter.getItems(), 0, " My gym "));
        assertTrue(new UserDataDatabase(context).aliasExists(favourites.adapter.getItems().get(0), UserType.FAVOURITES));
        // Removing the second favourite deletes its row, leaving one.
        favourites.removeItem(favourites.adapter.getItems(), 1);
        assertEquals(1, new UserDataDatabase(context).getSortedEntries(UserType.FAVOURITES, SortField.TIMESTAMP).length);

        activity.onSearchEvent(10, null);
        RecentsFavouritesFragment recents = (RecentsFavouritesFragment) activity.navigator.current();
        // the opened favourite joined the recents
        assertEquals(2, recents.adapter.getItemCount());
        // Each pass removes the top recent. The listener shows a confirm dialog, and the first
        // idle lets it appear. The positive button confirms, and the second idle lets the delete
        // finish, so the database count drops from 2 to 1 to 0.
        for (int left = 2; left > 0; left--) {
            MapPlace first = recents.adapter.getItems().get(0);
            new RemoveRecentOptionListener(recents, first, recents.adapter.getItems(), 0).onClick(null, 0);
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(left - 1, new UserDataDatabase(context).getSortedEntries(UserType.RECENTS, SortField.TIMESTAMP).length);
        }
        assertEquals(View.VISIBLE, recents.emptyView.getVisibility());

        // home: search opened to pick a place, the place goes back to the menu, which saves it
        SearchMainActivity picker = open(SaveLocationPrompt.buildIntent(context, SearchMainActivity.class, 4));
        picker.onSearchEvent(12, null);
        RecentsFavouritesFragment pickFrom = (RecentsFavouritesFragment) picker.navigator.current();
        // Picking the first listed place in this picker raises the save-home prompt checked next.
        pickFrom.onItemClick(0);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(app.navigation.Strings.save_home_prompt),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // Confirming finishes the picker with RESULT_OK and an answer intent whose action extra is
        // the save-only action.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent answer = shadowOf(picker).getResultIntent();
        assertEquals("qi.mnav.search.action_save_only", answer.getStringExtra("qi.mnav.search_action_extra"));

        SearchMenuFragment menu = (SearchMenuFragment) open(new Intent(SearchMainActivity.ACTION_SEARCH)).navigator.current();
        // The menu handles the picker's answer as if the system delivered it, and saves the place
        // as home under the localized home name.
        menu.onActivityResult(4, Activity.RESULT_OK, answer);
        MapPlace home = FavoritesManager.getInstance(context).getHome();
        assertEquals(context.getString(app.navigation.Strings.home), home.getCustomName());
        assertTrue(FavoritesManager.getInstance(context).isHomeSaved());
    }

    @Test
    public void theAlarmAndTheAccountSwitchStartTheSyncWhichSignedOutOnlyReportsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the alarm starts the sync service at once and also schedules an alarm whose
        // pending intent starts the same service.
        SyncManager.setAlarm(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SyncRecentIntentService.class.getName(), started.getComponent().getClassName());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(SyncRecentIntentService.class.getName(),
                shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());

        // the account switch: with no sign-in, sync stays off and its alarm is cancelled
        SyncManager.enablePoiSync(app, true);
        assertFalse(SyncManager.isPoiSyncEnabled(app));
        // the app's own day/night alarms stay; the cancelled one is gone
        assertTrue(shadowOf(alarms).getScheduledAlarms().stream().noneMatch(a -> a.operation != null
                && String.valueOf(shadowOf(a.operation).getSavedIntent().getComponent()).contains(SyncRecentIntentService.class.getName())));

        // A stored favourite gives the sync something to send. Even so, the service run below only
        // broadcasts its update action.
        new UserDataDatabase(app).insertEntry(place("Gym", 1.31, 103.80), UserType.FAVOURITES);
        // The service is built and created by Robolectric, then onHandleIntent runs on the test
        // thread, so the run is over before the broadcasts are read.
        SyncRecentIntentService service = Robolectric.buildIntentService(SyncRecentIntentService.class, started).create().get();
        service.onHandleIntent(started);
        // The last broadcast sent is the one the run ended with.
        Intent update = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(SyncRecentIntentService.ACTION_SYNC_UPDATE, update.getAction());
        // A last sync time of 0 shows no sync was recorded, and the running flag is cleared once
        // the run returns.
        assertEquals(0, SyncManager.getLastSyncTime(app));
        assertFalse(SyncRecentIntentService.isUpdateRunning());
    }

    @Test
    public void theExternalSearchTextIntentOpensSearchWithTheText() throws Exception {
        // The action is given as a plain string, the way an outside sender would name it, rather
        // than through the activity's constant.
        Intent intent = new Intent("qi.mnav.search.action_search_text");
        intent.putExtra("SEARCH_TEXT", "marina bay");
        SearchMainActivity activity = open(intent);
        assertEquals("marina bay", ((EditText) activity.findViewById(R.id.searchInput)).getText().toString());
        SearchResultsFragment results = (SearchResultsFragment) activity.navigator.current();
        assertEquals("marina bay", results.getArguments().getString("SEARCH_TEXT"));
        // Back leaves search: the results are its first page
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
