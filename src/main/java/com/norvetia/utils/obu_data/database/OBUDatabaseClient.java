package com.norvetia.utils.obu_data.database;

import android.content.Context;

import androidx.room.Room;

/**
 * Process-wide holder for the single Room database named obu_norvetia_sdk.
 */
public class OBUDatabaseClient {
    private static OBUDatabaseClient mInstance;
    private final OBUSDKDatabase appDatabase;

    private OBUDatabaseClient(Context context) {
        //creating the app database with Room database builder
        appDatabase = Room.databaseBuilder(context, OBUSDKDatabase.class, "obu_norvetia_sdk").build();
    }

    /**
     * Synchronized so concurrent first calls build only one database. The Context given on the
     * first call is kept, and later calls ignore their argument.
     */
    public static synchronized OBUDatabaseClient getInstance(Context mCtx) {
        //create the database client object if it does not exist yet
        if (mInstance == null) {
            mInstance = new OBUDatabaseClient(mCtx);
        }
        return mInstance;
    }

    //return the app database
    public OBUSDKDatabase getAppDatabase() {
        return appDatabase;
    }
}
