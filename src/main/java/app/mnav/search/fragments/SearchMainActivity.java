package app.mnav.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetia.ad.v2.AdViewFragment;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.poialongroute.PoiAlongRouteFragment;

import app.navigation.MapApp;
import app.navigation.MapPlace;
import app.navigation.R;
import navigation.ui.CoordDegMinSecFragment;
import navigation.ui.CoordLatLonFragment;
import navigation.ui.GraphicsActivity;
import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.search.SearchState;

/**
 * The search screen that the home screen, the widget, the map and the external
 * "qi.mnav.search.action_search_text" intent open. It hosts the search pages in one container:
 * the menu, results of a text or category search, POI categories, recents, favourites,
 * coordinates, online results and POIs along the route. A picked place either opens on the map or,
 * when the screen was opened to get a place, goes back to the caller.
 */
public class SearchMainActivity extends AppCompatActivity implements SearchNavigationHost, SearchEventListener, AdViewFragment.OnAdStatusChangeListener
{
    public static final String ACTION_SEARCH = "qi.mnav.search.action_search";
    public static final String ACTION_SEARCH_TEXT = "qi.mnav.search.action_search_text";
    public static final String ACTION_SEARCH_POI = "qi.mnav.search.action_search_poi";
    public static final String ACTION_SHOW_POI_FAVOURITES = "qi.mnav.search.action_show_poi_favourites";
    /** The caller gets the place back after it is shown on the map (origin, send, pick-me-up). */
    public static final String ACTION_GET_LOCATION_FROM_MAP = "qi.mnav.search.action_get_location_from_map";
    /** The caller gets the place back straight from the list (home and office). */
    public static final String ACTION_GET_LOCATION_FROM_SEARCH = "qi.mnav.search.action_get_location_from_search";

