/*
 * Static helpers that turn map data into the codes other code passes on. getCategoryCode reduces a
 * place to one category code, getDeviceId returns either a device identifier or a placeholder, and
 * toMapPosType maps a selectable-object type number to a Graphics map position type.
 */
package com.norvetia.system;

import android.content.Context;

import com.norvetia.navigation.jni.Graphics;
import com.norvetia.navigation.jni.wrap.GraphicsSelectableObjectType;

import app.navigation.BoolRes;
import app.navigation.MapPlace;
import qi.mnav.util.DeviceIdProvider;

public class MapPosHelper {

    public static boolean isAllowed(Context context) {
        return true;
    }

    /**
     * Checks brand first, then type, then category, and skips any value that is -1 or 0. If all
     * three are unset the code is 9999, and a null place gives -1. Example: brand 0, type 1 and
     * category 5 picks type 1, which the final check turns into -1, so category 5 is never
     * consulted.
     */
    public static int getCategoryCode(MapPlace place) {
        int categoryCode = -1;
        if (place == null)
            return categoryCode;

        if (place.getBrand() != -1 && place.getBrand() != 0) {
            categoryCode = place.getBrand();
        } else if (place.getType() != -1 && place.getType() != 0) {
            categoryCode = place.getType();
        } else if (place.getCategory() != -1 && place.getCategory() != 0) {
            categoryCode = place.getCategory();
        } else {
            categoryCode = 9999;
        }

        // Code 1 counts as no category
        if (categoryCode == 1) categoryCode = -1;

        return categoryCode;
    }

    /**
     * Returns "dummy" when there is no context or when the device_id_enabled boolean resource is
     * false. Only otherwise does it ask DeviceIdProvider.
     */
    public static String getDeviceId(Context context) {
        if (context == null){
            return "dummy";
        }
        if (!context.getResources().getBoolean(BoolRes.device_id_enabled)){
            return "dummy";
        }
        return DeviceIdProvider.getDeviceId(context);
    }

    /**
     * Converts the number with swigToEnum in each branch and compares it against five selectable
     * types: traffic incident, links, buildings, POIs and cameras. Every other type falls through
     * to eMAP_POS_NONE.
     */
    public static Graphics.eMap_Pos_Type toMapPosType (int item_type) {
        if( GraphicsSelectableObjectType.swigToEnum(item_type) ==  GraphicsSelectableObjectType.GSOT_TRAFFIC_INCIDENT)
            return Graphics.eMap_Pos_Type.eMAP_POS_TRAFFIC_INCIDENT;
        else if( GraphicsSelectableObjectType.swigToEnum(item_type) ==  GraphicsSelectableObjectType.GSOT_LINKS)
            return Graphics.eMap_Pos_Type.eMAP_POS_LINKS;
        else if( GraphicsSelectableObjectType.swigToEnum(item_type) ==  GraphicsSelectableObjectType.GSOT_BUILDINGS)
            return Graphics.eMap_Pos_Type.eMAP_POS_BUILDINGS;
        else if( GraphicsSelectableObjectType.swigToEnum(item_type) ==  GraphicsSelectableObjectType.GSOT_POIS)
            return Graphics.eMap_Pos_Type.eMAP_POS_POIS;
        else if( GraphicsSelectableObjectType.swigToEnum(item_type) ==  GraphicsSelectableObjectType.GSOT_CAMERAS)
            return Graphics.eMap_Pos_Type.eMAP_POS_CAMERAS;

        return Graphics.eMap_Pos_Type.eMAP_POS_NONE;
    }
}
