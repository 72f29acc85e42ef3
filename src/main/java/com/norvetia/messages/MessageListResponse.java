/*
 * Gson target for the /messages reply; fetchMessages requires a status of "success" ignoring case,
 * then saves the list and stores serverTimestamp as the next since value.
 */
package com.norvetia.messages;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MessageListResponse {
    @SerializedName("status")
    public String status;

    @SerializedName("messages")
    public ArrayList<PushMessage> messages;

    @SerializedName("serverTimestamp")
    public long serverTimestamp;
}
