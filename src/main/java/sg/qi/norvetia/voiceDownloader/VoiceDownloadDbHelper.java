/*
 * Keeps a SQLite table that links a download manager id to a file id, file name and URL, with one
 * row per file id. saveDownload inserts or overwrites a file's row, and the lookups read it back
 * in either direction: file id to download id, download id to file id, or every stored download
 * id. Each method opens the database through the helper, and each method except saveDownload
 * returns an empty array, -1 or null after logging an exception.
 */
package sg.qi.norvetia.voiceDownloader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norvetia.utils.logger.SdkLogger;

public class VoiceDownloadDbHelper extends SQLiteOpenHelper {

    /**
     * These names are shared by the create statement and every query, so a rename must cover both.
     */
    private static String TABLE_NAME = "download_table",
            COLUMN_SEQUENCE = "sequence",
            COLUMN_FILE_ID = "file_id",
            COLUMN_FILE_NAME = "file_name",
            COLUMN_URL = "url",
            COLUMN_DM_ID = "dm_id";

    /**
     * sequence is the only key and file_id has no uniqueness constraint, so one row per file id is
     * kept only by saveDownload's check before it writes.
     */
    public final String createTableSql =
            "CREATE TABLE " + TABLE_NAME + " (" + COLUMN_SEQUENCE + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                   COLUMN_FILE_ID + " TEXT," +
                   COLUMN_URL + " TEXT," +
                   COLUMN_FILE_NAME + " TEXT," +
                   COLUMN_DM_ID + " LONG" + ");";
    SQLiteDatabase db;
    Context context;

    public VoiceDownloadDbHelper(Context context, String name,
                                 SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    public void saveDownload(long downloadId, String url, String fileId, String fileName){
        SQLiteDatabase db = getReadableDatabase();
        SQLiteDatabase dbW = getWritableDatabase();
        try {

            // Looking up the file id first decides between insert and update, so saving the same
            // file again replaces its download id instead of adding a row.
            Cursor cursor = db.query(TABLE_NAME, null, COLUMN_FILE_ID + " = ?" ,
                    new String[] {String.valueOf(fileId)}, null, null, null);

            // Create a new map of values, where column names are the keys
            ContentValues values = new ContentValues();
            values.put(COLUMN_URL, url);
            values.put(COLUMN_FILE_ID, fileId);
            values.put(COLUMN_FILE_NAME, fileName);
            values.put(COLUMN_DM_ID, downloadId);

            // The insert or update is committed only when setTransactionSuccessful runs before
            // endTransaction in the finally block.
            dbW.beginTransaction();
            if (cursor.getCount() == 0) {
                // Insert the new row
                dbW.insert(TABLE_NAME, null, values);
            }else {
                dbW.update(TABLE_NAME,values, COLUMN_FILE_ID + " = ?" , new String[] {String.valueOf(fileId)});
            }
            dbW.setTransactionSuccessful();


        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp",e.getMessage(),e);
        } finally {
            if(dbW != null) {
                dbW.endTransaction();
            }
        }
    }

    @Override
    public void close() {
        // The field db is never assigned, so the helper closes its own database.
        super.close();
    }

    public long[] getDownloadIds(){
        SQLiteDatabase db = getReadableDatabase();
        long[] ids = new long[0];
        try {

            String[] projection = {

                    COLUMN_FILE_ID,
                    COLUMN_DM_ID,
            };

            String sortOrder = null;

            Cursor cursor = db.query(TABLE_NAME, projection, null, null, null, null, sortOrder);
            // The array is sized from the row count so each row fills one slot in query order.
            ids = new long[cursor.getCount()];

            int index = 0;
            while (cursor.moveToNext()) {

                // Column 1 is dm_id, the second entry of the projection; file_id is selected but
                // not read.
                long dmId = cursor.getLong(1);
                ids[index] = dmId;
                index++;
            }
            cursor.close();

        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp",e.getMessage(),e);
            ids = new long[0];
        }

        return ids;
    }

    public long getDownloadId(String fileId){
        SQLiteDatabase db = getReadableDatabase();
        long id = -1;
        try {

            String[] projection = {

                    COLUMN_DM_ID,
            };

            String sortOrder = null;

            Cursor cursor = db.query(TABLE_NAME, projection, COLUMN_FILE_ID + " = ?", new String[] {String.valueOf(fileId)}, null, null, sortOrder);

            // Only the first matching row is read; with no match -1 is returned.
            if(cursor.getCount() > 0){
                cursor.moveToNext();
                 id = cursor.getLong(0);
            }
            cursor.close();

        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp",e.getMessage(),e);
        }

        return id;
    }

    public String getFileId(long dmId){
        SQLiteDatabase db = getReadableDatabase();
        String fileId = null;
        try {

            String[] projection = {

                    COLUMN_FILE_ID,
            };

            String sortOrder = null;

            // The numeric id is written straight into the selection text, e.g. dmId 42 gives dm_id
            // = 42, so no argument array is needed.
            Cursor cursor = db.query(TABLE_NAME, projection, COLUMN_DM_ID + " = " + dmId, null, null, null, sortOrder);

            if(cursor.getCount() > 0){
                cursor.moveToNext();
                 fileId = cursor.getString(0);
            }
            cursor.close();

        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp",e.getMessage(),e);
        }

        return fileId;
    }
}
