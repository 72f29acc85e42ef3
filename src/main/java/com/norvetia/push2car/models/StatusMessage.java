/*
 * Read-only Gson model of a status reply holding a status string and a message, set only by
 * deserialization.
 */
package com.norvetia.push2car.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusMessage {

    @SerializedName("status") @Expose
    private String status;

    @SerializedName("message") @Expose
    private String message;

    public String getMessage () {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
