/*
 * Builds one CRouteOverview per configured route type from two parallel string-array resources. It
 * clears navigation_system's previous list, then registers each overview with it and caches it in
 * a map keyed by the type string.
 */
package com.norvetia.navigation.helper;

import android.content.Context;

import com.norvetia.navigation.R;
import com.norvetia.navigation.jni.wrap.CRouteOverview;
import com.norvetia.navigation.jni.wrap.navigation_system;

import java.util.Hashtable;

public class RouteOverviewHelper {

    private static final Hashtable<String, CRouteOverview> routeOverViewVector = new Hashtable<>();

    static void initMultiRoute(Context context) {
        String[] types = context.getResources().getStringArray(R.array.route_type_values);
        String[] colors = context.getResources().getStringArray(R.array.route_color_values);

        navigation_system.clearRouteOverviewInfo();
        for (int i = 0; i < types.length; i++) {
            String type = types[i];

            CRouteOverview routeOverview = new CRouteOverview();

            routeOverview.setBIsNew(false);
            routeOverview.setRouteType(Integer.parseInt(type));

            // Each color entry is a comma-separated red,green,blue triple, so "255,0,0" gives
            // setColor(255, 0, 0). colors needs at least as many entries as types, each holding
            // three integers, or parsing throws.
            String[] c = colors[i].split(",");
            routeOverview.setColor(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]));

            RouteOverviewHelper.routeOverViewVector.put(type, routeOverview);
            navigation_system.addRouteOverviewInfo(routeOverview);
        }
    }
}
