/*
 * Holds the places-count reply as Gson reads it: a message, a status string and a nested data
 * object carrying the count; only data and status have getters.
 */
package com.norvetia.pushtocarlocationreceiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlacesCountResponse{

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("data")
    private PlacesCount data;

    /**
     * 
     * @return
     *     The data
     */
    public PlacesCount getData() {
        return data;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }
}
