/*
 * Gson model of an incident report sent by the app: type, road link, side, description, map id and
 * version, report time, a recent GPS trace and a tail string. ReportIncidentRequests wraps it
 * under "incident" for ApiInterface.reportIncident. Apart from setTail, which derives a range from
 * a boolean array, the setters store values as given.
 */
package com.norvetia.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncidentReport {
    @Expose
    @SerializedName("incident_type")
    private Integer type;
    @Expose
    @SerializedName("link_id")
    private int linkId;
    @Expose
    @SerializedName("description")
    private String desc;
    @Expose
    private String tail = "";
    @Expose
    @SerializedName("side")
    private Integer side;
    /**
     * A list built by LocationStore holds at most ten samples, newest first.
     */
    @Expose
    @SerializedName("gps_data_attributes")
    private List<GpsData> gpsData;
    @Expose
    @SerializedName("reported_at")
    private Integer reportedAt;
    @Expose
    @SerializedName("road_name")
    private String roadName;
    @Expose
    @SerializedName("map_version")
    private String mapVersion;
    @Expose
    @SerializedName("map_id")
    private String mapId;

    public String getDesc() {
        return desc;
    }

    public List<GpsData> getGpsData() {
        return gpsData;
    }

    public int getLinkId() {
        return linkId;
    }

    public String getMapId() {
        return mapId;
    }

    public String getMapVersion() {
        return mapVersion;
    }

    public Integer getReportedAt() {
        return reportedAt;
    }

    public String getRoadName() {
        return roadName;
    }

    public Integer getSide() {
        return side;
    }

    public String getTail() {
        return tail;
    }

    public Integer getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGpsData(List<GpsData> gpsData) {
        this.gpsData = gpsData;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setMapVersion(String mapVersion) {
        this.mapVersion = mapVersion;
    }

    public void setReportedAt(Integer reportedAt) {
        this.reportedAt = reportedAt;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setSide(Integer side) {
        this.side = side;
    }

    /**
     * Finds the first and last true entries and stores each index minus the middle index
     * (size-1)/2. The result is "start,end", or a single number when both are equal. Example: five
     * entries give middle 2; true at 1 and 2 gives "-1,0", and true only at 3 gives "1". With four
     * entries the middle is 1. An empty array, or one with no true entry, gives "0", and null
     * throws NullPointerException.
     */
    public void setTail(boolean[] bool) {
        int size = bool.length;
        int middle = (size-1) / 2;
        int start = 0, end = 0;
        for (int i = 0; i < size ; i++ ){
            if (bool[i]) {
                start = i-middle;//converts to left or right phase.
                break;
            }
        }
        for (int i = size-1; i >= 0 ; i-- ){
            if (bool[i]) {
                end = i-middle;//converts to left or right phase.
                break;
            }
        }

        this.tail = ( start==end ) ? String.valueOf(start) : start + "," + end;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
