package qi.mnav.search;

import app.navigation.MapPlace;

import com.norvetia.navigation.jni.wrap.PoiCategories;

/**
 * The places that the search, map and guidance screens hand to each other while the user picks
 * an origin, a destination or a place to save. One instance for the whole app.
 */
public class SearchState {

    /**
     * What the place being picked is for. The value travels in the "SEARCH_FOR_FROM_OR_TO" extra.
     */
    public enum SearchMode {
        SetDestination(0), SetOrigin(1), SaveLocation(2), SetLocationForPickMeUp(3), SetLocationForSend(4);

        private final int value;

        SearchMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Unknown values give SetDestination.
         */
        public static SearchMode fromValue(int value) {
            for (SearchMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return SetDestination;
        }
    }

    private static SearchState instance;

    /** The place picked in search, on the map or in a list. */
    public MapPlace selectedPlace;
    /** Where the map, the route and guidance go; empty until a place is picked. */
    public MapPlace destination = new MapPlace();
    /** The place the map hands back to the screen that opened it. */
    public MapPlace savedPlace;
    /** The place the map screen offers to share. */
    public MapPlace routeTarget;
    /** Where routes start: a chosen origin or the last position. */
    public MapPlace currentLocation;
    /** The device's last fix. */
    public MapPlace currentPlace;
    public PoiCategories poiCategories;

    private boolean useCurrentLocation = true;
    private boolean searchActive;

    /**
     * Each caller gets the state with the current location following the device's last fix
     * (refresh), unless an origin was chosen.
     */
    public static synchronized SearchState getInstance() {
        if (instance == null) {
            instance = new SearchState();
        }
        instance.refresh(false);
        return instance;
    }

    public boolean hasCurrentLocation() {
        return currentLocation != null && currentLocation.isValidCood();
    }

    public boolean hasCurrentPlace() {
        return currentPlace != null && currentPlace.isValidCood();
    }

    /**
     * Whether a route starts from the current location rather than from a picked origin.
     */
    public boolean isUseCurrentLocation() {
        return useCurrentLocation;
    }

    public void setUseCurrentLocation(boolean useCurrentLocation) {
        this.useCurrentLocation = useCurrentLocation;
    }

    public void setSearchActive(boolean searchActive) {
        this.searchActive = searchActive;
    }

    /**
     * Takes the current place (the last fix) as the current location that routes start from.
     */
    public void refresh(boolean force) {
        if (currentPlace != null && (force || currentLocation == null || currentLocation.getId() == currentPlace.getId())) {
            currentLocation = currentPlace;
        }
    }
}
