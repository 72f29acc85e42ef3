/*
 * Gson body for a ride request, filled through setters: coordinates, name, address and location
 * name, plus nested pick-up and location-sharing objects.
 */
package com.norvetia.push2car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RideRequest {

    @SerializedName("lat") @Expose
    private Double lat;

    @SerializedName("lon") @Expose
    private Double lon;

    @SerializedName("name") @Expose
    private String name;

    @SerializedName("address") @Expose
    private String address;

    @SerializedName("location_name") @Expose
    private String locationName;

    /**
     * No setter exists for this field or shareLocation, so on a request built here both stay null.
     */
    @SerializedName("pick_me_up") @Expose
    private VehicleTimestamp pickMeUp;

    @SerializedName("share_location") @Expose
    private ShareReceiver shareLocation;

    private String note = null;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
