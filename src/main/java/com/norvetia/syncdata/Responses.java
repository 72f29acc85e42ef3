/*
 * Gson models for the knock reply, which reports the server's favorite and recent versions and its
 * clock. The sync service compares these versions with the locally stored ones to decide whether
 * each list needs a sync, and stores server_time as the last sync time after a successful upload.
 */
package com.norvetia.syncdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Responses {

   public static class KnockGeneralResponse{
        @Expose
        private String message;
        @Expose
        private String status;
       @Expose
        @SerializedName("data")
       private KnockResponse data;

       public KnockResponse getData() {
           return data;
       }



       public String getStatus() {
           return status;
       }

   }

    /**
     * A key absent from the JSON leaves its long at 0, and a recent_version of 0 makes the service
     * sync recents whatever the local version.
     */
    public static class KnockResponse{
        @Expose
        private long favorite_version;

        @Expose
        private long recent_version;
        @Expose
        private long server_time;


        public long getFavoriteVersion() {
            return favorite_version;
        }

        public long getRecentVersion() {
            return recent_version;
        }

        public long getServerTime() {
            return server_time;
        }

    }
}
