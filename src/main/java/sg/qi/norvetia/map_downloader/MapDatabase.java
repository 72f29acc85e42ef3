/*
 * Stores one row per map in a SQLite table, matched by the map's crc, with the download status,
 * the downloader id and the whole MapModel serialised to JSON with Gson. Callers get the single
 * helper through getInstance. saveMap inserts or updates a row, updateStatus changes only the
 * status column found by downloader id, and the readers rebuild MapModel objects from the JSON.
 * Each write runs in its own transaction, and every method logs exceptions instead of passing them
 * on.
 */
package sg.qi.norvetia.map_downloader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;

import java.util.Hashtable;

import sg.qi.norvetia.models.MapModel;

public class MapDatabase extends SQLiteOpenHelper {

    /**
     * Column names. key_crc is what saveMap, deleteByCrc and the per-map readers match rows on,
     * although the table does not declare it unique.
     */
    private static final String key_id = "_id";
    private static final String key_crc = "crc";
    private static final String key_details = "details";
    private static final String key_downloader_id = "downloader_id";
    private static final String key_status = "status";
    private static MapDatabase instance;
    private static final String DATABASE_NAME = "map.db";

    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_MAP_INFO = "map_info";

    private MapDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Lazily creates one helper per process and is synchronized so two threads can't both see null
     * and build two. The application context is kept instead of the caller's, so the singleton
     * does not hold on to an Activity or Service.
     */
    public static synchronized MapDatabase getInstance(Context context) {
        if (MapDatabase.instance == null) {
            MapDatabase.instance = new MapDatabase(context.getApplicationContext());
        }
        return MapDatabase.instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is an INTEGER PRIMARY KEY, so SQLite fills it in on insert; saveMap never puts it.
        String MAP_INFO_TABLE = "CREATE TABLE " + TABLE_MAP_INFO + " (" +
                key_id + " INTEGER PRIMARY KEY," + // Define a primary key
                key_crc + " TEXT," +
                key_details + " TEXT," +
                key_status + " INTEGER," +
                key_downloader_id + " INTEGER," +
                "auto_untar" + " BOOLEAN" +
                ")";
        db.execSQL(MAP_INFO_TABLE);
    }

    @Override
    public void onUpgrade(@NonNull SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Routed to onUpgrade because SQLiteOpenHelper's default onDowngrade throws when the stored
     * version is higher than DATABASE_VERSION.
     */
    @Override
    public void onDowngrade(@NonNull SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Writes mapStatus and downloadId into the caller's model before serialising it, so the JSON
     * in details carries the same values as the status and downloader_id columns, and the caller's
     * MapModel is changed as a side effect. The row is updated when one with the same crc exists;
     * otherwise a new row is inserted.
     */
    public void saveMap(MapModel map, int mapStatus, long downloadId) {
        // hasMap returns false when its query throws, in which case a new row is inserted.
        boolean exists = hasMap(map);
        // Create and/or open the database for writing
        SQLiteDatabase db = getWritableDatabase();

        try {

            ContentValues values = new ContentValues();
            map.setDownloadStatus(mapStatus);
            map.setDownloaderId(downloadId);
            values.put(key_status, map.getDownloadStatus());
            values.put(key_crc, map.getCrc());
            values.put(key_details, new Gson().toJson(map));
            values.put(key_downloader_id, map.getDownloaderId());
            // If setTransactionSuccessful is not reached, endTransaction in the finally block
            // rolls back, so a failure part way leaves the table unchanged.
            db.beginTransaction();
            if (exists) {
                SdkLogger.logDebugWithTag("Mira", "exists " + map.getMapIdentifier());
                //map already saved, update it
                db.update(TABLE_MAP_INFO, values, key_crc + " = ? ", new String[]{map.getCrc()});
            } else {
                SdkLogger.logDebugWithTag("Mira", "not exists " + map.getMapIdentifier());
                //map not saved, insert it
                db.insert(TABLE_MAP_INFO, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
        } finally {
            if(db != null) {
                db.endTransaction();
            }
        }
    }

    /**
     * Changes only the status column of rows whose downloader_id matches. The JSON in details
     * keeps the status it was saved with, which is why getAllMaps takes the status from the
     * column. When no row matches, nothing changes and no error is raised.
     */
    public void updateStatus(long downloaderId,int mapStatus){
        // get writer
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put(key_status,mapStatus);
            db.update(TABLE_MAP_INFO, values,
                    key_downloader_id + " = ? ", new String[]{String.valueOf(downloaderId)});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
        } finally {
            if(db != null) {
                db.endTransaction();
            }
        }
    }


    public void deleteAll(){
        // get writer
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            db.delete(TABLE_MAP_INFO, null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
        } finally {
            if(db != null) {
                db.endTransaction();
            }
        }
    }


    //destructive operation. mak sure it is done sparingly
    public void deleteByCrc(String crc) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            db.delete(TABLE_MAP_INFO, key_crc + " = ? ", new String[]{crc});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
        } finally {
            if(db != null) {
                db.endTransaction();
            }
        }
    }

    /**
     * Returns every row whose status is not 9, keyed by crc; if two rows share a crc, the one read
     * later replaces the earlier. It returns null, not an empty table, when the query or parsing
     * throws.
     */
    public Hashtable<String, MapModel> getAllMaps() {
        SQLiteDatabase db = getReadableDatabase();
        try {
            Cursor cursor = db.query(TABLE_MAP_INFO, null, key_status + " <> ? ", new String[]{String.valueOf(9)}, null, null, null);
            Hashtable<String, MapModel> maps = new Hashtable<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String json = cursor.getString(cursor.getColumnIndex(key_details));
                MapModel mapModel = new Gson().fromJson(json, MapModel.class);
                int downloadStatus = cursor.getInt(cursor.getColumnIndex(key_status));
                String crc = cursor.getString(cursor.getColumnIndex(key_crc));
                int downloaderId = cursor.getInt(cursor.getColumnIndex(key_downloader_id));
                // The crc, status and downloader id columns override what Gson read from details,
                // since updateStatus can change the status column without rewriting the JSON.
                mapModel.setCrc(crc);
                mapModel.setDownloadStatus(downloadStatus);
                mapModel.setDownloaderId(downloaderId);
                // Hashtable rejects null keys and values, so a row with a null crc throws here and
                // the method returns null through the catch.
                maps.put(crc, mapModel);
            }
            cursor.close();
            return maps;
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
        }
        return null;
    }

