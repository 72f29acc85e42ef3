package com.norvetia.pushtocarlocationreceiver.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Tells observers of contentUri that pushed places arrived. An insert keeps the latest notice
 * (columns "count" and "data"), which a query returns; the places themselves stay in
 * UserDataDatabase.
 */
public class PushLocationProvider extends ContentProvider {
    public static final String AUTHORITY = "com.norvetia.mobile.sg.pushlocation";
    public static final Uri contentUri = Uri.parse("content://" + AUTHORITY + "/places");

    private ContentValues latest;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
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
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (this) {
            latest = new ContentValues(values);
        }
        getContext().getContentResolver().notifyChange(uri, null, false);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
