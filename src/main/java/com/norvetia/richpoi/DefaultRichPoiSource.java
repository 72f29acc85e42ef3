/*
 * Copies a MapPlace's fields into a new RichPoi and reports whether the details looked up for it
 * hold anything.
 */
package com.norvetia.richpoi;

import app.navigation.MapPlace;

public class DefaultRichPoiSource implements RichPoiSource {

    @Override
    public RichPoi convert(MapPlace place) {
        RichPoi poi = new RichPoi();
        poi.setCustomName(place.getCustomName());
        poi.setName(place.getName());
        poi.setAddress(place.getAddress());
        poi.setDistance(place.getDistance());
        poi.setBriefDesc(place.getBriefDesc());
        poi.setDetailedDesc(place.getDetailedDesc());
        poi.setCcord(place.getCoord_X_Y());
        poi.setCategory(place.getCategory());
        poi.setType(place.getType());
        poi.setId(place.getId());
        poi.setBrand(place.getBrand());
        return poi;
    }

    @Override
    public boolean hasRichInfo(MapPlace place) {
        RichPoiInfo info = convert(place).getInfo();
        // hasInfo returns true when all of its fields are empty, so this is true when at least one
        // is set. Each call converts anew, so the native lookup in getInfo repeats every time.
        return info != null && !info.hasInfo();
    }
}
