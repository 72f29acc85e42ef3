/*
 * Extends a POI item with details such as phone, website and opening hours, fetched on first
 * request from the native navigation system. getInfo looks the POI up by its stored id, or by its
 * coordinates when the id is zero, using findClosestLocation to pick among nearby results. It then
 * parses that entry's remarks JSON with Gson and caches the result in info.
 */
package com.norvetia.richpoi;

import android.text.TextUtils;

import com.norvetia.navigation.jni.wrap.CCoordBasic;
import com.norvetia.navigation.jni.wrap.CQLocation;
import com.norvetia.navigation.jni.wrap.CQLocationVector;
import com.norvetia.navigation.jni.wrap.eSearch_Type;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.system.MapPosHelper;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;

import app.navigation.PoiItem;

public class RichPoi extends PoiItem {
    private RichPoiInfo info;

    /**
     * Scans the candidates, keeping the nearest one and stopping at the first whose name equals
     * this POI's name. Because the distance is updated before that check, the result is the
     * nearest entry seen up to and including the match. If this POI has a name and nothing
     * matched, an empty CQLocation is returned. An empty vector also yields an empty CQLocation.
     */
    private CQLocation findClosestLocation(CQLocationVector locations) {
        int size = (int) locations.size();
        int finalX = this.coord.getX();
        int finalY = this.coord.getY();

        boolean bHasName = !TextUtils.isEmpty(this.name);
        boolean b = false;
        double minDistance = Double.MAX_VALUE;
        CQLocation closestLocation = null;
        for (int i = 0; i < size; i++) {
            CQLocation cqLocation = locations.get(i);
            int currentX = (int) cqLocation.getX();
            int currentY = (int) cqLocation.getY();

            CCoordBasic coord = new CCoordBasic(currentX, currentY);
            double distance = this.getDistanceFromThisPoint(coord);
            // The comparison is <=, so among equal distances the later entry wins.
            if (distance <= minDistance) {
                closestLocation = cqLocation;
                minDistance = distance;
            }
            if (TextUtils.equals(this.name, cqLocation.getName())) {
                b = true;
                break;
            }
        }

        if (bHasName && !b) {
            closestLocation = new CQLocation();
        }

        return closestLocation != null ? closestLocation : new CQLocation();
    }

    public RichPoiInfo getInfo() {
        if (info == null) {
            int categoryCode = MapPosHelper.getCategoryCode(this);
            // A category code of -1 caches an empty RichPoiInfo without any native lookup.
            if (categoryCode == -1) {
                info = new RichPoiInfo();
                return info;
            }
            Gson gson = new Gson();
            CQLocation loc2 = new CQLocation();
            if (this.id == 0) {
                CQLocationVector locations = new CQLocationVector();
                navigation_system.getPoiWithRemarks(this.coord.getX(), this.coord.getY(), locations);
                loc2 = findClosestLocation(locations);
                // The id found by the coordinate search is stored on this POI, so it no longer
                // counts as unset.
                this.id = loc2.getIRefId();
            } else {
                navigation_system.getPoiWithRemarks(eSearch_Type.eSEARCH_POI_NAME, this.id, loc2);
            }
            String remarkString = loc2.getRemarksJson();
            try {
                info = gson.fromJson(remarkString, RichPoiInfo.class);
            } catch (Exception e) {
                // A parse failure caches an empty RichPoiInfo.
                info = new RichPoiInfo();
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            }
            // If parsing yields null, tel is not set and info stays null, so the next call runs
            // the whole lookup again.
            if (info != null) {
                info.setTel(loc2.getTel());
            }
        }

        return info;
    }
}
