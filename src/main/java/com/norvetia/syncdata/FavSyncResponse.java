/*
 * Gson model of the server's reply to a favorites sync: status, message and data. data holds a
 * favorites object with deleted place ids, new records under the JSON key new and updated records.
 * getNewData converts the new records into MapPlace objects for the app, each marked as a
 * favourite. The nested classes are non-static inner classes, so each instance is tied to an
 * enclosing one.
 */
package com.norvetia.syncdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.navigation.MapPlace;
import app.navigation.UserDataDatabase;

public class FavSyncResponse
{
    private String status;
    public String getMessage()
    {
        return message;
    }

    private String message;

    public FavSyncResponseData getData()
    {
        return data;
    }

    public void setData(FavSyncResponseData data)
    {
        this.data = data;
    }

    private FavSyncResponseData data;

    public class FavSyncResponseData
    {
        FavSyncResponsefavorites favorites;

        public FavSyncResponsefavorites getFavorites()
        {
            return favorites;
        }

        public void setFavorites(FavSyncResponsefavorites favorites)
        {
            this.favorites = favorites;
        }

        public class FavSyncResponsefavorites
        {

            private ArrayList<PlaceID> deleted = new ArrayList<>();
            @SerializedName("new") @Expose
            private ArrayList<FavRecentData> new_data = new ArrayList<>();
            private ArrayList<FavRecentData> updated = new ArrayList<>();


            /**
             * getDeleted and getDeletedData return the same list, as do getUpdated and
             * getUpdatedData.
             */
            public ArrayList<PlaceID> getDeleted()
            {
                return deleted;
            }


            public ArrayList<FavRecentData> getUpdated()
            {

                return updated;
            }


            public void setUpdatedData(ArrayList<FavRecentData> updated)
            {
                this.updated = updated;
            }

            @Override
            public String toString()
            {
                return "FavSyncResponsefavorites{" +
                        "new_data=" + new_data +
                        ", deleted=" + deleted +
                        ", updated=" + updated +
                        '}';
            }

            public ArrayList<FavRecentData> getNew_data()
            {
                return new_data;
            }

            public ArrayList<PlaceID> getDeletedData()
            {
                return deleted;
            }

            public ArrayList<FavRecentData> getUpdatedData()
            {

                return updated;
            }

            public void setDeletedData(ArrayList<PlaceID> deleted)
            {
                this.deleted = deleted;
            }

            public void setNewData(ArrayList<FavRecentData> new_data)
            {
                this.new_data = new_data;
            }

            /**
             * Builds one MapPlace per new record, in order, copying names, address,
             * classification, position, phone and ids; new_data must be non-null and each record
             * must carry place data.
             */
            public ArrayList<MapPlace> getNewData(){
                ArrayList<MapPlace> mapPlaces = new ArrayList<>();
                for (int i = 0; i < new_data.size(); i++)
                {
                    FavRecentData currentData = new_data.get(i);
                    MapPlace dPlace = new MapPlace();
                    PlaceData placeData = currentData.getPlaceData();

                    dPlace.setName(placeData.getName());
                    // The place name also serves as the custom name.
                    dPlace.setCustomName(placeData.getName());
                    dPlace.setAddress(placeData.getAddress());
                    // Category, brand and type come from PlaceData's transient fields, which Gson
                    // does not fill, so downloaded records give their defaults 1, -1 and 1.
                    dPlace.setCategory(placeData.getCategory());
                    dPlace.setBrand(placeData.getBrand());
                    dPlace.setType(placeData.getType());
                    dPlace.setFrequency(currentData.getAccessCount());
                    // The id and POI id both get the int POI id, while the place id gets the text
                    // id from PlaceData.
                    dPlace.setId(placeData.getPoiId());
                    dPlace.setLat(placeData.getLatitude());
                    dPlace.setLon(placeData.getLongitude());
                    dPlace.setPhone_number(placeData.getPhoneNo());
                    dPlace.setPoi_id(placeData.getPoiId());
                    dPlace.setTemp_id(currentData.getTempId());
                    // The creation time becomes the timestamp, not last_accessed_at.
                    dPlace.setTimestamp(placeData.getCreatedAt());
                    dPlace.setPlace_id(placeData.getId());
                    // Every downloaded new record is marked FAVOURITES whatever its type_id.
                    dPlace.setUserType(UserDataDatabase.UserType.FAVOURITES);

                    dPlace.setFavoriteGroupId(currentData.getFavorite_Group_Id());


                        mapPlaces.add(dPlace);
                }
                return mapPlaces;
            }

        }

    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }


    @Override
    public String toString()
    {
        return "FavSyncResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

}
