/*
 * Gson model of the licensing server's reply: a status string and a data object holding the
 * licence list and the server timestamp. The defaults give an empty status and an empty list, so a
 * newly built instance has no licences.
 */
package com.norvetia.service_discovery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LicenseResponse
{
    @SerializedName("status") @Expose
    public String status = "";
    @SerializedName("data") @Expose
    public LicenseData data = new LicenseData();

    public class LicenseData
    {
        @SerializedName("licenses") @Expose
        public ArrayList<LicenseInfo> licenses = new ArrayList<>();

        @SerializedName("server_timestamp") @Expose
        public long serverTimestamp;
    }
}
