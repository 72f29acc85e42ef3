/*
 * Gson target for the vehicle list's data. loadVehicles takes its raw vehicles array and parses it
 * again into Vehicle2 objects.
 */
package com.norvetia.push2car;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleResponse {
    @SerializedName("vehicles")
    @Expose
    JsonArray vehicles;

    @SerializedName("status")
    @Expose
    String status;

    public JsonArray getVehicles() {
        return vehicles;
    }

}
