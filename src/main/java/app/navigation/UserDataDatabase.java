/*
 * Stores a navigation app's saved places and push messages in one local SQLite database, with
 * every operation as a method on a single SQLiteOpenHelper. All saved places share the USER_DATA
 * table, told apart by a USER_TYPE text column and tracked for server sync through DATA_STATUS
 * (NEW, MODIFIED, DELETED, SYNCED) and a UUID that stays '-1' until a server id is written. Local
 * edits go through insertEntry, touchEntry, updateEntry and removeEntry, which set NEW or MODIFIED
 * or mark rows DELETED. Server data comes back through syncFavoritesAndRecents, syncEntries and
 * upsertPlace, which write SYNCED rows. Weather and prayer-timing entries pack a category filter
 * into their ID as id*10000+filter, and messages with their buttons live in two further tables
 * handled by the methods at the end.
 */
package app.navigation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.norvetia.messages.MessageAction;
import com.norvetia.messages.MessageButton;
import com.norvetia.navigation.jni.wrap.CCoordBasic;
import com.norvetia.navigation.jni.wrap.IntVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.syncdata.FavRecentData;
import com.norvetia.syncdata.PlaceData;
import com.norvetia.syncdata.PlaceID;

import java.util.ArrayList;
import java.util.HashSet;

import qi.mnav.locale.LocaleManager;

/**
 * The constructor opens both database handles at once, so onCreate or onUpgrade run during
 * construction. Most place methods then use the static handles without a null check; only the
 * message methods check them first.
 */
public class UserDataDatabase extends SQLiteOpenHelper {



    private static final String dbName = "user_data.data";
	/**
	 * When the stored version is lower than this, SQLiteOpenHelper calls onUpgrade with the stored
	 * version, which has branches for old versions 2, 3 and 4 only.
	 */
	private static final int dbVersion = 5;
	/**
	 * Used to load string resources and to reach LocaleManager and FavoritesManager.
	 */
	private Context context;

    /**
     * Static, so every instance shares the handles opened by the first instance's openDatabases;
     * later instances find them non-null and reuse them.
     */
    private static SQLiteDatabase readableDatabase ;

	/**
	 * Every insert, update and delete goes through this handle, which is set once in openDatabases
	 * and shared across instances like readableDatabase.
	 */
	private static SQLiteDatabase writableDatabase ;

    /**
     * Fields entries can be sorted by
     */
    public enum SortField {
         /**
          * Each constant's name doubles as a USER_DATA column, because queryEntriesOrderedBy
          * builds its ORDER BY clause from toString(). DISTANCE has no column and is sorted in
          * memory instead.
          */
         FREQUENCY, TIMESTAMP, DISTANCE
    }

    /**
     * Type of a stored entry
     */
    public enum UserType {
        /**
         * Stored as text in USER_TYPE through toString() and read back with UserType.valueOf, so a
         * stored string that matches no constant makes the readers throw IllegalArgumentException.
         */
        FAVOURITES, RECENTS, HOME, OFFICE, DESTINATION, FAVCAM, WEATHER, PRAYERTIMING, PUSHTOCAR, UNKNOWN
    }

    public static enum SyncStatus{
        /**
         * NEW marks rows the server has not seen yet, MODIFIED marks synced rows changed locally,
         * DELETED marks rows hidden locally but kept until the server learns of the removal, and
         * SYNCED marks rows written from server data.
         */
        NEW, DELETED, MODIFIED, SYNCED
    }

	/**
	 * Passing null as the cursor factory uses SQLite's default cursors.
	 */
	public UserDataDatabase(Context context) {
		super(context, dbName, null, dbVersion);
		this.context = context;
        // Opening here triggers table creation or migration, so the static handles are ready
        // before any other method runs.
        openDatabases();
	}

    /**
     * Inserts the place into the USER_DATA table under the given user type. An existing destination is removed first;
     * an existing camera or push-to-car entry is left as it is, and any other existing entry is touched instead.
     *
     * @param place
     *            place to be inserted
     * @param type
     *            UserType for favorites, recents, home, office, last_destination, cameras.
     */
    public void insertEntry(MapPlace place, UserType type) {

        // For DESTINATION, entryExists counts any destination row, and removeEntry then deletes
        // every destination row, so at most one destination is ever stored. FAVCAM has no break
        // and falls into the PUSHTOCAR case, which repeats the same existence check before
        // breaking.
        switch ( type ) {
            case DESTINATION:
                // Destinations
                if (entryExists(place, type)) {
                    removeEntry(place, type);
                }
                break;
            case FAVCAM:
                // Favorite Cameras
                if (entryExists(place, type))
                    return;
            case PUSHTOCAR:
                // Push to car
                if (entryExists(place, type))
                    return;
                break;
            default:
                // Rest
               if (entryExists(place, type)) {
                   touchEntry(place, type);
                   return;
               }
        }

         // A new row starts with FREQUENCY 0 and DATA_STATUS NEW, and UUID takes its column
         // default '-1'. TIMESTAMP and CREATED_TIMESTAMP use the place's creation time in seconds,
         // or the current time divided by 1000 when that is 0. Coordinates pass through
         // FormatUtils.formatCoordinate, the same formatting the lookups use, so later text
         // comparisons on LAT and LON match.
         writableDatabase.execSQL(
                        "INSERT INTO USER_DATA ( " +
                                "USER_TYPE, " +
                                "FREQUENCY, " +
                                "TIMESTAMP, " +
                                "ALIAS, " +
                                "ID, " +
                                "NAME, " +
                                "LAT, " +
                                "LON, " +
                                "X, " +
                                "Y, " +
                                "ADDRESS, " +
                                "MAP," +
                                "CATEGORY," +
                                "TYPE," +
                                "BRAND," +
                                "DATA_STATUS," +
                                "CREATED_TIMESTAMP," +
                                "FAVORITE_GROUP_ID" +
                     " )  VALUES ( ?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11, ?12, ?13, ?14, ?15, ?16, ?17, ?18)",

                new Object[] {
                        type.toString(),
                        0,
                        place.getCreated_at() > 0 ? place.getCreated_at() : System.currentTimeMillis() / 1000,
                        place.getCustomName(),
                        place.getId(),
                        place.getName(),
                        FormatUtils.formatCoordinate(place.getCoord_LatLon().getLatitude()),
                        FormatUtils.formatCoordinate(place.getCoord_LatLon().getLongitude()),
                        place.getCoord_X_Y().getX(),
                        place.getCoord_X_Y().getY(),
                        place.getAddress(),
                        LocaleManager.getInstance(context).getCurrentMap().getName(),
                        place.getCategory(),
                        place.getType(),
                        place.getBrand(),
                        SyncStatus.NEW.toString(),
                        place.getCreated_at() > 0 ? place.getCreated_at() : System.currentTimeMillis() / 1000,
                        place.getFavoriteGroupID()
                }
        );

    }


