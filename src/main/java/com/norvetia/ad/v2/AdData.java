package com.norvetia.ad.v2;

import com.google.gson.annotations.SerializedName;

/**
 * One ad as the ad server's /getad reply gives it: image, link, the speed range in which it may
 * show while driving, how long it shows and whether it has a place to drive to.
 */
public class AdData {
    @SerializedName("id")
    long id;
    @SerializedName("title")
    String title = "";
    @SerializedName("url")
    String url = "";
    @SerializedName("image_url")
    String imageUrl = "";
    @SerializedName("min_speed")
    float minSpeed;
    @SerializedName("max_speed")
    float maxSpeed = Float.MAX_VALUE;
    @SerializedName("display_seconds")
    int displaySeconds;
    @SerializedName("has_fulfillment_location")
    boolean hasFulfillmentLocation;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getMinSpeed() {
        return minSpeed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public int getDispalySeconds() {
        return displaySeconds;
    }

    public boolean getHasFullfillmentLocation() {
        return hasFulfillmentLocation;
    }
}
