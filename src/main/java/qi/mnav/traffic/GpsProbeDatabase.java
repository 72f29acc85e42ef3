package qi.mnav.traffic;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.protobuf.InvalidProtocolBufferException;
import com.norvetia.utils.logger.SdkLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

import qi.mnav.protoc.DriveProto.DriveRecord;

/**
 * SQLite storage for GPS probe records and their drive IDs.
 */
public class GpsProbeDatabase extends SQLiteOpenHelper {

    private String tag = "GpsProbeHelper";
    SQLiteDatabase writeDb;
    SQLiteDatabase readDb;
    private static GpsProbeDatabase instance;

    private Context context;

    /**
     * Holds the application context so the singleton does not keep an Activity alive.
     */
    public static synchronized GpsProbeDatabase getInstance(Context context) {
        if (instance == null)
            instance = new GpsProbeDatabase(context.getApplicationContext());

        return instance;
    }

    private GpsProbeDatabase(Context context) {
        // xliffkeysignore:database
        super(context, "gps_probe.data", null, 2);
        this.context = context;
        // Both handles are opened once here and reused for the object's whole life.
        writeDb = getWritableDatabase();
        readDb = getReadableDatabase();
    }

    /**
     * Creates the GPS_DATA table and the DRIVE_ID table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("CREATE TABLE GPS_DATA (" //xliffkeysignore:database
                + "TIMESTAMP long, " //xliffkeysignore:database
                + "DRIVE_ID text, " //xliffkeysignore:database
                + "DATA blob" + ");"); //xliffkeysignore:database

        db.execSQL("CREATE TABLE DRIVE_ID (" //xliffkeysignore:database
                + "TIMESTAMP long, " //xliffkeysignore:database
                + "DRIVE_ID text, " //xliffkeysignore:database
                + "UNIQUE (TIMESTAMP, DRIVE_ID) ON CONFLICT IGNORE" //xliffkeysignore:database
                + ");"); //xliffkeysignore:database
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * inserts the DriveRecord into the database
     * 
     * @param record
     */
    public void insertProbe(DriveRecord record) {
        try {
            // DATA holds the whole serialized record. DRIVE_ID and TIMESTAMP are copied out into
            // columns so they can be queried without parsing it.
            writeDb.execSQL("INSERT INTO GPS_DATA ( TIMESTAMP,  DRIVE_ID,  DATA  )  VALUES (?1, ?2, ?3) " //xliffkeysignore:database
                ,
                    new Object[] {
                            record.getTimeStamp(), record.getDriveId(), record.toByteArray()
                    });
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
        }
    }

    /**
     * Inserts the timestamp and drive ID into the DRIVE_ID table.
     * @param record
     */
    public void insertDriveId(DriveRecord record) {
        try {
            writeDb.execSQL("INSERT INTO DRIVE_ID (  TIMESTAMP,  DRIVE_ID  )  VALUES (?1, ?2) ", //xliffkeysignore:database
                new Object[] { record.getTimeStamp(), record.getDriveId() });

        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
        }
    }

    /**
     * Deletes the entry with the row id
     * @param rowId the row to delete
     */
    public void deleteProbe(int rowId) {
    	// Uses SQLite's built-in ROWID; the tables declare no key column of their own.
    	writeDb.delete("GPS_DATA", "ROWID=?1", new String[] {
                String.valueOf(rowId)
        }); //xliffkeysignore:database
    }

    /**
     * Gets the timestamps of the DRIVE_ID rows whose drive ID is still empty.
     * @return A list of timestamps, newest first.
     */
    public ArrayList<Long> getDriveIds() {

        // Selects the rows whose drive ID is the empty string; a NULL drive ID does not match.
        Cursor cursor = writeDb.query(false, "DRIVE_ID", new String[] {
                "TIMESTAMP" //xliffkeysignore:database
        }, "DRIVE_ID=?", new String[] {
            "" //xliffkeysignore:database
        }, null, null, "TIMESTAMP DESC", null); //xliffkeysignore:database

        ArrayList<Long> timestamps = new ArrayList<>();

        if (cursor != null && cursor.getCount() > 0) {

            if (cursor.moveToFirst()) {

                do {
                    // Reads with getLong, since the timestamps are epoch milliseconds and do not
                    // fit in an int.
                    long timestamp = cursor.getLong(cursor.getColumnIndex("TIMESTAMP")); //xliffkeysignore:database
                    timestamps.add(timestamp);

                } while (cursor.moveToNext());
            }

            cursor.close();

        } else if (cursor != null) {
            cursor.close();
        }

        return timestamps;
    }

