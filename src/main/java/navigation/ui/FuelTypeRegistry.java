/*
 * Builds a RouteStore.RouteItem from the id, title and subtitle and stores it in the given map
 * under key through the map's put.
 */
package navigation.ui;

import app.navigation.RouteStore;

public final class FuelTypeRegistry {
    public static void registerFuelType(int itemId, String title, String subtitle, IntegerKeyedMap dict, Integer key) {
        RouteStore.RouteItem item = new RouteStore.RouteItem(itemId, title, subtitle);
        dict.put(key, item);
    }
}
