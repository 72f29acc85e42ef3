/*
 * Carries five strings across a Parcel, written and read in the same fixed order. CREATOR rebuilds
 * an instance through the Parcel constructor, and the no-argument constructor leaves every field
 * as an empty string.
 */
package com.norvetia.service_discovery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Device and map details handed to OnlineServiceIntentService (extra "OnlineServiceParam");
 * DiscoveryManager.setParams stores them as the MapAppInfo that the licence request sends.
 */
public class OnlineServiceParams implements Parcelable
{
    public String deviceId = "";
    public String mapVersion = "";
    public String mapIdentifier = "";
    public String appVersion = "";
    public String countryIso = "";

    public OnlineServiceParams()
    {
    }

    protected OnlineServiceParams(Parcel in)
    {
        // Fields must be read in the order writeToParcel writes them; any change to one method
        // must be matched in the other.
        deviceId = in.readString();
        mapVersion = in.readString();
        mapIdentifier = in.readString();
        appVersion = in.readString();
        countryIso = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(deviceId);
        dest.writeString(mapVersion);
        dest.writeString(mapIdentifier);
        dest.writeString(appVersion);
        dest.writeString(countryIso);
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<OnlineServiceParams> CREATOR = new Creator<OnlineServiceParams>()
    {
        @Override
        public OnlineServiceParams createFromParcel(Parcel in)
        {
            return new OnlineServiceParams(in);
        }

        @Override
        public OnlineServiceParams[] newArray(int size)
        {
            return new OnlineServiceParams[size];
        }
    };
}
