/*
 * Maps numeric route type codes to names. The default code 300000 maps to "fastest". The map is
 * public and mutable.
 */
package app.navigation;

import java.util.HashMap;

public class RouteTypes {
    /**
     * Keys run from 100000 to 500000 in steps of 100000; any other code has no name, and get
     * returns null.
     */
    public static  final  HashMap<Integer, String> routeTypeNames = new HashMap<Integer, String>();
    public static int defaultRouteType = 300000;

    static {
        routeTypeNames.put(100000, "traffic_aware");
        routeTypeNames.put(200000, "shortest");
        routeTypeNames.put(300000, "fastest");
        routeTypeNames.put(400000, "cheapest");
        routeTypeNames.put(500000, "toll_avoidance");
    }
}
