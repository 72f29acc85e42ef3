/*
 * Holds one place as Gson reads it from the server's JSON, under the keys named in SerializedName.
 * It converts the place into a MapPlace tagged as a PUSHTOCAR entry.
 */
package com.norvetia.pushtocarlocationreceiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.navigation.UserDataDatabase;
import app.navigation.MapPlace;

public class PlaceItem{

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("lon")
    private Double lon;
    @Expose
    @SerializedName("lat")
    private Double lat;
    @Expose
    @SerializedName("created_at")
    private Integer createdAt;
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * Copies every field onto a new MapPlace; lat and lon are set both one by one and as a
     * coordinate pair.
     */
    public MapPlace toPlace(){
        MapPlace place = new MapPlace();
        place.setName(name);
        place.setAddress(address);
        place.setLat(lat);
        place.setLon(lon);
        place.setCreated_at(createdAt);
        place.setId(id);
        place.setUserType(UserDataDatabase.UserType.PUSHTOCAR);
        place.setCoordLatLon(lat, lon);
        return place;
    }
}
