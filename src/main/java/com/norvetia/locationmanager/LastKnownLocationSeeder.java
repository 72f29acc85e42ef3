/*
 * Sets SearchState's current place to the position navigation_system last knew, but only when no
 * current place exists yet, then refreshes the search state; an existing place is left untouched.
 */
package com.norvetia.locationmanager;

import android.content.Context;

import app.navigation.MapPlace;
import app.navigation.PoiItem;
import app.navigation.StringRes;
import qi.mnav.search.SearchState;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;

public class LastKnownLocationSeeder {
    public static void seedLastKnownLocation(Context mContext) {
        if (!SearchState.getInstance().hasCurrentPlace()) {
            MapPlace place = new PoiItem();
            place.setName(mContext.getString(StringRes.CURRENT_LOCATION));
            // Same name and id -10 that LocationTracker.setCurrentPlace gives its place.
            place.setId(-10);
            LatLonBasic position = navigation_system.GetLastKnownPosition();
            place.setCoordLatLon(position.getLatitude(), position.getLongitude());
            SearchState.getInstance().currentPlace = place;
            SearchState.getInstance().refresh(false);
        }
    }
}