    /**
     * Writes server data keyed by the place's UUID: an existing row with that UUID is overwritten,
     * and otherwise a new row is added. Either way the row ends up SYNCED, and ALIAS is set to the
     * place name.
     */
    public void upsertPlace(FavRecentData item, UserType type){
        PlaceData data = item.getPlaceData();
        // The category values are set from the sync category before the place's fields are read
        // below.
        data.setCatValues(data.getSyncCategory()+"");
        // If matching Places Exists
        // update them, else insert the place
        if (uuidExists(item.getPlaceId())) {
            // Every argument is passed as a string and the row is found by UUID alone, so a row
            // that was stored under another USER_TYPE is moved to the given type.
            writableDatabase.execSQL("UPDATE USER_DATA set " +
                         " USER_TYPE=?1 , " +
                         " UUID=?2 , " +
                         "NAME=?3 , " +
                         " ADDRESS=?4 , " +
                         " LAT=?5 , " +
                         " LON=?6 , " +
                             " CREATED_TIMESTAMP=?7 , " +
                             "CATEGORY=?8 , " +
                             " TELEPHONE=?9 , " +
                             " ID=?10 , " +
                             " TIMESTAMP=?11 , " +
                             " FREQUENCY=?12 , " +
                             "DATA_STATUS=?13, " +
                             " ALIAS =?14, " +
                             " BRAND =?15, " +
                             " TYPE =?16, " +
                             " FAVORITE_GROUP_ID =?17 " +
                            " WHERE UUID=?18 ", new String[]{

                            type.toString(),
                            item.getPlaceId(),
                            data.getName(),
                            data.getAddress(),
                            FormatUtils.formatCoordinate(data.getLatitude()),
                            FormatUtils.formatCoordinate(data.getLongitude()),
                            data.getCreatedAt() + "",
                            data.getCategory() + "",
                            data.getPhoneNo(),
                            data.getPoiId() + "",
                            item.getLastAccessedAt() + "",
                            item.getAccessCount() + "",
                            SyncStatus.SYNCED.toString(),
                            data.getName(),
                            data.getBrand() + "",
                            data.getType()+"",
                            item.getFavorite_Group_Id() + "",
                            item.getPlaceId()
                        }

                                );
        } else {
            // This path also runs when the place id is '-1', because uuidExists returns false for
            // that placeholder. In that case each call adds a new row carrying UUID '-1'.
            writableDatabase.execSQL("INSERT INTO USER_DATA ( " +
                            "USER_TYPE, " +
                            " UUID, " +
                            "NAME, " +
                            " ADDRESS, " +
                            " LAT, " +
                            " LON, " +
                            " CREATED_TIMESTAMP, " +
                            "CATEGORY, " +
                            " TELEPHONE, " +
                            " ID, " +
                            " TIMESTAMP, " +
                            " FREQUENCY, " +
                            "DATA_STATUS," +
                            " ALIAS," +
                            " BRAND," +
                            " TYPE," +
                            " FAVORITE_GROUP_ID " +
                         " )  VALUES ( ?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11, ?12, ?13, ?14, ?15, ?16, ?17)",
                    new Object[] {
                            type,
                            item.getPlaceId(),
                            data.getName(),
                            data.getAddress(),
                            FormatUtils.formatCoordinate(data.getLatitude()),
                            FormatUtils.formatCoordinate(data.getLongitude()),
                            data.getCreatedAt() + "",
                            data.getCategory() + "",
                            data.getPhoneNo(),
                            data.getPoiId() + "",
                            item.getLastAccessedAt() + "",
                            item.getAccessCount() + "",
                            SyncStatus.SYNCED.toString(),
                            data.getName(),
                            data.getBrand(),
                            data.getType(),
                            item.getFavorite_Group_Id() + ""
                    }
            );
        }

    }


    /**
     * Applies a server list of places to USER_DATA, then refreshes the saved-place flags held by
     * FavoritesManager. Favourites, home and office are matched to existing local rows, recents
     * are appended, and items of any other type are skipped.
     */
    public void syncFavoritesAndRecents(ArrayList<FavRecentData> places, UserType type) {

        // A null list returns before the flag refresh; an empty list still runs it.
        if (places == null) return;

        int size = places.size();
        for (int i = 0; i < size; i++) {

            FavRecentData item = places.get(i);
            PlaceData data = item.getPlaceData();
            data.setCatValues(data.getSyncCategory() + "");
            // The item's type id overrides the requested type: 0 forces HOME and 1 forces OFFICE.
            // For example, an item with type id 1 in a FAVOURITES list is stored as OFFICE.
            UserType tp = type;



            // Type id 0 is Home, 1 is Office
            if (item.getType_id() == 0)
                tp = UserType.HOME;
            else if (item.getType_id() == 1)
                tp = UserType.OFFICE;

            // Only FAVOURITES, HOME, OFFICE and RECENTS have cases, so items of other types are
            // left out of the database.
            switch (tp) {
                case FAVOURITES:
                case HOME:
                case OFFICE:

                    // Home and Office along with Favorites will be matched by their temp row id
                    // else upserted

                    if (item.getTempId() >= 0) {
                        // A temp id of 0 or more is taken as a SQLite rowid, so the local row the
                        // item came from is updated in place and gains the server UUID. For
                        // example, temp id 12 binds "12" to WHERE rowid=?18. getEntriesByStatus
                        // fills temp ids from rowid in the same way.
                        writableDatabase.execSQL(
                                "UPDATE USER_DATA set " +
                                        " USER_TYPE=?1 , " +
                                        " UUID=?2 , " +
                                        "NAME=?3 , " +
                                        " ADDRESS=?4 , " +
                                        " LAT=?5 , " +
                                        " LON=?6 , " +
                                        " CREATED_TIMESTAMP=?7 , " +
                                        "CATEGORY=?8 , " +
                                        " TELEPHONE=?9 , " +
                                        " ID=?10 , " +
                                        " TIMESTAMP=?11 , " +
                                        " FREQUENCY=?12 , " +
                                        "DATA_STATUS=?13, " +
                                        " ALIAS=?14, " +
                                        " BRAND=?15, " +
                                        " TYPE=?16, " +
                                        " FAVORITE_GROUP_ID=?17 " +
                                        " WHERE rowid=?18",
                                new String[]{

                                        // USER_TYPE
                                        tp.toString(),
                                        item.getPlaceId(),
                                        data.getName(),
                                        data.getAddress(),

                                        // LAT
                                        FormatUtils.formatCoordinate(data.getLatitude()),

                                        // LON
                                        FormatUtils.formatCoordinate(data.getLongitude()),

                                        // CREATED_TIMESTAMP
                                        data.getCreatedAt() + "",

                                        data.getCategory() + "",
                                        data.getPhoneNo(),
                                        data.getPoiId() + "",
                                        item.getLastAccessedAt() + "",
                                        item.getAccessCount() + "",
                                        SyncStatus.SYNCED.toString(),

                                        // ALIAS
                                        data.getName(),
                                        data.getBrand() + "",
                                        data.getType() + "",
                                        item.getFavorite_Group_Id() + "",
                                        item.getTempId() + ""


                                });

                    } else {
                        // Without a temp id the item is matched by UUID through upsertPlace.
                        upsertPlace(item, tp);
                    }


                    break;
                // Recent items are inserted with no existence check, so applying the same list
                // twice adds every row twice.
                case RECENTS:

                    // recents are always inserted

                    writableDatabase.execSQL(
                                " INSERT INTO USER_DATA ( " +
                                " USER_TYPE, " +
                                " UUID, " +
                                "NAME, " +
                                " ADDRESS, " +
                                " LAT, " +
                                " LON, " +
                                " CREATED_TIMESTAMP, " +
                                "CATEGORY, " +
                                " TELEPHONE, " +
                                " ID, " +
                                " TIMESTAMP, " +
                                " FREQUENCY, " +
                                "DATA_STATUS," +
                                " ALIAS," +
                                " BRAND," +
                                " TYPE," +
                                " FAVORITE_GROUP_ID " +
                                " )  VALUES ( ?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11, ?12, ?13, ?14, ?15, ?16, ?17)",
                        new Object[]{
                                tp.toString(),
                                item.getPlaceId(),
                                data.getName(),
                                data.getAddress(),

                                // LAT
                                FormatUtils.formatCoordinate(data.getLatitude()),

                                // LON
                                FormatUtils.formatCoordinate(data.getLongitude()),

                                // CREATED_TIMESTAMP
                                data.getCreatedAt() + "",

                                data.getCategory() + "",
                                data.getPhoneNo(),
                                data.getPoiId() + "",
                                item.getLastAccessedAt() + "",
                                item.getAccessCount() + "",
                                SyncStatus.SYNCED.toString(),

                                // ALIAS
                                data.getName(),
                                data.getBrand() + "",
                                data.getType() + "",
                                item.getFavorite_Group_Id() + ""
                        });

                    break;
            }
        }

        // refresh saved state for places
        FavoritesManager.getInstance( context ).refreshSavedFlags();
    }


    /**
     * Like syncFavoritesAndRecents, but each item goes through the UUID-based upsertPlace for
     * every type, with no rowid matching and no flag refresh.
     */
    public void syncEntries(ArrayList<FavRecentData> places, UserType type){

        if(places==null)
            return;

        int size = places.size();

        for(int i=0 ; i<size; i++){
            FavRecentData item = places.get(i);

            UserType tp = type;
            // Type id 0 is Home, 1 is Office
            if(item.getType_id()==0)
                        tp = UserType.HOME;
            else if(item.getType_id()==1)
                        tp = UserType.OFFICE;

            upsertPlace(item, tp);
        }
    }

