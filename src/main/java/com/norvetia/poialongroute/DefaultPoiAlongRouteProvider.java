/*
 * Fills a fresh ResultBasicVector from navigation_system for the POI list, and reports POIs as
 * available only when that list is non-empty and the poiAlongRouteEnabled resource is true.
 */
package com.norvetia.poialongroute;

import android.content.Context;

import com.norvetia.navigation.jni.wrap.ResultBasicVector;
import com.norvetia.navigation.jni.wrap.navigation_system;

import app.navigation.BoolRes;
import app.navigation.UserDataDatabase;

public class DefaultPoiAlongRouteProvider implements PoiAlongRouteProvider {
    UserDataDatabase.SortField sortOrder = UserDataDatabase.SortField.DISTANCE;

    @Override
    public ResultBasicVector getPoiAlongRoute(Context ctx) {
        ResultBasicVector results = new ResultBasicVector();
        navigation_system.getPoiAlongRoute(results);
        return results;
    }

    @Override
    public boolean isPoiAlongRouteAvailable(Context ctx) {
        boolean enabled = ctx.getResources().getBoolean(BoolRes.poiAlongRouteEnabled);
        // The native query runs even when the flag is false, because it is evaluated first.
        return !getPoiAlongRoute(ctx).isEmpty() && enabled;
    }

}
