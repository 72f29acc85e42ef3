/*
 * Keeps location shares in a single SQLite table, share_info, behind a process-wide singleton
 * helper. Each row has a share_status of 1 (active) or 0 (inactive) and a dirty flag. Every read
 * except getDirtyShares returns only rows with dirty 0, so a row marked dirty drops out of normal
 * listings until setDirty clears it. Reads turn rows into ShareInfo objects through readShareInfo.
 * The delete methods prune rows by age, by status or by token.
 */
package app.social;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Location share data store.
 */
public class LocationShareDb extends SQLiteOpenHelper {

	/**
	 * Created lazily by getInstance and then shared by every caller.
	 */
	private static LocationShareDb instance;

	private LocationShareDb(Context context) {
		// Opens the file location_share.db at schema version 1 with the default cursor factory;
		// onUpgrade has no body, so raising this number changes no table.
		super(context, "location_share.db", null, 1);
	}

	/**
	 * Looks up each column by name, which works because every query here passes null and so
	 * selects all columns; dirty and end_date_time are not read back into the object.
	 */
	private ShareInfo readShareInfo(Cursor cursor) {
		String destination = cursor.getString(cursor.getColumnIndex("destination"));
		double dLatitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
		double dLongitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
		int duration = cursor.getInt(cursor.getColumnIndex("share_duration"));
		// Flags are stored as integers, and only 1 reads as true.
		boolean etaEnabled = cursor.getInt(cursor.getColumnIndex("eta_enabled")) == 1 ? true
																					  : false;
		boolean trafficEnabled = cursor.getInt(cursor.getColumnIndex("traffic_enabled")) == 1 ? true
																							   : false;
		boolean tracksEnabled = cursor.getInt(cursor.getColumnIndex("tracks_enabled")) == 1 ? true
																							: false;
		String shareToken = cursor.getString(cursor.getColumnIndex("share_token"));

		int shareStatus = cursor.getInt(cursor.getColumnIndex("share_status"));
		String shareUrl = cursor.getString(cursor.getColumnIndex("share_url"));
		long dateTimeCreated = cursor.getLong(cursor.getColumnIndex("date_time_created"));
		long shareId = cursor.getLong(cursor.getColumnIndex("_id"));

		ShareInfo info = new ShareInfo(destination, duration, etaEnabled, trafficEnabled,
									   tracksEnabled, shareToken, shareStatus, shareUrl, dLatitude,
									   dLongitude, dateTimeCreated);
		// The row id is not a constructor argument, so it is set afterwards; it is the id that
		// getShareById takes.
		info.setShareId(shareId);
		return info;
	}

	/**
	 * Returns the singleton instance, creating it if needed.
	 */
	public static LocationShareDb getInstance(Context context) {
		// Only the first caller's context reaches the helper; contexts passed on later calls are
		// ignored.
		if (instance == null) {
			instance = new LocationShareDb(context);
		}
		return instance;
	}

	/***
	 * Deletes all past records - completed shares which are older than a week
	 */
	public void deleteExpiredShares() {
		// The cutoff is local midnight seven days back. If this is called at 15:30 on the 20th,
		// the cutoff becomes 00:00 on the 13th, and inactive rows created before then are deleted
		// whatever their dirty flag.
		Date today = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(today);

		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.add(Calendar.DATE, -7);

		SQLiteDatabase db = getWritableDatabase();
		String where = "date_time_created < ? AND share_status = 0";
		String[] whereArgs = new String[] { Long.toString(cal.getTimeInMillis()) };
		// Unlike the other deletes, this one lets a SQLiteException reach the caller.
		db.delete("share_info", where, whereArgs);
	}

	public void deleteInactiveShares() {
		// Removes every inactive row regardless of its age; database errors are swallowed.
		try {
			SQLiteDatabase db = getWritableDatabase();
			String where = "share_status = ?";
			String[] whereArgs = new String[] { Integer.toString(0) };
			db.delete("share_info", where, whereArgs);
		}
		catch (SQLiteException ex) {
			// ignore
		}
	}

	public void deleteByToken(String token) {
		try {
			SQLiteDatabase db = getWritableDatabase();
			// Removes every row carrying this token, active or not; errors are swallowed.
			String where = "share_token= ?";
			String[] whereArgs = new String[] { token };
			db.delete("share_info", where, whereArgs);
		}
		catch (SQLiteException ex) {
			return;
		}
	}

	public List<ShareInfo> getDirtyShares() {
		SQLiteDatabase db = getReadableDatabase();
		String where = "dirty = ? ";
		String[] whereArgs = new String[] { Integer.toString(1) };
		// Returns dirty rows of any status, or an empty list if there are none.
		Cursor result = db.query("share_info", null, where, whereArgs, null, null, null);

		ArrayList<ShareInfo> rows = new ArrayList<ShareInfo>();
		while (result.moveToNext()) {
			rows.add(readShareInfo(result));
		}
		result.close();
		return rows;
	}

