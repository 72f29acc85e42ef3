/*
 * Represents one favorite or recent place record exchanged during sync, with access counts and
 * times, the place details in a PlaceData, identifiers and a favorite group. FavSyncData builds
 * these from MapPlace objects for upload. FavSyncResponse turns downloaded ones back into MapPlace
 * objects.
 */
package com.norvetia.syncdata;

public class FavRecentData
{
    /**
     * With Gson's default naming, these underscore field names are the JSON keys.
     */
    private int access_count;
    private long last_accessed_at;
    private long last_modified_at;
    /**
     * transient keeps status out of Gson serialization and parsing, so it is local only.
     */
    private transient String status;
    private PlaceData place;
    /**
     * -1 marks an unset temporary id or type id; FavSyncData sets type_id to 0, 1 or 2 for home,
     * office and favourites.
     */
    private int temp_id = -1;
    private String place_id;
    private int type_id = -1;
    private String favorite_group_id = "";

    public int getAccessCount()
    {
        return access_count;
    }

    public String getFavorite_Group_Id()
    {
        return favorite_group_id;
    }

    public long getLastAccessedAt()
    {
        return last_accessed_at;
    }

    public long getLastModifiedAt()
    {
        return last_modified_at;
    }

    public PlaceData getPlaceData()
    {
        return place;
    }

    public String getPlaceId()
    {
        return place_id;
    }

    public String getStatus()
    {
        return status;
    }

    public int getTempId()
    {
        return temp_id;
    }

    public int getType_id()
    {
        return type_id;
    }

    public void setAccessCount(int access_count)
    {
        this.access_count = access_count;
    }

    /**
     * Maps null to an empty string, so a group id set through here is never null.
     */
    public void setFavorite_Group_Id(String favorite_group_id)
    {
        if(favorite_group_id == null)
            this.favorite_group_id = "";
        else
            this.favorite_group_id = favorite_group_id;
    }

    public void setLastAccessedAt(long last_accessed_at)
    {
        this.last_accessed_at = last_accessed_at;
    }

    public void setLastModifiedAt(long last_modified_at)
    {
        this.last_modified_at = last_modified_at;
    }

    public void setPlaceData(PlaceData place)
    {
        this.place = place;
    }

    public void setPlaceId(String place_id)
    {
        this.place_id = place_id;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setTempId(int temp_id)
    {
        this.temp_id = temp_id;
    }

    public void setType_id(int type_id)
    {
        this.type_id = type_id;
    }

    /**
     * Leaves out favorite_group_id.
     */
    @Override
    public String toString()
    {
        return "FavRecentData{" +
                "temp_id=" + temp_id +
                ", place_id='" + place_id + '\'' +
                ", last_accessed_at=" + last_accessed_at +
                ", last_modified_at=" + last_modified_at +
                ", access_count=" + access_count +
                ", place=" + place +
                ", status='" + status + '\'' +
                ", type_id=" + type_id +
                '}';
    }
}
