/*
 * Gson model naming who receives a shared location: a receiver id and a receiver type.
 */
package com.norvetia.push2car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareReceiver {

    @SerializedName("receiver_id")
    @Expose
    private String receiverId;

    @SerializedName("receiver_type")
    @Expose
    private String receiverType;

}