	public ShareInfo getShareById(long shareId) {
		SQLiteDatabase db = getReadableDatabase();
		// Returns null when the id is absent or the row is marked dirty.
		String where = "_id = ? AND dirty = ? ";
		String[] whereArgs = new String[] { Long.toString(shareId), Integer.toString(0) };
		Cursor result = db.query("share_info", null, where, whereArgs, null, null, null);
		ShareInfo share = null;

		if (result.moveToFirst()) {
			share = readShareInfo(result);
		}

		result.close();
		return share;
	}

	/**
	 * Get the non-dirty shares with the given status: active or inactive
	 */
	public ArrayList<ShareInfo> getSharesByStatus(boolean active) {
		SQLiteDatabase db = getReadableDatabase();
		ArrayList<ShareInfo> mSharesList = new ArrayList<ShareInfo>();
		// Passing true selects share_status 1 and false selects 0; in both cases dirty must be 0.
		String[] whereArgs = new String[] { Integer.toString((active ? 1 : 0)),
											Integer.toString(0) };
		String where = "share_status= ? AND dirty = ? ";
		Cursor statusCursor = db.query("share_info", null, where, whereArgs, null, null, null);
		while (statusCursor.moveToNext()) {
			mSharesList.add(readShareInfo(statusCursor));
		}
		statusCursor.close();
		return mSharesList;
	}

	/**
	 * Create the sqlite table
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Builds the schema on first open; these column names must match those used in
		// readShareInfo, insertShare and the where clauses.
		StringBuilder create = new StringBuilder();
		create.append(" create table share_info ( ");
		create.append(" _id INTEGER PRIMARY KEY AUTOINCREMENT,");

		create.append(" destination TEXT, ");
		create.append(" latitude REAL, ");
		create.append(" longitude REAL, ");

		create.append(" share_duration INTEGER, ");
		create.append(" eta_enabled INTEGER, ");
		create.append(" traffic_enabled INTEGER, ");
		create.append(" tracks_enabled INTEGER, ");

		create.append(" share_token TEXT, ");
		create.append(" share_status INTEGER, ");
		create.append(" date_time_created INTEGER, ");
		create.append(" dirty INTEGER, ");
		create.append(" share_url TEXT, ");
		create.append(" end_date_time INTEGER ");
		create.append(" );");

		db.execSQL(create.toString());
	}

	/**
	 * Database upgrade.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public ArrayList<ShareInfo> getActiveSharesWithDuration(boolean active) {
		SQLiteDatabase db = getReadableDatabase();
		ArrayList<ShareInfo> mSharesList = new ArrayList<ShareInfo>();
		// Uses the same filter as getSharesByStatus and also excludes share_duration -1, which
		// ShareUtil treats as sharing indefinitely; shares with duration 0 are kept.
		String[] whereArgs = new String[] { Integer.toString((active ? 1 : 0)),
											Integer.toString(0), Integer.toString(-1) };
		String where = "share_status= ? AND dirty = ? AND share_duration != ? ";
		Cursor statusCursor = db.query("share_info", null, where, whereArgs, null, null, null);
		while (statusCursor.moveToNext()) {
			mSharesList.add(readShareInfo(statusCursor));
		}
		statusCursor.close();
		return mSharesList;
	}

	/**
	 * Save location share in the sqlite db
	 */
	public long insertShare(ShareInfo shareInfo) {
		// Whatever status the object carries, the row starts active and not dirty, and
		// end_date_time stays null. Returns the new row id, or -1 when a SQLiteException is caught
		// or the insert fails.
		try {
			SQLiteDatabase db = getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("destination", shareInfo.getDestination());
			values.put("latitude", shareInfo.getDestinationLatitude());
			values.put("longitude", shareInfo.getDestinationLongitude());

			values.put("share_duration", shareInfo.getDuration());
			values.put("eta_enabled", shareInfo.isEtaShared() ? 1 : 0);
			values.put("traffic_enabled", shareInfo.isTrafficDelayShared() ? 1 : 0);
			values.put("tracks_enabled", shareInfo.isTrackShared() ? 1 : 0);

			values.put("share_token", shareInfo.getToken());
			values.put("share_status", 1);
			values.put("share_url", shareInfo.getShareUrl());
			values.put("date_time_created", shareInfo.getDateTimeCreated());
			values.put("dirty", 0);
			return db.insert("share_info", null, values);
		}
		catch (SQLiteException ex) {
			return -1;
		}
	}

	/**
	 * Set quick location sharing active/inactive
	 */
	public void setShareStatus(String token, boolean active) {
		// Updates every row with this token; the end time is stamped only when deactivating, so
		// reactivating a share keeps any earlier end time.
		SQLiteDatabase db = getReadableDatabase();
		ContentValues values = new ContentValues();
		values.put("share_status", active ? 1 : 0);
		long endDateTime = Calendar.getInstance().getTimeInMillis();
		if (!active) {
			values.put("end_date_time", endDateTime);
		}
		db.update("share_info", values, "share_token= ?", new String[] { token });
	}

	/**
	 * ShareUtil sets this when a server-side delete fails and clears it once a retry succeeds.
	 */
	public void setDirty(String token, boolean dirty) {
		SQLiteDatabase db = getReadableDatabase();
		ContentValues values = new ContentValues();
		values.put("dirty", dirty ? 1 : 0);
		db.update("share_info", values, "share_token= ?", new String[] { token });
	}
}
