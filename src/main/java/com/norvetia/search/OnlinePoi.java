package com.norvetia.search;

import com.norvetia.navigation.jni.wrap.navigation_system;

import app.navigation.PoiItem;

/**
 * A place returned by the connected (online) search, read with Gson from the "results" array of
 * the web search reply; each field is read under its own name.
 */
public class OnlinePoi
{
    /**
     * Gson fills these package-private fields by field name, so renaming a field changes the JSON
     * key it reads. Keys that are absent leave null or 0.
     */
    String id;
    String name;
    String address;
    double lon;
    double lat;
    String country;
    String state;
    String city;
    int countryId;
    int stateId;
    int cityId;
    String countryIso;
    String provider;

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getAddress()
    {
        return address;
    }

    public double getLatitude()
    {
        return lat;
    }

    public double getLongitude()
    {
        return lon;
    }

    public String getProvider()
    {
        return provider;
    }

    /**
     * The list item for this place: the name doubles as both descriptions, the custom name starts
     * empty, the distance is from the last known position, and the item keeps this online POI so
     * its details can be fetched later.
     */
    public PoiItem toPoi()
    {
        PoiItem item = new PoiItem();
        item.setCustomName("");
        // A null name or address becomes "", and both descriptions copy that cleaned name.
        item.setName(name != null ? name : "");
        item.setAddress(address != null ? address : "");
        item.setBriefDesc(item.getName());
        item.setDetailedDesc(item.getName());
        // Latitude goes first here, although the fields are declared lon then lat.
        item.setCoordLatLon(lat, lon);
        item.setDistanceFromThisPoint(navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition()));
        item.setProvider(provider);
        item.setOnlinePoi(this);
        return item;
    }
}
