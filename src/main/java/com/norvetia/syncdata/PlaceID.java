/*
 * Identifies one deleted place in sync data by its place id, with a status string. The only
 * constructor takes the place id, so status starts null until set. toString passes the built
 * prefix, the status and the closing text to UriStringBuilder.appendAndBuild.
 */
package com.norvetia.syncdata;

import com.norvetia.messages.provider.UriStringBuilder;

public class PlaceID {

    public String getPlace_id()
    {
        return place_id;
    }

    public void setPlace_id(String place_id)
    {
        this.place_id = place_id;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    String place_id;
    String status;

    @Override
    public String toString()
    {
        return UriStringBuilder.appendAndBuild(new StringBuilder("PlaceID{place_id='").append(place_id).append("', status='"),
                status, "'}");
    }

    public PlaceID(String place_id)
    {
        this.place_id = place_id;
    }
}
