package navigation.ui;

import java.util.Map;

import app.navigation.RouteStore;

/**
 * Fills DirectionArrowMap: one route item per direction code, holding the two arrow drawable names.
 */
final class DirectionArrows {
    private DirectionArrows() {
    }

    /**
     * An existing entry under key is replaced. id, name and detail go to RouteItem unchanged.
     */
    static void add(int id, String name, String detail, Map<Integer, RouteStore.RouteItem> map, int key) {
        map.put(key, new RouteStore.RouteItem(id, name, detail));
    }
}
