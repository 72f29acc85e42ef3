/*
 * Holds one row in memory. insert replaces it with a copy of the given values, and query returns
 * it as a one-row cursor, or as an empty cursor before any insert. Both methods are synchronized
 * on the provider, so a query never sees a half-replaced row. The row is lost when the process
 * ends.
 */
package com.norvetia.messages.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Tells observers of contentUri that new push messages arrived. An insert keeps the latest
 * notice (columns "count" and "data"), which a query returns; the messages themselves stay in
 * UserDataDatabase.
 */
public class MessageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.norvetia.mobile.sg.messages";
    public static final Uri contentUri = Uri.parse("content://" + AUTHORITY + "/messages");

    private ContentValues latest;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Always two columns, count and data, whatever projection is passed.
        MatrixCursor cursor = new MatrixCursor(new String[]{"count", "data"});
        if (latest != null) {
            cursor.addRow(new Object[]{latest.getAsInteger("count"), latest.getAsString("data")});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.item/vnd." + AUTHORITY;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        // Copying the values keeps later changes by the caller out of the stored row.
        latest = new ContentValues(values);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing can be removed or changed, so both methods report zero affected rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
