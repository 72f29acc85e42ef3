/*
 * Holds a total travel time and distance as short values, so each ranges from -32768 to 32767 and
 * larger totals must be reduced before construction. The constructor takes time first, then
 * distance, and no units are given or checked.
 */
package com.norvetia.utils.obu_data.model;

/**
 * Model class for travel information
 */

public class OBUTravelSummaryInfo {

    private short totalTravelTime;
    private short totalTravelDistance;

    public OBUTravelSummaryInfo(short time, short distance) {
        this.totalTravelTime = time;
        this.totalTravelDistance = distance;
    }

    public short getTotalTravelDistance() {
        return totalTravelDistance;
    }

    public short getTotalTravelTime() {
        return totalTravelTime;
    }

    public void setTotalTravelDistance(short totalTravelDistance) {
        this.totalTravelDistance = totalTravelDistance;
    }

    public void setTotalTravelTime(short totalTravelTime) {
        this.totalTravelTime = totalTravelTime;
    }
}
