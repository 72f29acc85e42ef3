package com.norvetia.pushtocarlocationreceiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the pushed-places reply: a status and the places with the server time.
 */
public class ApiResponse {
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("data")
    private PlacesResponse data;

    public String getStatus() {
        return status;
    }

    public PlacesResponse getData() {
        return data;
    }
}
