/*
 * Gson-mapped button of a PushMessage, with its action payload read from the JSON "data" key.
 */
package com.norvetia.messages;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageButton implements Serializable {
    @SerializedName("intent")
    public String intent;
    @SerializedName("text")
    public String text;
    public boolean enabled;
    public int sortOrder;

    @SerializedName("data")
    public MessageAction actionData;
}
