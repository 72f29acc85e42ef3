/*
 * Declares RouteItem, a mutable record of id, name and detail, and looks items up by id in the
 * static DirectionArrowMap.directionIcons collection.
 */
package app.navigation;

import navigation.ui.DirectionArrowMap;

public class RouteStore {

    public static class RouteItem {
        public int       id;
        public String    name;
        public String    detail;
        public RouteItem() { }
        public RouteItem(int id, String name, String detail) {
            this.id     = id;
            this.name   = name;
            this.detail = detail;
        }
    }

    /**
     * Returns whatever directionIcons holds for the id; no RouteItem is built or cached here.
     */
    public RouteItem getItem(int id) {
        return DirectionArrowMap.directionIcons.get(id);
    }
}
