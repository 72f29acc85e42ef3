/*
 * Gson model of one traffic incident, as listed in IncidentResponse data. Fields without
 * @SerializedName use their Java names as JSON keys, for example road_name and incident_type.
 * Coordinates are held as strings and converted to and from double in the accessors. Pictures
 * arrive either as a single pic or as a pics list, and each has its own setPic overload.
 */
package com.norvetia.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Incident {
    @Expose
    @SerializedName("confirmed")
    private String confirmed;
    @Expose
    @SerializedName("created_by")
    private String createdBy;
    /**
     * Initialised empty, so getPics returns an empty list rather than null when the JSON has no
     * pics key.
     */
    @Expose
    private List<String> pics = new ArrayList<>();
    @Expose
    private String pic;
    @Expose
    private String description;
    @Expose
    private String lat;
    @Expose
    private Integer id;
    @Expose
    private String lon;
    @Expose
    private String road_name;
    @Expose
    private String time;
    @Expose
    private Integer incident_type;
    @Expose
    private String alias;

    public void setPic(List<String> pics) {
        this.pics = pics;
    }
    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAlias(){
        return alias;
    }

    public String getConfirmed() {
        return confirmed;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDesc() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Parses the stored string on every call. A null lat makes Double.parseDouble throw
     * NullPointerException, and non-numeric text makes it throw NumberFormatException.
     */
    public double getLat() {
        return Double.parseDouble(lat);
    }

    public double getLon() {
        return Double.parseDouble(lon);
    }

    public String getPic() {
        return pic;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getRoadName() {
        return road_name;
    }

    public String getTime() {
        return time;
    }

    public Integer getType() {
        return incident_type;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setConfirmed(String confirmed) {
        this.confirmed = confirmed;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDesc(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLat(double lat) { this.lat = String.valueOf(lat); }

    /**
     * Takes a boxed Double. String.valueOf of a null stores the text "null", which getLon then
     * cannot parse.
     */
    public void setLon(Double lon) { this.lon = String.valueOf(lon); }

    public void setRoadName(String roadName) {
        this.road_name = roadName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(Integer type) {
        this.incident_type = type;
    }

}
