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

        public int getKey() {
            return value;
        }

        public int getCode() {
            return value;
        }

        public int toValue() {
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

    public MapPlace selectedPlace;
    public MapPlace destination;
    public MapPlace pendingDestination;
    public MapPlace selectedLocation;
    public MapPlace placeToSave;
    public MapPlace savedPlace;
    public MapPlace selectedPoi;
    public MapPlace currentPoi;
    public MapPlace resultPlace;
    public MapPlace mapPoint;
    public MapPlace routeTarget;
    public MapPlace routeOrigin;
    public MapPlace origin;
    public MapPlace currentLocation;
    public MapPlace currentPlace;
    public MapPlace voiceSettings;
    public MapPlace navSettings;
    public PoiCategories poiCategories;

    private boolean useCurrentLocation = true;
    private boolean searchActive;

    public static synchronized SearchState getInstance() {
        if (instance == null) {
            instance = new SearchState();
        }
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

    public boolean isUsingCurrentLocation() {
        return useCurrentLocation;
    }

    public void setUsingCurrentLocation(boolean useCurrentLocation) {
        this.useCurrentLocation = useCurrentLocation;
    }

    public void setRouteFromCurrent(boolean useCurrentLocation) {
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
