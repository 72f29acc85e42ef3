/*
 * Builds the request body for a recents sync: three lists of local changes that Gson turns into
 * JSON, with new entries sent under the key "new". The sync service fills the deleted ids directly
 * and converts new and updated MapPlace rows into FavRecentData records, each wrapping a PlaceData
 * built from the same place. The constructor starts every list empty, so an instance serialized
 * before any setter call sends three empty arrays.
 */
package com.norvetia.syncdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.navigation.MapPlace;

public class RecentSyncData {


    @SerializedName("new")
    @Expose
    private ArrayList<FavRecentData> new_data;
    private ArrayList<PlaceID> deleted;
    private ArrayList<FavRecentData> updated;

    public RecentSyncData() {
        new_data = new ArrayList<>();
        deleted = new ArrayList<>();
        updated = new ArrayList<>();
    }

    public ArrayList<PlaceID> getDeletedData() {
        return deleted;
    }

    public ArrayList<FavRecentData> getUpdatedData() {
        return updated;
    }

    /**
     * Stores the caller's list as given; a null here makes Gson leave the "deleted" key out of the
     * request, since Gson skips null fields by default.
     */
    public void setDeletedData(ArrayList<PlaceID> deleted) {
        this.deleted = deleted;
    }

    public void setNewData(ArrayList<FavRecentData> new_data) {
        this.new_data = new_data;
    }

    public void setUpdatedData(ArrayList<FavRecentData> updated) {
        this.updated = updated;
    }
    /**
     * Replaces new_data with a fresh list, so earlier entries are dropped, and a null input leaves
     * it empty. Each place becomes one FavRecentData whose access and modification times both take
     * the place's single timestamp, and whose ids become strings by concatenation, e.g. a place id
     * of 42 becomes "42".
     */
    public void setNewDataMapData(ArrayList<MapPlace> newMapData) {
        this.new_data = new ArrayList<>();
        if (newMapData == null){
            return;
        }
        for (int i = 0; i < newMapData.size(); i++) {
            FavRecentData tempFavData = new FavRecentData();
            MapPlace data = newMapData.get(i);
            // The cast narrows the frequency to int.
            tempFavData.setAccessCount((int) data.getFrequency());
            tempFavData.setLastAccessedAt(data.getTimestamp());
            tempFavData.setLastModifiedAt(data.getTimestamp());
            tempFavData.setTempId(data.getTemp_id());
            tempFavData.setPlaceId(data.getPlace_id() + "");
            PlaceData tempPlace = new PlaceData();
            tempPlace.setAddress(data.getAddress());
            tempPlace.setSyncCategory(data.getSyncCategory() + "");
            tempPlace.setCreatedAt(data.getCreated_at());
            // The poi id is stored twice: as a string id here and unchanged through setPoiId
            // below.
            tempPlace.setId(data.getPoi_id() + "");
            // getCoord_LatLon() must return a value here, or a NullPointerException ends the
            // conversion of the whole list.
            tempPlace.setLatitude(data.getCoord_LatLon().getLatitude());
            tempPlace.setLongitude(data.getCoord_LatLon().getLongitude());
            tempPlace.setName(data.getName());
            tempPlace.setPhoneNo(data.getPhone_number());

            tempPlace.setPoiId(data.getPoi_id());
            tempFavData.setPlaceData(tempPlace);
            this.new_data.add(tempFavData);
        }
    }
    /**
     * Same mapping as setNewDataMapData but into updated; the argument must be non-null because
     * size() is called on it without a check.
     */
    public void setUpdatedMapData(ArrayList<MapPlace> updatedMapData) {
        this.updated = new ArrayList<>();
        for (int i = 0; i < updatedMapData.size(); i++) {
            FavRecentData tempFavData = new FavRecentData();
            MapPlace data = updatedMapData.get(i);
            tempFavData.setAccessCount((int) data.getFrequency());
            tempFavData.setLastAccessedAt(data.getTimestamp());
            tempFavData.setLastModifiedAt(data.getTimestamp());
            tempFavData.setTempId(data.getTemp_id());
            tempFavData.setPlaceId(data.getPlace_id() + "");
            PlaceData tempPlace = new PlaceData();
            tempPlace.setAddress(data.getAddress());
            tempPlace.setSyncCategory(data.getSyncCategory() + "");
            tempPlace.setCreatedAt(data.getCreated_at());
            tempPlace.setId(data.getPoi_id() + "");
            tempPlace.setLatitude(data.getCoord_LatLon().getLatitude());
            tempPlace.setLongitude(data.getCoord_LatLon().getLongitude());
            tempPlace.setName(data.getName());
            tempPlace.setPhoneNo(data.getPhone_number());

            tempPlace.setPoiId(data.getPoi_id());
            tempFavData.setPlaceData(tempPlace);
            this.updated.add(tempFavData);
        }
    }
}
