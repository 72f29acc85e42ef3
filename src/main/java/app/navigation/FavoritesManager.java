/*
 * Keeps one saved home and one saved office place in the user-data database, and caches in two
 * flags whether each exists. Callers go through getInstance, which records the context that every
 * later database access uses. The flags are loaded once, when the instance is first made, and
 * afterwards saveFavorite and clearFavorite keep them in step.
 */
package app.navigation;

import android.content.Context;

public class FavoritesManager {

    private static FavoritesManager instance = null;

    private static Context context;
    private boolean homeSaved = false;
    private boolean officeSaved = false;

    private FavoritesManager() {
    }

    public static FavoritesManager getInstance(Context context) {
        // The context is replaced on every call, even when the instance already exists, so
        // database access uses whichever context was passed last.
        FavoritesManager.context = context;
        if (instance == null) {
            instance = new FavoritesManager();
            // The flags are read only on first creation; database changes made outside this class
            // need an explicit refreshSavedFlags call.
            instance.refreshSavedFlags();
        }
        return instance;
    }

    public void clearFavorite(UserDataDatabase.UserType type) {
        UserDataDatabase udd = new UserDataDatabase(context);
        switch (type) {
            case HOME:
                homeSaved = false;
                break;
            case OFFICE:
                officeSaved = false;
                break;
        }
        // Deletes every entry of the type; a type other than HOME or OFFICE leaves both flags
        // unchanged but still has its entries deleted.
        udd.deleteEntriesByType(type);
    }

    public MapPlace getHome() {
        UserDataDatabase userDataDatabase = new UserDataDatabase(context);
        // Returns the first entry in timestamp order, or null when none of this type is stored.
        MapPlace []entries = userDataDatabase.getSortedEntries(UserDataDatabase.UserType.HOME, UserDataDatabase.SortField.TIMESTAMP);
        if (entries.length > 0) {
            return entries[0];
        }
        return null;
    }

    public MapPlace getOffice() {
        UserDataDatabase userDataDatabase = new UserDataDatabase(context);
        MapPlace []entries = userDataDatabase.getSortedEntries(UserDataDatabase.UserType.OFFICE, UserDataDatabase.SortField.TIMESTAMP);
        if (entries.length > 0) {
            return entries[0];
        }
        return null;
    }

    public boolean isHomeSaved() {
        return homeSaved;
    }

    public boolean isOfficeSaved() {
        return officeSaved;
    }

    /**
     * Re-reads both flags from the database, so they agree with its current contents.
     */
    public void refreshSavedFlags() {
        UserDataDatabase db = new UserDataDatabase(context);
        homeSaved = db.getSortedEntries(UserDataDatabase.UserType.HOME, UserDataDatabase.SortField.TIMESTAMP).length > 0;
        officeSaved = db.getSortedEntries(UserDataDatabase.UserType.OFFICE, UserDataDatabase.SortField.TIMESTAMP).length > 0;
    }

    public void saveFavorite(MapPlace place, UserDataDatabase.UserType type) {

        UserDataDatabase udd = new UserDataDatabase(context);
        switch (type) {
            case HOME:
                homeSaved = true;
                break;
            case OFFICE:
                officeSaved = true;
                break;
        }
        // Old entries of this type are deleted before the insert, so afterwards the type holds the
        // new place alone.
        udd.deleteEntriesByType(type);
        udd.insertEntry(place, type);
    }
}
