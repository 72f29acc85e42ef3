/*
 * Builds the favorites sync payload sent to the server: lists of deleted place ids, new records
 * under the JSON key new and updated records, plus the last sync time. setNewDataMapData and
 * setUpdatedMapData convert app MapPlace objects into FavRecentData records, each carrying a
 * PlaceData, with the same per-field mapping. The plain setters take ready-made lists.
 */
package com.norvetia.syncdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.navigation.MapPlace;

public class FavSyncData
{
    private ArrayList<PlaceID> deleted = new ArrayList<>();
    /**
     * new is a Java keyword, so the list is named new_data and mapped to the JSON key new.
     */
    @SerializedName("new") @Expose
    private ArrayList<FavRecentData> new_data = new ArrayList<>();
    private long last_synq_time;
    private ArrayList<FavRecentData> updated = new ArrayList<>();

    /**
     * The list getters hand out the live lists, not copies.
     */
    public ArrayList<PlaceID> getDeletedData()
    {
        return deleted;
    }

    public long getLast_synq_time()
    {
        return last_synq_time;
    }


    public ArrayList<FavRecentData> getUpdatedData()
    {
        return updated;
    }

    public void setDeletedData(ArrayList<PlaceID> deleted)
    {
        this.deleted = deleted;
    }

    public void setLast_synq_time(long last_synq_time)
    {
        this.last_synq_time = last_synq_time;
    }

    public void setNewData(ArrayList<FavRecentData> new_data)
    {
        this.new_data = new_data;
    }

    /**
     * Replaces new_data with a fresh list holding one record per place, in order; a null list
     * leaves new_data empty.
     */
    public void setNewDataMapData(ArrayList<MapPlace> mapPlaceList)
    {
        new_data = new ArrayList<>();
        if (mapPlaceList==null){
            return;
        }
        for (int i = 0; i < mapPlaceList.size(); i++)
        {
            FavRecentData favRecentData = new FavRecentData();
            MapPlace currentPlace = mapPlaceList.get(i);

            // The frequency is narrowed to int for access_count.
            favRecentData.setAccessCount((int) currentPlace.getFrequency());
            // The place timestamp fills both the accessed and modified times.
            favRecentData.setLastAccessedAt(currentPlace.getTimestamp());
            favRecentData.setLastModifiedAt(currentPlace.getTimestamp());
            favRecentData.setTempId(currentPlace.getTemp_id());
            // Concatenation with an empty string turns the id into text, for example 42 becomes
            // "42".
            favRecentData.setPlaceId(""+currentPlace.getPlace_id());

            // Home, office and favourites map to type ids 0, 1 and 2; any other user type leaves
            // type_id at -1.
            switch(currentPlace.getUserType()){
                case HOME:
                    favRecentData.setType_id(0);
                    break;
                case OFFICE:
                    favRecentData.setType_id(1);
                    break;
                case FAVOURITES:
                    favRecentData.setType_id(2);
                    break;
            }


            PlaceData placeData = new PlaceData();
            placeData.setAddress(currentPlace.getAddress());
            // setSyncCategory also parses this text as an int for the category, so the sync
            // category must be numeric.
            placeData.setSyncCategory(""+currentPlace.getSyncCategory());
            placeData.setCreatedAt(currentPlace.getCreated_at());
            // The POI id is stored twice, as text in id and as an int in poi_id.
            placeData.setId(""+currentPlace.getPoi_id());
            placeData.setLatitude(currentPlace.getCoord_LatLon().getLatitude());
            placeData.setLongitude(currentPlace.getCoord_LatLon().getLongitude());
            placeData.setName(currentPlace.getName());
            placeData.setPhoneNo(currentPlace.getPhone_number());
            placeData.setPoiId(currentPlace.getPoi_id());

            favRecentData.setPlaceData(placeData);

            favRecentData.setFavorite_Group_Id(currentPlace.getFavoriteGroupID());
            new_data.add(favRecentData);
        }
    }

    public void setUpdatedData(ArrayList<FavRecentData> updated)
    {
        this.updated = updated;
    }


    /**
     * Same mapping as setNewDataMapData but fills updated; unlike that method, it expects
     * mapPlaceList to be non-null.
     */
    public void setUpdatedMapData(ArrayList<MapPlace> mapPlaceList)
    {
        updated = new ArrayList<>();
        for (int i = 0; i < mapPlaceList.size(); i++)
        {
            FavRecentData favRecentData = new FavRecentData();
            MapPlace currentPlace = mapPlaceList.get(i);

            favRecentData.setAccessCount((int) currentPlace.getFrequency());
            favRecentData.setLastAccessedAt(currentPlace.getTimestamp());
            favRecentData.setLastModifiedAt(currentPlace.getTimestamp());
            favRecentData.setTempId(currentPlace.getTemp_id());
            favRecentData.setPlaceId(""+currentPlace.getPlace_id());

            switch(currentPlace.getUserType()){
                case HOME:
                    favRecentData.setType_id(0);
                    break;
                case OFFICE:
                    favRecentData.setType_id(1);
                    break;
                case FAVOURITES:
                    favRecentData.setType_id(2);
                    break;
            }


            PlaceData placeData = new PlaceData();
            placeData.setAddress(currentPlace.getAddress());
            placeData.setSyncCategory(""+currentPlace.getSyncCategory());
            placeData.setCreatedAt(currentPlace.getCreated_at());
            placeData.setId(""+currentPlace.getPoi_id());
            placeData.setLatitude(currentPlace.getCoord_LatLon().getLatitude());
            placeData.setLongitude(currentPlace.getCoord_LatLon().getLongitude());
            placeData.setName(currentPlace.getName());
            placeData.setPhoneNo(currentPlace.getPhone_number());
            placeData.setPoiId(currentPlace.getPoi_id());

            favRecentData.setPlaceData(placeData);

            favRecentData.setFavorite_Group_Id(currentPlace.getFavoriteGroupID());
            updated.add(favRecentData);
        }
    }
}
