/*
 * Gson model of one URL a licensed service exposes: its type, for example base, its address and a
 * checksum string.
 */
package com.norvetia.service_discovery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceUrl
{
    @SerializedName("type") @Expose
    public String type;

    @SerializedName("url") @Expose
    public String url;

    @SerializedName("checksum") @Expose
    public String checksum;
}
