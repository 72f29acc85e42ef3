/*
 * Overrides only filter; loading and display stay in the parent. A parking is kept when its
 * lower-cased name or address contains the lower-cased search text.
 */
package qi.mnav.parkingfeature.ui;

import java.util.ArrayList;
import java.util.Locale;

import qi.mnav.parkingfeature.Parking;

/**
 * The parking screen narrowed to the parkings whose name or address holds the search text
 * passed in EXTRA_SEARCH_STRING.
 */
public class ParkingSearchActivity extends ParkingActivityAdvanced {
    public static final String EXTRA_SEARCH_STRING = "qi.mnav.parkingfeature.ui.ParkingSearchActivity.EXTRA_SEARCH_STRING";

    @Override
    ArrayList<Parking> filter(ArrayList<Parking> parkings) {
        String key = getIntent().getStringExtra(EXTRA_SEARCH_STRING);
        // A missing extra becomes the empty key, which every string contains, so all parkings
        // pass. Locale.ROOT keeps the lower-casing the same whatever the device language.
        key = key == null ? "" : key.toLowerCase(Locale.ROOT);
        ArrayList<Parking> found = new ArrayList<>();
        for (Parking parking : parkings) {
            // A null name or address counts as empty, so it matches only an empty key.
            String name = parking.getName() == null ? "" : parking.getName().toLowerCase(Locale.ROOT);
            String address = parking.getAddress() == null ? "" : parking.getAddress().toLowerCase(Locale.ROOT);
            if (name.contains(key) || address.contains(key)) {
                found.add(parking);
            }
        }
        return found;
    }
}
