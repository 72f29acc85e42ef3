/*
 * Holds the server's reply to a recents sync as parsed by Gson: a status that the sync service
 * compares with "ok", a message, and a data section. Within data, recents carries the full list
 * that the service writes into the local store after deleting every existing recent entry, while
 * the new, deleted and updated lists hold place ids.
 */
package com.norvetia.syncdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecentSyncResponse {
    private String message;
    private String status;
    private RecentData data;

    public RecentData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setData(RecentData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * A non-static inner class that Gson fills while parsing the outer response; getDeleted and
     * getDeletedData return the same list, as do getUpdated and getUpdatedData.
     */
    public class RecentData{
        /**
         * Maps the JSON key "new", which cannot be a Java field name.
         */
        @SerializedName("new")
        @Expose
        private ArrayList<PlaceID> new_data = new ArrayList<>();
        private ArrayList<PlaceID> deleted = new ArrayList<>();
        private ArrayList<PlaceID> updated = new ArrayList<>();
        private ArrayList<FavRecentData> recents = new ArrayList<>();

        public ArrayList<PlaceID> getDeleted() {
            return deleted;
        }

        public ArrayList<PlaceID> getDeletedData() {
            return deleted;
        }

        public ArrayList<PlaceID> getNew_data() {
            return new_data;
        }

        public ArrayList<FavRecentData> getRecentData() {
            return recents;
        }
        public ArrayList<PlaceID> getUpdated() {
            return updated;
        }

        public ArrayList<PlaceID> getUpdatedData() {
            return updated;
        }

        public void setDeletedData(ArrayList<PlaceID> deleted) {
            this.deleted = deleted;
        }

        public void setRecentData(ArrayList<FavRecentData> recents) {
            this.recents = recents;
        }


        public void setUpdatedData(ArrayList<PlaceID> updated) {
            this.updated = updated;
        }
    }


}
