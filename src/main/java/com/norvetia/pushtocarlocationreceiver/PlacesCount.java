/*
 * Holds the value that Gson reads from the count key of the data object in a places-count
 * response.
 */
package com.norvetia.pushtocarlocationreceiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlacesCount{

    @Expose
    @SerializedName("count")
    private Integer count;

    /**
     * 
     * @return
     *     The count
     */
    public Integer getCount() {
        return count;
    }

}
