/*
 * Gson model of a response envelope: a status string plus a data element left as raw JSON for
 * later conversion.
 */
package com.norvetia.push2car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("status")
    @Expose
    String status;

    @SerializedName("data")
    @Expose
    com.google.gson.JsonElement data;


    public com.google.gson.JsonElement getData() {
        return data;
    }
}