    /**
     * Updates latest timestamp and frequency of the entry that matches the given place. entryExists(MapPlace, UserType)
     * should be called first to make sure the entry exists.
     *
     * @param place
     *            place to be touched
     * @param userTypeID
     *            Which type of entry to touch: favourites, recents, destinations, or favcams
     * @return false if place is null, true otherwise
     */
    public boolean touchEntry (MapPlace place, UserType userTypeID ) {
        // Nothing to touch
        if (place == null) return false;


        // Set default DATA_STATUS to MODIFIED
        UserDataDatabase.SyncStatus status = UserDataDatabase.SyncStatus.MODIFIED;

        // If matching ID is missing, reset DATA_STATUS to new
        if(place.getPlace_id()==null || place.getPlace_id().equalsIgnoreCase("-1") ){
            // A place with no server id (null or '-1') stays NEW after the touch, so the next sync
            // still sends it as new rather than as a change.
            status = UserDataDatabase.SyncStatus.NEW;
        }


        // FAVOURITES rows are matched by ALIAS, and HOME and OFFICE only reach the break, so they
        // return true without any update. Every other type uses the default branch, which matches
        // on name and formatted coordinates. The new frequency is the place's own frequency plus
        // one, so a place that carries frequency 3 writes 4 whatever the row held.
        switch (userTypeID) {
            case FAVOURITES:

                // TIMESTAMP is written in seconds, matching insertEntry.
                writableDatabase.execSQL("UPDATE USER_DATA set " +
                                "TIMESTAMP=?1, " +
                                "FREQUENCY=?2, " +
                                "DATA_STATUS=?3 " +
                                "WHERE " +
                                "ALIAS=?4 " +
                                "AND USER_TYPE=?5",
                        new String[] {
                                String.valueOf(System.currentTimeMillis() / 1000),
                                String.valueOf(place.getFrequency() + 1),
                                status.toString(),
                                place.getCustomName(),
                                userTypeID.toString()
                        });

                return true;

            default:

                // All rows sharing the same name, coordinates and type are touched together.
                writableDatabase.execSQL("UPDATE USER_DATA set " +
                                "TIMESTAMP=?1, " +
                                "FREQUENCY=?2," +
                                "DATA_STATUS=?3 " +
                                "WHERE " +
                                "NAME=?4 " +
                                "AND LAT=?5 " +
                                "AND LON=?6 " +
                                "AND USER_TYPE=?7",
                        new String[] {
                                String.valueOf(System.currentTimeMillis() / 1000),
                                String.valueOf(place.getFrequency() + 1),
                                status.toString(),
                                place.getName(),
                                FormatUtils.formatCoordinate(place.getCoord_LatLon().getLatitude()),
                                FormatUtils.formatCoordinate(place.getCoord_LatLon().getLongitude()),
                                userTypeID.toString()
                        });

                return true;

            case HOME:
            case OFFICE:
                break;
        }

        return true;

    }

    /**
     * Returns the sorted (by frequency, timestamp or distance) entry list from the USER_DATA table given the user type id
     *
     * @param userTypeID
     *            type of the user: favourite, recent, home, office, destination
     * @param sortBy
     *            field to sort by
     * @return sorted MapPlace[] object array
     */
    public MapPlace[] getSortedEntries(UserType userTypeID, SortField sortBy) {
        // An empty array is the result for any sort field without a case.
        MapPlace[] sortedList = new MapPlace[0];
        switch (sortBy) {
            case FREQUENCY:
            case TIMESTAMP:
                sortedList = queryEntriesOrderedBy(userTypeID, sortBy);
                break;
            case DISTANCE:
                sortedList = queryEntriesByDistance(userTypeID);
                break;

        }

        return sortedList;
    }


    public ArrayList<PlaceID> getPlaceIdsByStatus(UserType type,  SyncStatus status){

        // Returns the server UUIDs of the rows with the given type and status. Rows that were
        // never synced yield PlaceIDs holding '-1'.
        Cursor cursor = readableDatabase.query("USER_DATA", new String[]{"UUID"}, "USER_TYPE=?1 AND DATA_STATUS=?2", new String[]{type.toString(), status.toString()}, null, null, null);
        ArrayList<PlaceID> arrayList = new ArrayList<PlaceID>(cursor.getCount());
        while (cursor.moveToNext()) {
            arrayList.add(new PlaceID(cursor.getString(0)));
        }
        cursor.close();

        return arrayList;

    }


