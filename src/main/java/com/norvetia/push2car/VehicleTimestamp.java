/*
 * Gson model pairing a vehicle id with a timestamp; the timestamp is a primitive long, so it
 * defaults to 0.
 */
package com.norvetia.push2car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleTimestamp {

    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    @SerializedName("vehicle_id")
    @Expose
    private String vehicleId;

}
