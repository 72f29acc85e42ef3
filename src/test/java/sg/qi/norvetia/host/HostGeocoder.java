package sg.qi.norvetia.host;

import android.location.Address;
import android.location.Geocoder;

import com.norvetia.navigation.jni.wrap.MapData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mapserver.MapServer;

/**
 * The platform Geocoder under Robolectric (on a device the platform's geocoding service answers):
 * a position on a map that the map server holds gets an address with the map's country code and
 * that country's name, and the nearest place of that map's places (MapPlaces) when one is within
 * the engine stand-in's probe reach (MapData.addressOf), in the form the geocoding stand-in gives
 * it ("name, address"); elsewhere no address.
 */
@Implements(Geocoder.class)
public class HostGeocoder {

    private static MapServer server;

    /** The map server whose maps hold the places; null: none. */
    static synchronized void use(MapServer maps) {
        server = maps;
    }

    @Implementation
    protected static boolean isPresent() {
        // Always true, so the app always uses the geocoder.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        Map<String, MapData> places;
        synchronized (HostGeocoder.class) {
            // The places are taken under the lock and iterated outside it.
            places = server == null ? Map.of() : server.places();
        }
        for (Map.Entry<String, MapData> map : places.entrySet()) {
            // Each map that covers the point gives one address, up to maxResults; a maxResults of
            // 0 gives an empty list.
            if (!map.getValue().covers(latitude, longitude) || found.size() >= maxResults) {
                continue;
            }
            Address address = new Address(Locale.getDefault());
            address.setCountryCode(map.getKey());
            // The name is localized for the default locale.
            address.setCountryName(new Locale("", map.getKey()).getDisplayCountry(Locale.getDefault()));
            MapData.Place place = map.getValue().addressOf(latitude, longitude);
            // With no place in reach the address carries only the country, with no line and no
            // latitude or longitude.
            if (place != null) {
                address.setFeatureName(place.name);
                address.setAddressLine(0, place.name + ", " + place.address);
                address.setLatitude(place.lat);
                address.setLongitude(place.lon);
            }
            found.add(address);
        }
        return found;
    }
}
