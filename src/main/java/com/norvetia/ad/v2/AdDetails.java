package com.norvetia.ad.v2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A list of ad places as the ad server gives it: each with its name, address, distance and POI
 * category (which picks the "poi_<category>" icon).
 */
public class AdDetails {
    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public ArrayList<AdDetailsData> data = new ArrayList<AdDetailsData>();

    public static class AdDetailsData {
        @SerializedName("name")
        public String name = "";
        @SerializedName("address")
        public String address = "";
        @SerializedName("distance")
        public String distance = "";
        @SerializedName("category")
        public int category;
        @SerializedName("lat")
        public double lat;
        @SerializedName("lng")
        public double lng;
    }
}
