package qi.mnav.search;

/**
 * Actions of the search menu rows; SearchMenuFragment carries them out and SearchPageOptionsView
 * calls them for its option rows (1 recent, 2 POI, 3 favourites, 4 coordinates, 5 home, 6 office,
 * 7 none, 8 current location).
 */
public interface SearchMenuCallbacks
{
    void openRecent();

    void openPoiSearch();

    void openFavorites();

    void openCoordinateSearch();

    void openSearchForHome();

    void openSearchForOffice();

    void doNothing();

    void useCurrentLocation();
}