    public ArrayList<MapPlace> getEntriesByStatus(UserType userTypeID,  SyncStatus status) {

        Cursor cursor = readableDatabase.query("USER_DATA",
                new String[] { "USER_TYPE", "FREQUENCY", "TIMESTAMP", "ALIAS", "ID", "NAME", "LAT", "LON", "X", "Y", "ADDRESS", "MAP", "CATEGORY","TYPE","BRAND","DATA_STATUS", "rowid","CREATED_TIMESTAMP", "UUID", "FAVORITE_GROUP_ID" },
                " USER_TYPE=?1 AND DATA_STATUS=?2", new String[] { userTypeID.toString(), status.toString() }, null, null, null);

        // The list is sized from the row count, so no resizing happens while the cursor is read.
        ArrayList<MapPlace> arrayList = new ArrayList<MapPlace>(cursor.getCount());
        MapPlace entry;
        while (cursor.moveToNext()) {
            entry = new MapPlace();
            entry.setUserType(UserType.valueOf(cursor.getString(0)));
            entry.setFrequency(cursor.getLong(1));
            entry.setTimestamp(cursor.getLong(2));
            entry.setId(cursor.getInt(4));
            // HOME and OFFICE always show the stored name. Other types show the alias unless it is
            // null or only whitespace, so an alias of "  " falls back to NAME.
            switch (userTypeID) {
                case HOME:
                    entry.setName( cursor.getString(5));
                    break;
                case OFFICE:
                    entry.setName( cursor.getString(5));
                    break;
                default:
                    String custom = cursor.getString(3);
                    if(custom!=null && !custom.trim().equalsIgnoreCase("")){
                        entry.setName(custom);
                    }else{
                        entry.setName(cursor.getString(5));
                    }
            }
            entry.setCoordLatLon( cursor.getDouble(6), cursor.getDouble(7));
            entry.setAddress( cursor.getString(10));
            entry.setCategory(cursor.getInt(12));
            entry.setType(cursor.getInt(13));
            entry.setBrand(cursor.getInt(14));

            // The rowid is kept as the temp id so that the row can later be updated in place by
            // rowid.
            int rowId = (int) cursor.getLong(cursor.getColumnIndex("rowid"));
            entry.setTemp_id(rowId);

            long created_at = cursor.getLong(17);
            entry.setCreated_at(created_at);

            entry.setPlace_id(cursor.getString(18));

            entry.setFavoriteGroupId(cursor.getString(19));

            arrayList.add(entry);
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Removes the entry matching the given place. If no matching unsynced (NEW) entry exists, the entry is only marked
     * as deleted; otherwise it is deleted from the table.
     *
     * @param place
     *            place to be removed
     * @param userTypeID
     *            UserTypeID of the entry: favourite, recent, home, office, destination, or favcam
     * @return true if the entry was marked as deleted
     */

    public boolean removeEntry(MapPlace place, UserType userTypeID) {

        // Example: removing a synced favourite finds no NEW row with its alias, so the row is only
        // marked DELETED and returns true. Removing a favourite that is still NEW skips this
        // branch and deletes it outright, returning false.
        if (isUniqueEntry(place, userTypeID)) {
            markEntryDeleted(place, userTypeID);
            return true;
        }

        // The delete key depends on the type: name plus formatted coordinates, the type alone, or
        // the numeric ID.
        switch (userTypeID) {
            case FAVOURITES:
            case RECENTS:
                writableDatabase.delete(
                        "USER_DATA",
                        "NAME=?1 AND LAT=?2 AND LON=?3 AND USER_TYPE=?4",
                        new String[] { place.getName(),
                                FormatUtils.formatCoordinate(place.getCoord_LatLon().getLatitude()),
                                FormatUtils.formatCoordinate(place.getCoord_LatLon().getLongitude()),
                                userTypeID.toString() });
                break;
            case HOME:
            case OFFICE:
            case DESTINATION:
                // Home, office and destination are matched by type alone, so every row of that
                // type is deleted.
                writableDatabase.delete(
                        "USER_DATA",
                        "USER_TYPE=?1",
                        new String[] { userTypeID.toString() });
                break;
            case FAVCAM:
            case PRAYERTIMING:
            case WEATHER:
                // Weather and prayer-timing IDs include the category offset, so callers pass an
                // already offset place, as replaceEntryWithOffset does.
                writableDatabase.delete(
                        "USER_DATA",
                        "ID=?1 AND USER_TYPE=?2",
                        new String[] { String.valueOf(place.getId()), userTypeID.toString() });
                break;
            case PUSHTOCAR:
                writableDatabase.delete(
                        "USER_DATA",
                        "ID=?1 AND USER_TYPE=?2",
                        new String[] { String.valueOf(place.getId()), userTypeID.toString() });
                break;
        }


        return false;
    }


    /**
     * Returns true when no NEW row matches the place, which makes removeEntry mark rows as deleted
     * instead of deleting them. The camera, weather, prayer and push-to-car types always return
     * false, so their rows are always deleted outright.
     */
    private boolean isUniqueEntry(MapPlace place, UserType userTypeID){

        boolean result = false;
        Cursor cursor ;
        int size = 0;

        switch (userTypeID) {
            case FAVOURITES:

                // Favourites are matched by alias, while the hard delete in removeEntry matches
                // them by name and coordinates.
                cursor = readableDatabase.query(
                        "USER_DATA",
                        null,
                        "ALIAS=?1 AND USER_TYPE=?2 AND DATA_STATUS=?3",
                        new String[]{place.getCustomName(), userTypeID.toString(), SyncStatus.NEW.toString()}, null,
                        null, null);

                size = cursor.getCount();
                cursor.close();
                break;

            case RECENTS:
            case HOME:
            case OFFICE:

                cursor = readableDatabase.query(
                        "USER_DATA",
                        null,
                        "NAME=?1 AND LAT=?2 AND LON=?3 AND USER_TYPE=?4 AND DATA_STATUS=?5",
                        new String[]{place.getName(), FormatUtils.formatCoordinate(place.getCoord_LatLon().getLatitude()), FormatUtils.formatCoordinate(
                                place.getCoord_LatLon().getLongitude()), userTypeID.toString(), SyncStatus.NEW.toString() }, null,
                        null, null);

                size = cursor.getCount();
                cursor.close();
                break;

            // For destinations any row counts, whatever its status, so an existing destination is
            // always deleted outright and a missing one is "marked" with no rows affected.
            case DESTINATION:

                cursor = readableDatabase.query(
                        "USER_DATA",
                        null,
                        "USER_TYPE=?1",
                        new String[] { userTypeID.toString()}, null,
                        null, null);

                size = cursor.getCount();
                cursor.close();
                break;

            case PUSHTOCAR:
            case FAVCAM:
            case WEATHER:
            case PRAYERTIMING:

                return false;

        }

        // A count of zero means no NEW match.
        if(size == 0 ){
            result = true;
        }

        return  result;
    }

    /**
     * Marks matching rows DELETED and blanks NAME and ALIAS, so they drop out of name and alias
     * lookups while staying in the table until sync removes them.
     */
    private void markEntryDeleted(MapPlace place, UserType userTypeID) {
        switch (userTypeID) {
            case FAVOURITES:
                // Favourites are matched by type and name here.
                writableDatabase.execSQL("UPDATE USER_DATA set " +
                                " DATA_STATUS=?1, " +
                                " NAME=?2 , " +
                                "ALIAS=?3" +
                                "WHERE USER_TYPE=?4 AND NAME=?5",
                        new String[]{
                                SyncStatus.DELETED.toString(),
                                "",
                                "",
                                userTypeID.toString(),
                                place.getName()
                        });
                break;

            case DESTINATION:
                // All destination rows are marked at once.
                writableDatabase.execSQL("UPDATE USER_DATA set " +
                                " DATA_STATUS=?1, " +
                                " NAME=?2 , " +
                                "ALIAS=?3" +
                                "WHERE USER_TYPE=?4",
                        new String[]{
                                SyncStatus.DELETED.toString(),
                                "",
                                "",
                                userTypeID.toString()

                        });
                break;


            default:

                // Other types are matched by their server UUID. A place whose id is '-1' therefore
                // matches every unsynced row of that type.
                writableDatabase.execSQL("UPDATE USER_DATA set " +
                                " DATA_STATUS=?1, " +
                                " NAME=?2 , " +
                                "ALIAS=?3" +
                                "WHERE USER_TYPE=?4 AND UUID=?5",
                        new String[]{
                                SyncStatus.DELETED.toString(),
                                "",
                                "",
                                userTypeID.toString(),
                                place.getPlace_id()

                        });
                break;
        }
    }


    /**
     * returns the TrafficCameraBasicVector object containing camera details
     *
     * @param catFilter
     *            catFilter
     * @return TrafficCameraBasicVector object
     */
    public TrafficCameraBasicVector getTrafficCameras(int catFilter) {
        // Reads the favourite-camera IDs, decoded with the given category filter, and asks the
        // native navigation layer for their camera records.
        return navigation_system.getTrafficCamerasForIds(queryIdsByType(catFilter, UserType.FAVCAM));
    }

    public IntVector getIdsByType(int catFilter, UserType userTypeID) {
        return queryIdsByType(catFilter, userTypeID);
    }




    /*
    =====================================
    HELPERS
    =====================================
     */

    private IntVector queryIdsByType(int catFilter, UserType userTypeID) {

        // Returns the IDs of rows of the given type whose stored ID ends in the given category
        // filter, with that filter removed, newest first.
        IntVector ids = new IntVector();

        // The filter compares ID%10000 as text with the filter's decimal string. For example,
        // stored ID 420007 with filter 7 gives 7, which matches "7".
        Cursor cursor = readableDatabase.query("USER_DATA", new String[] { "USER_TYPE", "FREQUENCY", "TIMESTAMP", "ALIAS", "ID", "NAME", "LAT", "LON", "X", "Y", "ADDRESS", "MAP", "CATEGORY",
                        "TYPE" }, "cast(ID%10000 as text)=?1 AND USER_TYPE=?2", new String[] { String.valueOf(catFilter), userTypeID.toString() }, null, null,
                SortField.TIMESTAMP.toString() + " desc");
        MapPlace entry;
        while (cursor.moveToNext()) {
            entry = new MapPlace();
            entry.setUserType(UserType.valueOf(cursor.getString(0)));
            entry.setFrequency(cursor.getLong(1));
            entry.setTimestamp(cursor.getLong(2));
            entry.setCustomName(cursor.getString(3));
            // The offset is undone as (ID - filter) / 10000: (420007 - 7) / 10000 = 42. Only the
            // ID reaches the result; the other fields set on entry are not returned.
            entry.setId((cursor.getInt(4) - catFilter) / 10000);
            entry.setName(cursor.getString(5));
            entry.setCoordLatLon(cursor.getDouble(6), cursor.getDouble(7));
            entry.setAddress(cursor.getString(10));
            entry.setCategory(cursor.getInt(12));
            entry.setType(cursor.getInt(13));

            ids.add(entry.getId());
        }
        cursor.close();

        return ids;
    }


    private MapPlace[] queryEntriesOrderedBy(UserType userTypeID, SortField orderBy) {

        // The last known position is converted to map coordinates once, and each entry measures
        // its distance from it.
        CCoordBasic coordBasic = navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition());
        // DELETED rows are left out. The ORDER BY is the sort field's name followed by desc, for
        // example "TIMESTAMP desc", so the highest counts or newest entries come first.
        Cursor cursor = readableDatabase.query(
                "USER_DATA",
                new String[] { "USER_TYPE", "FREQUENCY", "TIMESTAMP", "ALIAS", "ID", "NAME", "LAT", "LON", "X", "Y", "ADDRESS", "MAP", "CATEGORY","TYPE","BRAND","UUID" },
                "USER_TYPE=?1 AND DATA_STATUS!=?2", new String[] { userTypeID.toString(), UserDataDatabase.SyncStatus.DELETED.toString() }, null, null,
                orderBy.toString() + " desc");
        MapPlace entry;
        MapPlace[] arrayList = new MapPlace[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            entry = new MapPlace();
            entry.setUserType(UserType.valueOf(cursor.getString(0)));
            entry.setFrequency(cursor.getLong(1));
            entry.setTimestamp(cursor.getLong(2));
            entry.setId(cursor.getInt(4));
            // HOME and OFFICE get a localized label as their custom name instead of the stored
            // alias.
            switch (userTypeID) {
                case HOME:
                    entry.setCustomName(context.getString(StringRes.home));
                    entry.setName(cursor.getString(5));
                    break;
                case OFFICE:
                    entry.setCustomName(context.getString(StringRes.office));
                    entry.setName( cursor.getString(5));
                    break;
                default:
                    entry.setCustomName(cursor.getString(3));
                    entry.setName( cursor.getString(5));
            }
            entry.setCoordLatLon( cursor.getDouble(6), cursor.getDouble(7));
            entry.setAddress( cursor.getString(10));
            entry.setCategory(cursor.getInt(12));
            entry.setType(cursor.getInt(13));
            entry.setBrand(cursor.getInt(14));
            entry.setPlace_id(cursor.getString(15));
            entry.setDistanceFromThisPoint(coordBasic);
            arrayList[i++] = entry;

        }
        cursor.close();
        return arrayList;
    }

    /**
     * Loads the non-deleted rows of a type in no set order, then sorts them in memory by the
     * distance each entry computed from the last known position.
     */
    private MapPlace[] queryEntriesByDistance(UserType userTypeID) {

        CCoordBasic coordBasic = navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition());
        Cursor cursor = readableDatabase.query(
                "USER_DATA",
                new String[] { "USER_TYPE", "FREQUENCY", "TIMESTAMP", "ALIAS", "ID", "NAME", "LAT", "LON", "X", "Y", "ADDRESS", "MAP", "CATEGORY","TYPE","BRAND", "UUID" },
                "USER_TYPE=?1 AND DATA_STATUS!=?2", new String[] { userTypeID.toString(), UserDataDatabase.SyncStatus.DELETED.toString() }, null, null,null);
        MapPlace entry;

        MapPlace[] arrayList = new MapPlace[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            entry = new MapPlace();
            entry.setUserType(UserType.valueOf(cursor.getString(0)));
            entry.setFrequency(cursor.getLong(1));
            entry.setTimestamp(cursor.getLong(2));
            entry.setCustomName(cursor.getString(3));
            entry.setId(cursor.getInt(4));
            entry.setName( cursor.getString(5));
            entry.setCoordLatLon( cursor.getDouble(6), cursor.getDouble(7));
            entry.setAddress( cursor.getString(10));
            entry.setCategory(cursor.getInt(12));
            entry.setType(cursor.getInt(13));
            entry.setBrand(cursor.getInt(14));
            entry.setPlace_id(cursor.getString(15));

            entry.setDistanceFromThisPoint(coordBasic);
            arrayList[i++] = entry;

        }
        cursor.close();
        MapPlace.sortByDistance(arrayList);
        return arrayList;
    }


