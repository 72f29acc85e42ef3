/*
 * Gson model of one GPS sample. LocationStore fills it, and IncidentReport sends a list of them
 * under gps_data_attributes.
 */
package com.norvetia.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GpsData {
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;
    @Expose
    private Integer timestamp;
    @SerializedName("speed")
    @Expose
    private Double speed;
    @Expose
    @SerializedName("bearing")
    private Integer bearing;
    /**
     * A primitive long defaults to 0 and is always written. Boxed fields left null are omitted
     * under Gson's default settings.
     */
    @Expose
    @SerializedName("link_id")
    private long linkid;

    public Integer getBearing() {
        return bearing;
    }

    public Double getLat() {
        return lat;
    }

    public long getLinkid() {
        return linkid;
    }

    public Double getLon() {
        return lon;
    }

    public Double getSpeed() {
        return speed;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setBearing(Integer bearing) {
        this.bearing = bearing;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLinkid(long linkid) {
        this.linkid = linkid;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }
}
