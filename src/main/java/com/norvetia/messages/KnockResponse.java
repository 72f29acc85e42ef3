/*
 * Gson target for the knock reply that PushMessage.fetchKnock returns, or null when its request
 * fails.
 */
package com.norvetia.messages;

import com.google.gson.annotations.SerializedName;

public class KnockResponse {
    @SerializedName("status")
    public String status;

    @SerializedName("number_of_new_messages")
    public int newMessageCount;

    @SerializedName("serverTimestamp")
    public long serverTimestamp;
}
