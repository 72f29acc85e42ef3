package app.mnav.search.fragments;

import androidx.fragment.app.Fragment;

import app.navigation.MapPlace;
import qi.mnav.search.SearchState;

/**
 * What the search pages need from the screen that hosts them (SearchMainActivity): which menu rows
 * it offers, the search mode it was opened for, how a picked place is shown on the map, and how a
 * place goes back to the screen that asked for one.
 */
public interface SearchNavigationHost
{
    /** The current-location row: the screen was opened to pick a place. */
    boolean isSaveMode();

    /** The recents row. */
    boolean isPoiMode();

    /** The POIs-along-route row: a route is being guided. */
    boolean isSearchBarVisible();

    /** The POI categories row. */
    boolean isFromLocation();

    /** The favourites row. */
    boolean hasPendingRequest();

    /** The coordinates row. */
    boolean isSearchActive();

    /**
     * A picked place is shown on the map for the caller's search mode and comes back to this screen
     * (request 101) instead of being opened as a destination.
     */
    boolean isResultsShown();

    /** A picked place goes straight back to the caller without the map. */
    boolean isTouristGuideMode();

    /** The screen is above another page, so Back stays inside search. */
    boolean canGoBack();

    /** The mode the screen was opened for (destination, origin, save, send, pick-me-up). */
    SearchState.SearchMode getSearchType();

    /**
     * 1 while the search bar is being edited, 2 once a page shows results; the search screen also
     * hides the keyboard on 2.
     */
    void setSearchMode(int mode);

    /** Hides the keyboard of the search bar. */
    void closeSearch();

    /**
     * Shows the place picked on the given page (SearchState's selected place or POI) on the map;
     * with forResult the map is opened for requestCode and answers to that page.
     */
    void showFragment(Fragment from, android.os.Bundle args, boolean forResult, int requestCode);

    /**
     * Hands the place back to the screen that opened search; with confirm the save prompt is asked
     * first when there is one.
     */
    void setResult2(MapPlace place, boolean confirm);

    /** The same for a POI picked from the result list. */
    void selectPoi(MapPlace poi, boolean confirm);
}
