package com.norvetia.poialongroute;

import android.content.Context;

import com.norvetia.navigation.jni.wrap.ResultBasicVector;

/**
 * Source of points of interest along the current route for the along-route screen.
 */
public interface PoiAlongRouteProvider {
    /**
     * Query a list of POI along route.
     *
     *
     * @return A list of POI along route
     */
     ResultBasicVector getPoiAlongRoute(Context ctx);

    /**
     * True only when the feature is switched on and a query returns results.
     */
    boolean isPoiAlongRouteAvailable(Context ctx);
}
