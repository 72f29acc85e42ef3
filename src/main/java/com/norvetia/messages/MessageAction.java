/*
 * Gson-mapped payload under a MessageButton's "data" key, holding request details and a named
 * coordinate; Serializable so it can travel with its enclosing message.
 */
package com.norvetia.messages;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageAction implements Serializable {
    @SerializedName("url")
    public String url;
    @SerializedName("method")
    public String method;
    @SerializedName("headers")
    public String headers;
    @SerializedName("postdata")
    public String postData;

    @SerializedName("name")
    public String name;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
}