    /**
     * Removes the entry after applying the same ID offset that addEntryWithOffset uses when
     * inserting, so both methods refer to the same stored row.
     */
    public void replaceEntryWithOffset(int catFilter, MapPlace place, UserType userTypeID) {

        MapPlace newEntry = new MapPlace(place);
        // offset the id by the category filter
        switch (userTypeID) {
            case PRAYERTIMING:
            case WEATHER:
                // For example, ID 42 with filter 7 becomes 42 * 10000 + 7 = 420007. Other types
                // keep their ID unchanged.
                int newId = newEntry.getId() * 10000 + catFilter;
                newEntry.setId(newId);
        }

        // Weather and prayer types never count as unique in isUniqueEntry, so this always deletes
        // the row outright.
        removeEntry(newEntry, userTypeID);
    }




    /*
    =====================================
    * QUERY AND UPDATE METHODS
    =====================================
     */



    public void deletePlaces(ArrayList<PlaceID> placeIds ) {

            // A null list is ignored, and in that case the saved flags are not refreshed either.
            if(placeIds==null)
                return;

            int size = placeIds.size();
            for(int i=0 ; i<size ; i++){
                PlaceID placeId = placeIds.get(i);
                // Rows are deleted outright by UUID, whatever their status or type.
                writableDatabase.delete(
                            "USER_DATA",
                            "UUID=?1",
                            new String[] { "" + placeId.getPlace_id()});
            }

            // refresh saved state for places
            FavoritesManager.getInstance( context ).refreshSavedFlags();

    }


    /**
     * Deletes every row of the type outright, without marking anything DELETED.
     */
    public void deleteEntriesByType(UserType type) {


        writableDatabase.delete(
                "USER_DATA",
                "USER_TYPE=?1",
                new String[]{type.toString()});
    }

    /**
     * Deletes unsynced (NEW) entries of the given type and marks the remaining ones as deleted.
     */
    public void clearEntries(UserType type) {
        // Deleting the NEW rows first means rows the server never saw vanish outright, and only
        // the remaining rows are marked DELETED by the update below.
        writableDatabase.delete(
                "USER_DATA",
                "DATA_STATUS=?1 AND USER_TYPE=?2",
                new String[]{SyncStatus.NEW.toString(), type.toString()});

        // Every remaining row of the type, including ones already marked DELETED, gets status
        // DELETED and a blank name and alias.
        writableDatabase.execSQL("UPDATE USER_DATA set " +
                        " DATA_STATUS=?1 , " +
                        "NAME=?2 , " +
                        "ALIAS=?3" +
                        "WHERE USER_TYPE=?4",
                new String[]{
                        SyncStatus.DELETED.toString(),
                        "",
                        "",
                        type.toString()
                });
    }

    public void resetSyncStatus(){
        // With no WHERE clause, every USER_DATA row becomes NEW with UUID '-1'. After this,
        // uuidExists finds none of them, and touch and update keep them NEW.
        writableDatabase.execSQL("UPDATE USER_DATA set " +
                        " DATA_STATUS=?1, " +
                        " UUID=?2 ",
                new String[]{
                        SyncStatus.NEW.toString(),
                        "-1"
                });
    }

    /**
     * Updates the custom name (alias) of the entry matching oldEntry.
     *
     * @param oldEntry
     *            used to lookup the entry to be update
     * @param newEntry
     *            used for new values, only used in changing the custom name
     * @return false if the new alias already exists, true otherwise
     */
    public boolean updateEntry(MapPlace oldEntry, MapPlace newEntry, UserType UserTypeID) {

        // Alias already taken
        if ( aliasExists(newEntry, UserTypeID)) {
            // The new alias is checked against the non-deleted rows of the same type, including
            // the entry itself, so keeping the same alias also returns false.
            return false;
        }

        // The status follows the same rule as touchEntry: NEW while the entry has no server id,
        // otherwise MODIFIED.
        SyncStatus status = SyncStatus.MODIFIED;

        if(newEntry.getPlace_id()==null || newEntry.getPlace_id().equalsIgnoreCase("-1") ){
            status = SyncStatus.NEW;
        }

        switch (UserTypeID) {

            case FAVOURITES:

                // Favourites are matched by both their old alias and their ID; other types are
                // matched by ID alone.
                writableDatabase.execSQL("UPDATE USER_DATA set " +
                                "ALIAS=?1, " +
                                "DATA_STATUS=?2, " +
                                "TIMESTAMP=?3 WHERE " +
                                "ALIAS=?4 AND USER_TYPE=?5 AND ID=?6",
                        new String[]{
                                newEntry.getCustomName(),
                                status.toString(),
                                String.valueOf(System.currentTimeMillis() / 1000),
                                oldEntry.getCustomName(),
                                UserTypeID.toString(),
                                String.valueOf(oldEntry.getId())
                        });
                break;

            default:
                writableDatabase.execSQL("UPDATE USER_DATA set " +
                                "ALIAS=?1 ," +
                                " DATA_STATUS=?2, " +
                                " TIMESTAMP=?3 WHERE " +
                                "ID=?4 AND USER_TYPE=?5",
                        new String[]{
                                newEntry.getCustomName(),
                                status.toString(),
                                String.valueOf(System.currentTimeMillis() / 1000),
                                String.valueOf(oldEntry.getId()),
                                UserTypeID.toString()
                        });
                break;

        }

        return true;

    }