    /**
     * Reads only details. When several rows share the downloader id, the last one read wins, and
     * null is returned when none match or the query throws. The status in the result is the one
     * stored in the JSON, not the status column.
     */
    public MapModel getMapByDownloaderId(long downloaderId) {
        SQLiteDatabase db = getReadableDatabase();
        try {
            Cursor cursor = db.query(TABLE_MAP_INFO, new String[]{key_details}, key_downloader_id +
                    " = ? ", new String[]{String.valueOf(downloaderId)}, null, null, null);
            MapModel mapModel = null;
            while (cursor.moveToNext()) {
                String json = cursor.getString(cursor.getColumnIndex(key_details));
                mapModel = new Gson().fromJson(json, MapModel.class);
                mapModel.setDownloaderId(downloaderId);
            }
            cursor.close();
            return mapModel;

        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
        }
        return null;
    }

    /**
     * Returns the status column of the last row with the model's crc, 0 when no row matches, and
     * 10 when the query throws.
     */
    public int getDownloadStatus(MapModel map) {
        SQLiteDatabase db = getReadableDatabase();
        try {
            int status = 0;
            Cursor cursor = db.query(TABLE_MAP_INFO, new String[]{key_status, key_downloader_id},
                    key_crc + " = ? ", new String[]{map.getCrc()}, null, null, null);
            while (cursor.moveToNext()) {
                status = cursor.getInt(cursor.getColumnIndex(key_status));
            }
            cursor.close();
            return status;
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
        }
        return 10;
    }

    private boolean hasMap(MapModel map) {
        SQLiteDatabase db = getReadableDatabase();
        boolean hasMap = false;
        try {
            Cursor cursor = db.query(TABLE_MAP_INFO, new String[]{key_status, key_downloader_id}, key_crc + " = ? ", new String[]{map.getCrc()}, null, null, null);
            if (cursor.getCount() > 0) {
                hasMap = true;
            }
            cursor.close();

        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
        }
        return hasMap;
    }

    /**
     * Returns the downloader_id of the last row with the map's crc, or 0 when none matches or the
     * query fails, so 0 cannot be told apart from a stored id of 0.
     */
    public long getDownloaderId(MapModel map) {
        SQLiteDatabase db = getReadableDatabase();
        long downloaderId = 0;
        try {
            Cursor cursor = db.query(TABLE_MAP_INFO, new String[]{key_downloader_id}, key_crc + " = ? ", new String[]{map.getCrc()}, null, null, null);
            while (cursor.moveToNext()) {
                downloaderId = cursor.getLong(cursor.getColumnIndex(key_downloader_id));
            }
            cursor.close();

        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
        }
        return downloaderId;
    }
}