    /**
     * gets list of records to be sent
     * 
     * @return
     */
    public Hashtable<Integer, byte[]> getProbesToSend() {

        Hashtable<Integer, byte[]> result = new Hashtable<>();

        Cursor cursor = readDb.query("GPS_DATA", new String[] {
                "ROWID", "TIMESTAMP", "DRIVE_ID", "DATA" //xliffkeysignore:database
        }, "ifnull(length(DRIVE_ID), 0) > 0", null, null, null, "TIMESTAMP DESC", "50"); //xliffkeysignore:database

        SdkLogger.logDebugWithTag(tag, "getDataToSend(), querried the value");

        if (cursor != null && cursor.getCount() > 0) {

            if (cursor.moveToFirst()) {

                do {
                    int rowId = cursor.getInt(0);
                    byte[] data = cursor.getBlob(3);
                    String driveId = cursor.getString(2);
                    SdkLogger.logDebugWithTag(tag, "getDataToSend(), rowId: " + rowId + ", dataSize : "
                            + data.length + ", driveId:" + driveId);
                    result.put(rowId, data);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } else if (cursor != null) {
            cursor.close();
        }

        return result;
    }

    /**
     * Delete the rows that are older than the specified number of days.
     * 
     */
    public void deleteOlderThan(int days) {

        // A negative day count is ignored, so the cutoff never moves into the future.
        if (days < 0) {
            return;
        }

        // Both deletes run in one transaction, so the two tables are pruned together.
        writeDb.beginTransaction();
        String tableName = "GPS_DATA"; //xliffkeysignore:database

        Calendar dateToDelete = Calendar.getInstance();
        // Calendar is lenient by default, so going below day 1 rolls back into the previous month;
        // 3 minus 5 gives the 29th or so of the month before.
        dateToDelete.set(Calendar.DAY_OF_MONTH,
                dateToDelete.get(Calendar.DAY_OF_MONTH) - days);
        long timestamp = dateToDelete.getTimeInMillis();

        int count = writeDb.delete(tableName, "TIMESTAMP < ?1", new String[] { //xliffkeysignore:database
                String.valueOf(timestamp)
        }); //xliffkeysignore:database

        SdkLogger.logDebugWithTag(tag, "Time stamp : " + timestamp + ", affected Rows : " + count);

        count = writeDb.delete("DRIVE_ID", "TIMESTAMP < ?1", new String[] { //xliffkeysignore:database
                String.valueOf(timestamp)
        }); //xliffkeysignore:database
        SdkLogger.logDebugWithTag(tag, "Time stamp : " + timestamp + ", affected Rows : " + count);

        writeDb.setTransactionSuccessful();
        writeDb.endTransaction();
    }

    /**
     * Sets the record's drive id on the rows with its timestamp in the DRIVE_ID and GPS_DATA tables.
     * @param record
     */
    public void updateDriveId(DriveRecord record) {

        // The DRIVE_ID row and all of its GPS_DATA rows are updated in one transaction.
        writeDb.beginTransaction();
        long timestamp = record.getTimeStamp(); // xliffkeysignore:database
        String driveId = record.getDriveId();// xliffkeysignore:database

        //update the drive id in the create drive id table
        ContentValues cv = new ContentValues();
        cv.put("DRIVE_ID", driveId); //xliffkeysignore:database
        writeDb.update("DRIVE_ID", cv, "TIMESTAMP=?", new String[] { //xliffkeysignore:database
                String.valueOf(timestamp)
        });

        //update the drive id in the GPS_DATA table

        //get the DATA column of the records with the timestamp
        Cursor cursor = writeDb.query("GPS_DATA", new String[] {
                "ROWID", "DATA" //xliffkeysignore:database
        }, "TIMESTAMP=?", new String[] {
            String.valueOf(timestamp) //xliffkeysignore:database
        }, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {

            //parse each stored record, set its drive id
            //and re-update the DATA column with the new byte[].
            if (cursor.moveToFirst()) {

                do {
                    long rowId = cursor.getLong(0);
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex("DATA")); //xliffkeysignore:database
                    try {
                        // The drive ID inside each serialized blob is rewritten too, so the
                        // uploaded bytes match the DRIVE_ID column.
                        DriveRecord.Builder recordWithDriveId = DriveRecord.newBuilder(DriveRecord
                                .parseFrom(blob));
                        recordWithDriveId.setDriveId(driveId);

                        cv = new ContentValues();
                        cv.put("DATA", recordWithDriveId.build().toByteArray()); //xliffkeysignore:database
                        cv.put("DRIVE_ID", driveId); //xliffkeysignore:database

                        writeDb.update("GPS_DATA", cv, "ROWID=?", new String[] { //xliffkeysignore:database
                                String.valueOf(rowId)
                        }); //xliffkeysignore:database

                    } catch (InvalidProtocolBufferException e) {
                        // A blob that fails to parse is left unchanged and keeps its old drive ID;
                        // the other rows are still updated.
                        SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }

        writeDb.setTransactionSuccessful();
        writeDb.endTransaction();
    }

}