    /**
     * Searches the USER_DATA table by name of the place and UserTypeID
     *
     * @param searchKey
     *            place that contains the name
     * @param userTypeID
     *            UserTypeID of the entry: favourite, recent, home, office, destination, or favcam
     * @return an entry if found, null if no entry matches
     */
    public MapPlace findEntryByName(MapPlace searchKey, UserType userTypeID) {

        // A null key returns null before any query.
        if (searchKey == null)
            return null;

        // With a null projection, the column indices below follow the table's column order as
        // declared in onCreate, while UUID is looked up by name.
        Cursor cursor = readableDatabase.query("USER_DATA",null,
                "NAME=?1 AND USER_TYPE=?2 AND DATA_STATUS<>?3", new String[] { searchKey.getName(),
                        userTypeID.toString(), SyncStatus.DELETED.toString() }, null, null, null);

        MapPlace entry = null;
        // Only the first matching row is read, so duplicates with the same name are ignored.
        if (cursor.moveToNext()) {
                entry = new MapPlace();
                entry.setUserType(UserType.valueOf(cursor.getString(0)));
                entry.setFrequency(cursor.getLong(1));
                entry.setTimestamp(cursor.getLong(2));
                entry.setCustomName(cursor.getString(3));
                entry.setId(cursor.getInt(4));
                entry.setName( cursor.getString(5));
                entry.setCoordLatLon( cursor.getDouble(6), cursor.getDouble(7));
                entry.setAddress( cursor.getString(10));
                entry.setCategory(cursor.getInt(12));
                entry.setType(cursor.getInt(13));
                entry.setBrand(cursor.getInt(14));
                entry.setPlace_id(cursor.getString(cursor.getColumnIndex("UUID")));
            }
        cursor.close();
        return entry;

    }

    /**
     * Creates the message and button tables, storing boolean flags as the text 'true' or 'false'.
     * This runs both for a new database and from each upgrade branch.
     */
    private void createMessageTables( SQLiteDatabase db ){

        // Create the table USER_MESSAGE_DATA
        String sql = "CREATE TABLE USER_MESSAGE_DATA (" +
                "MESSAGE_ID text PRIMARY KEY, " +
                "READ_RECEIPT text, " +
                "MESSAGE_TITLE text, " +
                "MESSAGE_CONTENT text, " +
                "IS_READ text DEFAULT 'false', " +
                "IS_ACTIVE text DEFAULT 'true', " +
                "LOCAL_TIME_STAMP long" +
                ");";

        // MESSAGE_ID is the primary key, so saveMessage's INSERT OR REPLACE overwrites a message
        // received again.
        db.execSQL(sql);

        // Create Table MESSAGE_BUTTONS DATA

        sql = "CREATE TABLE MESSAGE_BUTTONS (" +
                "BUTTON_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "MESSAGE_ID text, " +
                "BUTTON_TEXT text, " +
                "INTENT text, " +
                "DATA_URL text, " +
                "DATA_HEADERS text, " +
                "DATA_METHOD text, " +
                "DATA_POST_DATA text, " +
                "DATA_LATITUDE double, " +
                "DATA_LONGITUDE double, " +
                "DATA_NAME text, " +
                "IS_ENABLED text DEFAULT 'true'" +
                ");";

        // Buttons refer to their message only through MESSAGE_ID text; there is no foreign key, so
        // deleting a message leaves its buttons.
        db.execSQL(sql);

    }


    /**
     * Creates the user data table and the message tables.
     */

    @Override
    public void onCreate(SQLiteDatabase db) {
        // UUID defaults to '-1' and DATA_STATUS to 'NEW', so rows added without these columns
        // start out unsynced.
        String sql = "CREATE TABLE USER_DATA (" +
                "USER_TYPE text, " +
                "FREQUENCY long, " +
                "TIMESTAMP long, " +
                "ALIAS text, " +
                "ID int, " +
                "NAME text, " +
                "LAT double, " +
                "LON double, " +
                "X long, " +
                "Y long, " +
                "ADDRESS text, " +
                "MAP text," +
                "CATEGORY int," +
                "TYPE int," +
                "BRAND int, " +
                "CREATED_TIMESTAMP long, " +
                "TELEPHONE text,"+
                "UUID text DEFAULT '-1',"+
                "DATA_STATUS text DEFAULT 'NEW', " +
                "FAVORITE_GROUP_ID text" +
                ");";

        db.execSQL(sql);

        // The message tables are created alongside USER_DATA in the same new database.
        createMessageTables(db);
    }

    /**
     * Migrates older schema versions to the current one.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each branch tests one exact old version, so exactly one branch runs for versions 2, 3 or
        // 4, and nothing runs for any other version.
        if (oldVersion == 2) {

            db.execSQL("ALTER TABLE USER_DATA ADD UUID text DEFAULT '-1'");

            db.execSQL("ALTER TABLE USER_DATA ADD DATA_STATUS text DEFAULT 'NEW'");

            db.execSQL("ALTER TABLE USER_DATA ADD BRAND int DEFAULT '-1'");

            // Old timestamps are turned from milliseconds into seconds, matching the seconds that
            // insertEntry writes. Coordinates are rounded after subtracting half a unit in the
            // sixth decimal, so 12.3456789 becomes round(12.3456784, 6) = 12.345678.
            db.execSQL("UPDATE USER_DATA set " +
                               " CREATED_TIMESTAMP=TIMESTAMP/1000 , " +
                               " TIMESTAMP=TIMESTAMP/1000, " +
                               " LAT = round(LAT - 0.0000005 , 6), " +
                               " LON = round(LON - 0.0000005 , 6) ");

            db.execSQL("ALTER TABLE USER_DATA ADD FAVORITE_GROUP_ID text ");

            createMessageTables(db);
        }
        // Version 3 already has the sync columns and gains only the favourite group column and the
        // message tables.
        if(oldVersion==3){
            db.execSQL("ALTER TABLE USER_DATA ADD FAVORITE_GROUP_ID text ");

            createMessageTables(db);
        }

        // Version 4 needs only the message tables.
        if(oldVersion==4){

            createMessageTables(db);

        }
    }







    /*
    ======================================================
    *  LEGACY ALGORITHM
    *  setId(getId() × 10000 + catfilter);
    =====================================================
     */

    /**
     * Inserts the entry, offsetting the id of weather and prayer timing entries by the category filter.
     *
     * @param catFilter
     *            category filter added to the id
     * @param entry
     *            entry to insert
     * @param userType
     *            type of the entry
     */

    public void addEntryWithOffset(int catFilter, MapPlace entry, UserType userType) {
        // The entry is copied before its ID is changed, so the caller's place keeps its original
        // ID.
        MapPlace newEntry = new MapPlace(entry);

        // offset the id by the category filter
        switch (userType) {
            case PRAYERTIMING:
            case WEATHER:
                // There is no break, but this is the last statement in the switch. For example, ID
                // 42 with filter 7 is stored as 420007, which queryIdsByType decodes back to 42
                // for filter 7.
                int newId = newEntry.getId() * 10000 + catFilter;
                newEntry.setId(newId);
        }

        // Insert the entry
        insertEntry(newEntry, userType);
    }

    /**
     * Checks if the entry exists, offsetting the id of weather and prayer timing entries by the category filter.
     *
     * @param catFilter
     *            category filter added to the id
     * @param entry
     *            entry to look up
     * @param userType
     *            type of the entry
     * @return true if the entry exists
     */
    public boolean entryExistsWithOffset(int catFilter, MapPlace entry, UserType userType) {
        // The copy gets the same offset as in addEntryWithOffset, so the existence check looks for
        // the ID that insert would store.
        MapPlace newEntry = new MapPlace(entry);

        // offset the id by the category filter
        switch (userType) {
            case PRAYERTIMING:
            case WEATHER:
                int newId = newEntry.getId() * 10000 + catFilter;
                newEntry.setId(newId);
        }

        // Query database and return result
        return entryExists(newEntry, userType);
    }

    /*
    =====================================
      Helper Functions
    =====================================
     */

