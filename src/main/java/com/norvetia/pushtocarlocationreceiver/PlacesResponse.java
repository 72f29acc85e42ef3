/*
 * Holds a places reply as Gson reads it from JSON: the list of PlaceItem entries under places and
 * the server_timestamp integer. A key missing from the JSON leaves its getter returning null.
 */
package com.norvetia.pushtocarlocationreceiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlacesResponse {
    @Expose
    @SerializedName("places")
    private List<PlaceItem> places;

    @Expose
    @SerializedName("server_timestamp")
    private Integer serverTimestamp;

    /**
     * 
     * @return
     *     The places
     */
    public List<PlaceItem> getPlaces() {
        return places;
    }


    /**
     *
     * @return
     *     The server_timestamp
     */
    public Integer getServerTimestamp() {
        return serverTimestamp;
    }

}
