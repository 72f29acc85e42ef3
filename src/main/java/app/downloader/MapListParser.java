/*
 * Groups the Gson-parsed map list for the expandable list, keeping only entries whose type equals
 * "map" regardless of case. Each distinct type string gets one MapGroup, found again through a
 * hash map and returned in order of first appearance.
 */
package app.downloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.norvetia.utils.logger.SdkLogger;

public class MapListParser {
    public List<MapGroup> parseMaps(MapListResponse appsResponse) {
        // all finds the existing group for a type, and groups keeps the order in which the groups
        // are returned.
        HashMap<String, MapGroup> all = new HashMap<>();
        ArrayList<MapGroup> groups = new ArrayList<>();
        try {
            for (ManifestItem app : appsResponse.getMaps()) {
                String category = app.getType();
                // Entries of any other type are skipped entirely.
                if (!category.equalsIgnoreCase("map")) {
                    continue;
                }
                // The lookup uses the exact type string, so "Map" and "map" end up in two separate
                // groups.
                if (all.containsKey(category)) {
                    MapGroup mapGroup = all.get(category);
                    mapGroup.addItem(app);
                    mapGroup.setName(category);
                } else {
                    MapGroup mapGroup2 = new MapGroup();
                    mapGroup2.setName(category);
                    mapGroup2.addItem(app);
                    groups.add(mapGroup2);
                    all.put(category, mapGroup2);
                }
            }
        } catch (Exception e) {
            // An exception while iterating, such as from a null type string, is logged, and the
            // groups built so far are still returned.
            SdkLogger.logErrorWithThrowable("NavoraSDK", e.getMessage(), e);
        }
        return groups;
    }

    public static class MapListResponse {
        /**
         * Starts as an empty list, so a response without a maps field yields no groups.
         */
        @com.google.gson.annotations.Expose
        private List<ManifestItem> maps = new ArrayList();

        public List<ManifestItem> getMaps() {
            return this.maps;
        }

        @Override // java.lang.Object
        public String toString() {
            return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this);
        }
    }

    public static class MapGroup {
        /**
         * Items are kept in the order they appear in the response.
         */
        public List<ManifestItem> items = new ArrayList();
        public String name;

        public void addItem(ManifestItem item) {
            this.items.add(item);
        }

        public List<ManifestItem> getItems() {
            return this.items;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