    public boolean uuidExists(String uuid) {

        // '-1' is the placeholder for rows without a server id, so it never counts as present. A
        // null uuid throws NullPointerException here.
        if(uuid.equalsIgnoreCase("-1")){
            return false;
        }

        // Rows of any type and any status count as matches, including DELETED ones.
        Cursor cursor = readableDatabase.query("USER_DATA", null, "UUID=?1", new String[]{uuid}, null, null, null);
        int size = cursor.getCount();
        cursor.close();

        return size > 0;

    }


    /**
     * Returns true when a non-deleted row of the given type matches the place. The match key
     * depends on the type: name and coordinates, the type alone, or the numeric ID.
     */
    public boolean entryExists(MapPlace place, UserType userTypeID) {


        boolean exists = false;
        Cursor cursor;

        switch (userTypeID) {
            case FAVOURITES:

                // The coordinates go through the same formatting as on insert, so a text
                // comparison against stored LAT and LON can match.
                cursor = readableDatabase.query("USER_DATA", null, "NAME=?1 AND LAT=?2 AND LON=?3 AND USER_TYPE=?4 AND DATA_STATUS<>?5",
                        new String[] { place.getName(), FormatUtils.formatCoordinate(place.getLat()), FormatUtils.formatCoordinate(place.getLon()), userTypeID.toString(), SyncStatus.DELETED.toString() },
                        null,
                        null, null);

                exists = cursor.getCount() > 0;

                cursor.close();

                break;

            case RECENTS:

                cursor = readableDatabase.query("USER_DATA", null, "NAME=?1 AND LAT=?2 AND LON=?3 AND USER_TYPE=?4 AND DATA_STATUS<>?5",
                        new String[] { place.getName(), FormatUtils.formatCoordinate(place.getLat()), FormatUtils.formatCoordinate(place.getLon()), userTypeID.toString(), SyncStatus.DELETED.toString() },
                        null,
                        null, null);

                exists = cursor.getCount() > 0;

                cursor.close();

                break;

            case DESTINATION:

                // Any destination row counts, including one marked DELETED.
                cursor = readableDatabase
                        .query("USER_DATA", null, "USER_TYPE=?1",
                        new String[] { userTypeID.toString() }, null, null, null);

                exists = cursor.getCount() > 0;

                cursor.close();

                break;

            case HOME:
            case OFFICE:

                // Home and office match on type alone, so any stored home or office counts as this
                // place.
                cursor = readableDatabase.query("USER_DATA", null, "USER_TYPE=?1 AND DATA_STATUS<>?2",
                        new String[]{ userTypeID.toString(), SyncStatus.DELETED.toString() }, null, null, null);

                exists = cursor.getCount() > 0;
                cursor.close();
                break;



            default:

                // Other types match on the numeric ID, which for weather and prayer rows already
                // includes the category offset.
                cursor = readableDatabase.query(
                        "USER_DATA",
                        null,
                        "ID=?1 AND USER_TYPE=?2  AND DATA_STATUS<>?3",
                        new String[] { String.valueOf(place.getId()), userTypeID.toString(),
                                SyncStatus.DELETED.toString() }, null,
                        null, null);
                exists = cursor.getCount() > 0;
                cursor.close();
            }

        return exists;
    }

    /**
     * Returns true when a non-deleted row of the type already uses the key's custom name as its
     * alias.
     */
    public boolean aliasExists(MapPlace searchKey, UserType userType){

        Cursor cursor = readableDatabase.query("USER_DATA", null, "ALIAS=?1 AND USER_TYPE=?2 AND DATA_STATUS<>?3", new String[]{searchKey.getCustomName(), userType.toString(), SyncStatus.DELETED.toString()}, null, null, null);

        int size = cursor.getCount();

        cursor.close();

        return size>0;

    }

    public boolean hasUnsyncedEntries() {

        // Any favourite, recent, home or office row not yet SYNCED counts, including ones that are
        // NEW, MODIFIED or DELETED.
        Cursor cursor = readableDatabase.query("USER_DATA", null,
                "DATA_STATUS<>?1 AND (USER_TYPE=?2 OR USER_TYPE=?3 OR USER_TYPE=?4 OR USER_TYPE=?5)",
                new String[]{SyncStatus.SYNCED.toString(), UserType.FAVOURITES.toString(), UserType.RECENTS.toString(),
                        UserType.HOME.toString(), UserType.OFFICE.toString()}, null, null, null);

        int size = cursor.getCount();

        cursor.close();

        return size > 0;

    }

	/**
	 * Builds a short list of at most four places: up to two recents first, then the most frequent
	 * favourite and the most recent favourite. Each place appears only once, as decided by
	 * MapPlace's own equality in the HashSet.
	 */
	public MapPlace[] getQuickAccessEntries() {

        HashSet<MapPlace> set = new HashSet<MapPlace>();
        ArrayList<MapPlace> toAdd = new ArrayList<MapPlace>();
        // Get latest recent
        ArrayList<MapPlace> toGet = new ArrayList<MapPlace>();




        // Takes the first favourite in frequency order; the break stops after one place.
        MapPlace[] list = getSortedEntries(
                UserDataDatabase.UserType.FAVOURITES,
                UserDataDatabase.SortField.FREQUENCY);
        int len = list.length;

        for (int i = 0; i < len; i++) {

            if (!set.contains(list[i])) {
                toAdd.add(list[i]);
                set.add(list[i]);
                break;
            }

        }

        // Takes the newest favourite not already chosen, so the same favourite is not added twice.
        list = getSortedEntries(
                UserDataDatabase.UserType.FAVOURITES,
                UserDataDatabase.SortField.TIMESTAMP);

        len = list.length;

        for (int i = 0; i < len; i++) {

            if ( !set.contains(list[i])) {
                toAdd.add(list[i]);
                set.add(list[i]);
                break;
            }

        }
        list = getSortedEntries(
                UserDataDatabase.UserType.RECENTS,
                UserDataDatabase.SortField.TIMESTAMP);

        len = list.length;

        int counter = 0;
        // Takes the two newest recents not already chosen, with counter stopping the loop after
        // two.
        for (int i = 0; i < len; i++) {
            if (counter > 1)
                break;
            if ( !set.contains(list[i])) {
                toGet.add(list[i]);
                set.add(list[i]);
                counter++;
            }

        }

        // The recents are inserted at the front. For example, favourites A (top frequency), C
        // (newest) and recents A, D, E give [D, E, A, C].
        toAdd.addAll(0, toGet);

        return toAdd.toArray(new MapPlace[toAdd.size()]);
	}



//  ====================================
//      MESSAGES API
//  ====================================



	/**
	 * Returns the number of active unread messages.
	 */


    public int countUnreadMessages(){

        // Returns 0 when the database was never opened.
        if(readableDatabase == null ){
            return 0;
        }

        // The flags are compared as the text 'true' and 'false' written by the table defaults and
        // by updateMessage.
        String query = "IS_ACTIVE = 'true' AND IS_READ = 'false'";
        Cursor c = readableDatabase.query(false, "USER_MESSAGE_DATA", null, query, null, null, null, null, null);

        int result = 0;
        if(c!=null){
            result = c.getCount();
            c.close();
        }


        return result;
    }

    /**
     * Opens each handle only if it is still null, so the first instance opens them and all later
     * instances reuse them.
     */
    private void openDatabases(){
        if(writableDatabase==null)
                writableDatabase  = this.getWritableDatabase();

        if(readableDatabase==null)
                readableDatabase  = this.getReadableDatabase();

    }

    /**
     * The column indices follow the projection in loadMessageButtons. BUTTON_ID becomes the sort
     * order, and IS_ENABLED is read with Boolean.valueOf, so only the text "true", in any letter
     * case, gives true.
     */
    private MessageButton readMessageButton(Cursor c ){

        MessageButton button = new MessageButton();
        button.sortOrder = c.getInt(0);
        button.text = c.getString(1);
        button.intent = c.getString(2);
        button.actionData = readButtonDetails(c);
        button.enabled = Boolean.valueOf(c.getString(10));
        return button;

    }