    SearchFragmentNavigator navigator;
    EditText searchInput;
    String action;
    String savePrompt;
    /**
     * Used when the caller passes no SEARCH_FOR_FROM_OR_TO.
     */
    SearchState.SearchMode searchMode = SearchState.SearchMode.SetDestination;
    /** 1 while the search bar is being edited, 2 once a page shows results. */
    int searchBarMode = 1;
    /** The page that opened the map for a result; the result is handed to it. */
    Fragment resultPage;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_main);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        action = intent.getAction();
        Bundle extras = intent.getExtras();
        searchInput = (EditText) findViewById(R.id.searchInput);
        if (extras != null)
        {
            // Checked first because getInt would give 0 for a missing key.
            if (extras.containsKey("SEARCH_FOR_FROM_OR_TO"))
                searchMode = SearchState.SearchMode.fromValue(extras.getInt("SEARCH_FOR_FROM_OR_TO"));
            if (extras.getString("qi.mnav.search.extra_searchbar_hint_text") != null)
                searchInput.setHint(extras.getString("qi.mnav.search.extra_searchbar_hint_text"));
            // Null when the caller passed no prompt; setResult2 then returns the place without
            // asking.
            savePrompt = extras.getString("qi.mnav.search.extra_search_save_prompt_text");
        }
        // Pull-to-refresh belongs to the recents and favourites pages, which turn it on for sync.
        ((SwipeRefreshLayout) findViewById(R.id.swipeRefresh)).setEnabled(false);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // event is null for plain IME actions; only the Enter key-down counts, so one
                // press does not search twice.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN))
                {
                    searchText(v.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // The coordinate pages report to this screen; they are handed it again after a re-creation.
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> {
            if (fragment instanceof CoordLatLonFragment)
                ((CoordLatLonFragment) fragment).setSearchFragment(this);
            else if (fragment instanceof CoordDegMinSecFragment)
                ((CoordDegMinSecFragment) fragment).setSearchFragment(this);
        });
        navigator = new SearchFragmentNavigator(getSupportFragmentManager(), R.id.searchFragmentContainer);
        // The first page is shown only on a fresh start; after a re-creation the page stack is
        // restored and resultPage is found again by its saved key.
        if (savedInstanceState == null)
            showFirstPage(extras);
        else if (savedInstanceState.containsKey("resultPage"))
            resultPage = getSupportFragmentManager().getFragment(savedInstanceState, "resultPage");
    }

    /**
     * Text search opens the results, POI search the categories around the given point, the POI
     * favourites action the favourites, a category without an action its places; every other
     * action starts from the menu.
     */
    private void showFirstPage(Bundle extras)
    {
        // A text action without text falls through to the menu.
        if (ACTION_SEARCH_TEXT.equals(action) && extras != null && extras.getString("SEARCH_TEXT") != null)
        {
            searchInput.setText(extras.getString("SEARCH_TEXT"));
            searchText(extras.getString("SEARCH_TEXT"));
        }
        else if (ACTION_SEARCH_POI.equals(action))
        {
            Bundle args = new Bundle();
            if (extras != null)
                args.putAll(extras);
            // Put after copying the extras, so it replaces any POI_CATEGORY the caller passed.
            args.putInt("POI_CATEGORY", -1);
            onSearchEvent(11, args);
        }
        else if (ACTION_SHOW_POI_FAVOURITES.equals(action))
            onSearchEvent(12, null);
        else if (action == null && extras != null && extras.containsKey("POI_CATEGORY"))
        {
            // The old POI pages and the fuel list open all places of a category or type.
            Bundle args = new Bundle(extras);
            args.putInt("qi.mmav.search.searchpageconstants.result_type", 4);
            // Without a type, the category doubles as the type.
            if (!args.containsKey("POI_TYPE"))
                args.putInt("POI_TYPE", extras.getInt("POI_CATEGORY"));
            onSearchEvent(15, args);
        }
        else
            navigator.show(SearchMenuFragment.newInstance(extras));
    }

    /**
     * Searches the words of the search bar; ads for the query are shown above the results when
     * they are enabled.
     */
    void searchText(String text)
    {
        // Blank or null text shows no page.
        if (text == null || text.trim().length() == 0)
            return;
        Bundle args = new Bundle();
        args.putString("SEARCH_TEXT", text.trim());
        navigator.show(AdSearchFragment.newInstance(args));
        // The keyboard is hidden after the results page is pushed.
        closeSearch();
        // Refreshes the menu so the online item matches the new page and text.
        invalidateOptionsMenu();
    }

    /**
     * Events of the pages: 10 recents, 11 POI categories, 12 favourites, 13 coordinates, 14 the
     * sub-categories of a category, 15 the results of a category, 18 POIs along the route.
     */
    @Override
    public void onSearchEvent(int eventId, Bundle bundle)
    {
        // Pages write into the bundle they pass on, so every page gets its own copy.
        Bundle args = bundle != null ? new Bundle(bundle) : new Bundle();
        switch (eventId)
        {
            case 10:
                navigator.show(RecentsFavouritesFragment.newInstance(10));
                break;
            case 11:
                // Main categories are fetched once and kept in SearchState for later category
                // events.
                if (SearchState.getInstance().poiCategories == null)
                    SearchState.getInstance().poiCategories = navigation_system.GetMainCategories();
                navigator.show(PoiCategoryFragment.newInstance(args));
                break;
            case 12:
                navigator.show(RecentsFavouritesFragment.newInstance(11));
                break;
            case 13:
                navigator.show(new CoordLatLonFragment());
                break;
            case 14:
                navigator.show(PoiCategoryFragment.newInstance(args));
                break;
            case 15:
                SearchResultsFragment results = new SearchResultsFragment();
                results.setArguments(args);
                navigator.show(results);
                break;
            case 18:
                navigator.show(PoiAlongRouteFragment.newInstance(18));
                break;
            // Unknown events show nothing, but the menu is still refreshed below.
            default:
                break;
        }
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        menu.add(Menu.NONE, R.id.menu_action_main, Menu.NONE, R.string.search_online);
        menu.add(Menu.NONE, R.id.menu_action_extra, Menu.NONE, R.string.coordinates_deg_min_sec);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Online search is offered for the words in the search bar; the extra item switches the
     * coordinate page between decimal degrees and degrees/minutes/seconds. Pages may hide both
     * afterwards.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        Fragment page = navigator.current();
        MenuItem main = menu.findItem(R.id.menu_action_main);
        MenuItem extra = menu.findItem(R.id.menu_action_extra);
        if (main != null)
            main.setVisible(searchInput.getText().toString().trim().length() > 0 && !(page instanceof SearchOnlineFragment));
        if (extra != null)
        {
            extra.setVisible(page instanceof CoordLatLonFragment || page instanceof CoordDegMinSecFragment);
            // The title names the format the item switches to.
            extra.setTitle(page instanceof CoordDegMinSecFragment ? R.string.coordinates_lat_lon : R.string.coordinates_deg_min_sec);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            // Up goes through the same path as Back, so it walks the page stack before closing the
            // screen.
            onBackPressed();
            return true;
        }
        if (id == R.id.menu_action_main)
        {
            Bundle args = new Bundle();
            args.putString("SEARCH_TEXT", searchInput.getText().toString().trim());
            navigator.show(SearchOnlineFragment.newInstance(args));
            invalidateOptionsMenu();
            return true;
        }
        if (id == R.id.menu_action_extra)
        {
            // The other coordinate page takes the place of the shown one.
            boolean toDegMinSec = navigator.current() instanceof CoordLatLonFragment;
            // Popping first stops switching formats from piling coordinate pages onto the back
            // stack when the shown one was pushed.
            navigator.onBackPressed();
            navigator.show(toDegMinSec ? new CoordDegMinSecFragment() : new CoordLatLonFragment());
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        if (!navigator.onBackPressed())
            super.onBackPressed();
        // The menu is refreshed after every Back, since the shown page may have changed.
        invalidateOptionsMenu();
    }

    // ---- SearchNavigationHost ----

    @Override
    public boolean isSaveMode()
    {
        // True when the screen was opened by either get-location action.
        return isTouristGuideMode() || isResultsShown();
    }

    @Override
    public boolean isPoiMode()
    {
        return true;
    }

    @Override
    public boolean isSearchBarVisible()
    {
        GraphicsActivity.RenderType mode = MapApp.getGpsMode();
        return mode == GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN || mode == GraphicsActivity.RenderType.SIMULATE;
    }

    @Override
    public boolean isFromLocation()
    {
        return true;
    }

    @Override
    public boolean hasPendingRequest()
    {
        return true;
    }

    @Override
    public boolean isSearchActive()
    {
        return true;
    }

    @Override
    public boolean isResultsShown()
    {
        return ACTION_GET_LOCATION_FROM_MAP.equals(action);
    }

    @Override
    public boolean isTouristGuideMode()
    {
        return ACTION_GET_LOCATION_FROM_SEARCH.equals(action);
    }

    @Override
    public boolean canGoBack()
    {
        // Only pages pushed after the first count, because the first page is never on the back
        // stack.
        return getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    @Override
    public SearchState.SearchMode getSearchType()
    {
        return searchMode;
    }

    @Override
    public void setSearchMode(int mode)
    {
        searchBarMode = mode;
        // Mode 2 means results are shown, so the keyboard is hidden.
        if (mode == 2)
            closeSearch();
    }

    @Override
    public void closeSearch()
    {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; then only the focus is cleared.
        if (manager != null)
            manager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        searchInput.clearFocus();
    }

    /**
     * The place picked on the page becomes the destination that the map shows.
     */
    @Override
    public void showFragment(Fragment from, Bundle args, boolean forResult, int requestCode)
    {
        // The destination is copied from the page's pick before the map starts.
        SearchState.getInstance().destination = SearchState.getInstance().selectedPlace;
        Intent intent = new Intent(this, MapViewActivity_Mobile.class);
        // the map reads its extras: the picked place opens as a destination unless args say otherwise
        intent.putExtra("SEARCH_FOR_FROM_OR_TO", SearchState.SearchMode.SetDestination.getValue());
        if (args != null)
            intent.putExtras(args);
        if (forResult)
        {
            // One slot only: a second request for a result replaces the page remembered for the
            // first.
            resultPage = from;
            startActivityForResult(intent, requestCode);
        }
        else
            startActivity(intent);
    }

    /**
     * The map's answer goes to the page that opened it. The coordinate pages have no handling of
     * their own: a saved place goes back to the caller, anything else closes search.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment page = resultPage;
        // Cleared before dispatch so a later result is never handed to a stale page.
        resultPage = null;
        if (page instanceof CoordLatLonFragment || page instanceof CoordDegMinSecFragment)
        {
            // On success the saved place goes back without confirm, so no save prompt is shown.
            if (resultCode == Activity.RESULT_OK)
                setResult2(SearchState.getInstance().savedPlace, false);
            else
            {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
        else if (page != null && page.isAdded())
            page.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Only an added fragment can be put into the saved state.
        if (resultPage != null && resultPage.isAdded())
            getSupportFragmentManager().putFragment(outState, "resultPage", resultPage);
    }

    @Override
    public void onAdLoaded()
    {
    }

    @Override
    public void onAdDismissed()
    {
    }

    @Override
    public void selectPoi(MapPlace poi, boolean confirm)
    {
        setResult2(poi, confirm);
    }

    /**
     * The place is stored where the callers read it; with confirm and a save prompt the user
     * chooses between saving and saving then navigating.
     */
    @Override
    public void setResult2(MapPlace place, boolean confirm)
    {
        // Stored before the prompt, so it stays set even when the dialog is cancelled.
        SearchState.getInstance().selectedPlace = place;
        // The prompt needs all three: confirm, the get-location-from-search action and a prompt
        // text; otherwise save-only is returned at once.
        if (confirm && isTouristGuideMode() && savePrompt != null)
        {
            new AlertDialog.Builder(this)
                    .setMessage(savePrompt)
                    .setPositiveButton(R.string.save_only, (dialog, which) -> returnPlace("qi.mnav.search.action_save_only"))
                    .setNeutralButton(R.string.save_and_navigate, (dialog, which) -> returnPlace("qi.mnav.search.search_action_save_and_navigate"))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
        else
            returnPlace("qi.mnav.search.action_save_only");
    }

    private void returnPlace(String searchAction)
    {
        Intent data = new Intent();
        // The caller reads the chosen action from this extra.
        data.putExtra("qi.mnav.search_action_extra", searchAction);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
