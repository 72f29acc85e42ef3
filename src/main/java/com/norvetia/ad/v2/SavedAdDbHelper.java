/*
 * SQLite store of saved ads in one table keyed by the ad id. insertAd adds a row, isAlreadyExist
 * checks an id, and getSavedAds reads every row back into AdData objects ordered by title.
 */
package com.norvetia.ad.v2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads the user saved from the banner, kept on the device.
 */
public class SavedAdDbHelper extends SQLiteOpenHelper {

    public SavedAdDbHelper(Context context) {
        // Schema version 1; onUpgrade does nothing, so raising the version would keep the old
        // table as it is.
        super(context, "saved_ads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE saved_ad (ad_id INTEGER PRIMARY KEY, title TEXT, url TEXT, image_url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isAlreadyExist(AdData ad) {
        Cursor c = getReadableDatabase().query("saved_ad", new String[]{"ad_id"}, "ad_id = ?",
                new String[]{Long.toString(ad.getId())}, null, null, null);
        // moveToFirst is true only when the query found a row with this id.
        boolean exists = c.moveToFirst();
        c.close();
        return exists;
    }

    public void insertAd(AdData ad) {
        ContentValues values = new ContentValues();
        values.put("ad_id", ad.getId());
        values.put("title", ad.getTitle());
        values.put("url", ad.getUrl());
        values.put("image_url", ad.getImageUrl());
        // CONFLICT_IGNORE keeps the first row for an id, so saving the same ad twice leaves one
        // row and raises no error.
        getWritableDatabase().insertWithOnConflict("saved_ad", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public List<AdData> getSavedAds() {
        List<AdData> ads = new ArrayList<AdData>();
        Cursor c = getReadableDatabase().query("saved_ad", null, null, null, null, null, "title");
        while (c.moveToNext()) {
            // Only the id, title, url and image URL are stored, so the other fields keep AdData's
            // defaults: min speed 0, max speed Float.MAX_VALUE, zero seconds and no place.
            AdData ad = new AdData();
            ad.id = c.getLong(c.getColumnIndexOrThrow("ad_id"));
            ad.title = c.getString(c.getColumnIndexOrThrow("title"));
            ad.url = c.getString(c.getColumnIndexOrThrow("url"));
            ad.imageUrl = c.getString(c.getColumnIndexOrThrow("image_url"));
            ads.add(ad);
        }
        c.close();
        return ads;
    }
}