    /**
     * Only the exact text "1" counts as true. saveMessage binds a boolean argument, which Android
     * binds as 1 or 0 and which the text column stores as "1" or "0".
     */
    private boolean parseBooleanFlag( String flag ){
        return flag!=null && flag.equals("1");
    }
	/**
	 * The column indices follow the projection in getMessages. Each message then triggers one
	 * extra button query, so reading n messages runs n + 1 queries.
	 */
	private com.norvetia.messages.PushMessage readMessage(Cursor c ){
		com.norvetia.messages.PushMessage message = new com.norvetia.messages.PushMessage();

        message.messageId = c.getString(0);
        message.readReceipt = parseBooleanFlag(c.getString(1)) ;
        message.title = c.getString(2);
        message.content = c.getString(3);
        message.read =  Boolean.valueOf(c.getString(4)) ;
        // LOCAL_TIME_STAMP holds the time of saving in milliseconds, unlike the seconds used in
        // USER_DATA.
        message.receivedAt = c.getLong(5);


        // Load buttons for this message
        message.buttons = loadMessageButtons(message.messageId);

		return message;
	}

    /**
     * Inserts a message and its buttons into the db.
     *
     * @param message
     *            message to be saved
     */
    public void saveMessage( com.norvetia.messages.PushMessage message ){
        // Nothing is saved when the database is not open.
        if(writableDatabase == null )
            return;

        String title = message.title;

        // An empty or null title or content is replaced by a localized default before storing.
        if(TextUtils.isEmpty(title)){
            title = context.getString(StringRes.defaultMessageTitle);
        }

        String content = message.content;

        if(TextUtils.isEmpty(content)){
            content = context.getString(StringRes.defaultMessageContent);
        }

        // A repeated message id replaces the whole row. IS_READ and IS_ACTIVE are not listed, so
        // the replacement takes their defaults 'false' and 'true', and the message shows as unread
        // again.
        writableDatabase.execSQL(
                "INSERT OR REPLACE INTO USER_MESSAGE_DATA ( " +
                        "MESSAGE_ID, " +
                        "READ_RECEIPT, " +
                        "MESSAGE_TITLE, " +
                        "MESSAGE_CONTENT," +
                        " LOCAL_TIME_STAMP" +
                        " ) " +
                        " VALUES ( ?1, ?2, ?3, ?4, ?5 )",

                new Object[] {
                        message.messageId,
                        message.readReceipt,
                        title,
                        content,
                        System.currentTimeMillis()
                }
        );


        ArrayList<MessageButton> buttons = message.buttons;

        // Insert a row in table MESSAGE_BUTTONS for each of the buttons
        if(buttons!=null&&buttons.size()>0){

            // Each button is added as a new row with a fresh BUTTON_ID; rows from an earlier save
            // of the same message are left in place.
            for( MessageButton button : buttons ){
                insertMessageButton(button, message.messageId);
            }

        }

    }

    /**
     * Reads columns 3 to 9 of the button projection in loadMessageButtons. A NULL latitude or
     * longitude comes back as 0.0.
     */
    private com.norvetia.messages.MessageAction readButtonDetails( Cursor c ){
        com.norvetia.messages.MessageAction buttonDetails = new com.norvetia.messages.MessageAction();

        buttonDetails.url = c.getString(3);
        buttonDetails.headers = c.getString(4);
        buttonDetails.method = c.getString(5);
        buttonDetails.postData = c.getString(6);
        buttonDetails.latitude = c.getDouble(7);
        buttonDetails.longitude = c.getDouble(8);
        buttonDetails.name = c.getString(9);

        return buttonDetails;
    }


	/*
        ======================
        Messages
        =======================
      */

    /**
     * Retrieves the active messages
     *
     * @return the messages, or null if the database is not open
     */
    public ArrayList<com.norvetia.messages.PushMessage> getMessages( String orderBy, String limit){

        // Returns null, not an empty list, when the database is not open, so callers tell the two
        // cases apart by checking for null.
        if( readableDatabase== null ){
            return null;
        }

        ArrayList<com.norvetia.messages.PushMessage> messages = new ArrayList<com.norvetia.messages.PushMessage>();


        String query = "IS_ACTIVE = 'true'";
        // Only messages with IS_ACTIVE 'true' are returned. orderBy and limit go straight into the
        // SQL clauses, so they must be valid column expressions and counts, or null for none.
        Cursor c = readableDatabase.query(false, "USER_MESSAGE_DATA",
                new String[] { "MESSAGE_ID", "READ_RECEIPT", "MESSAGE_TITLE", "MESSAGE_CONTENT","IS_READ","LOCAL_TIME_STAMP" },
                query, null, null, null, orderBy, limit);

        if(c!=null){
            if(c.getCount()>0){

                while(c.moveToNext()){
                    messages.add(readMessage(c));
                }

            }
            c.close();

        }

        return messages;
    }

    /**
     * Returns null when the database is not open; otherwise returns a list that may be empty.
     */
    private ArrayList<MessageButton> loadMessageButtons( String messageID ){

        if(readableDatabase==null)
            return null;


        ArrayList<MessageButton> buttons = new ArrayList<MessageButton>();

        String query = "MESSAGE_ID = ?";
        // Ordering by IS_ENABLED DESC compares text, and "true" sorts after "false", so enabled
        // buttons come first.
        Cursor c = readableDatabase.query("MESSAGE_BUTTONS",
                new String[] {
                        "BUTTON_ID",
                        "BUTTON_TEXT",
                        "INTENT",
                        "DATA_URL",
                        "DATA_HEADERS",
                        "DATA_METHOD",
                        "DATA_POST_DATA",
                        "DATA_LATITUDE" ,
                        "DATA_LONGITUDE",
                        "DATA_NAME",
                        "IS_ENABLED"
                },
                query, new String[]{ String.valueOf(messageID) }, null, null, "IS_ENABLED DESC");

        if(c!=null) {
            if (c.getCount() > 0) {

                while (c.moveToNext()) {
                    buttons.add(readMessageButton(c));
                }

            }
            c.close();
        }

        return buttons;
    }

    /**
     * The ContentValues keys must be USER_MESSAGE_DATA column names. When no row has the id, the
     * update changes nothing.
     */
    public void updateMessage(ContentValues contentValues, String messageID){
        if(writableDatabase==null){
            return;
        }
        writableDatabase.update("USER_MESSAGE_DATA", contentValues, "MESSAGE_ID = ?", new String[]{messageID});

    }
    /**
     * Buttons are addressed by the BUTTON_ID that readMessageButton stores as the sort order,
     * passed here as text.
     */
    public void updateMessageButton(ContentValues contentValues, String buttonID){
        if(writableDatabase==null){
            return;
        }
        writableDatabase.update("MESSAGE_BUTTONS", contentValues, "BUTTON_ID = ?", new String[]{buttonID});

    }





    private void insertMessageButton(MessageButton button, String messageId){

        if(writableDatabase==null)
            return;


        // Save data into the row
        // Save the text
        String text = button.text;

        // If text is null or empty save a default value
        if(TextUtils.isEmpty(text)){
            // A null or empty button text is replaced by a localized default.
            text = context.getString(StringRes.defaultButtonText);
        }

        // Without action data, all seven action columns are stored as NULL. IS_ENABLED is not
        // listed in the insert, so it takes its default 'true'.
        MessageAction buttonDetails = button.actionData;

        // Execute the insert query
        writableDatabase.execSQL(
                "INSERT INTO MESSAGE_BUTTONS (" +
                        "MESSAGE_ID, " +
                        "BUTTON_TEXT, " +
                        "INTENT, " +
                        "DATA_URL, " +
                        "DATA_HEADERS, " +
                        "DATA_METHOD, " +
                        "DATA_POST_DATA, " +
                        "DATA_LATITUDE, " +
                        "DATA_LONGITUDE, " +
                        "DATA_NAME" +
                        ") " +
                        "VALUES ( " +
                        "?1, " +
                        "?2, " +
                        "?3, " +
                        "?4, " +
                        "?5, " +
                        "?6, " +
                        "?7, " +
                        "?8, " +
                        "?9, " +
                        "?10" +
                        ")",

                new Object[] {
                        messageId,
                        text,
                        button.intent,
                        buttonDetails != null ? buttonDetails.url : null,
                        buttonDetails != null ? buttonDetails.headers: null,
                        buttonDetails != null ? buttonDetails.method : null,
                        buttonDetails != null ? buttonDetails.postData : null,
                        buttonDetails != null ? buttonDetails.latitude : null,
                        buttonDetails != null ? buttonDetails.longitude : null,
                        buttonDetails != null ? buttonDetails.name :null
                }
        );

    }



}
