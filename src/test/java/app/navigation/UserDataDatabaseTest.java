/*
 * Runs the user-data helper and FavoritesManager through one job in a single test. It stores,
 * reads, renames and deletes favourites and recents, then saves and clears home and office. Each
 * step reads back what the one before it wrote.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.downloader.StoragePaths;
import app.navigation.UserDataDatabase.SortField;
import app.navigation.UserDataDatabase.UserType;

@RunWith(RobolectricTestRunner.class)
public class UserDataDatabaseTest {

    /**
     * Name and custom name are the same, so each place starts with its name as alias.
     */
    private static MapPlace place(String name, double lat, double lon) {
        MapPlace place = new MapPlace();
        place.setName(name);
        place.setCustomName(name);
        place.setCoordLatLon(lat, lon);
        return place;
    }

    // The helper keeps its database handles in statics, so one test runs the whole job.
    @Test
    public void favouritesAndRecentsAreStoredReadRenamedAndDeleted() {
        Context context = RuntimeEnvironment.getApplication();
        StoragePaths.getInstance(context);
        UserDataDatabase db = new UserDataDatabase(context);
        // Other tests in this JVM write to the same database file: start from empty lists.
        for (UserType type : UserType.values()) {
            db.deleteEntriesByType(type);
        }

        MapPlace marina = place("Marina Bay", 1.2834, 103.8607);
        db.insertEntry(marina, UserType.FAVOURITES);
        db.insertEntry(place("Changi Airport", 1.3644, 103.9915), UserType.RECENTS);
        // A recent stored again is touched, not duplicated.
        db.insertEntry(place("Changi Airport", 1.3644, 103.9915), UserType.RECENTS);

        MapPlace[] favourites = db.getSortedEntries(UserType.FAVOURITES, SortField.TIMESTAMP);
        assertEquals(1, favourites.length);
        assertEquals("Marina Bay", favourites[0].getName());
        assertEquals(1.2834, favourites[0].getLat(), 1e-4);
        assertEquals(1, db.getSortedEntries(UserType.RECENTS, SortField.TIMESTAMP).length);
        assertTrue(db.entryExists(marina, UserType.FAVOURITES));

        MapPlace renamed = new MapPlace(favourites[0]);
        renamed.setCustomName("Office lunch");
        // updateEntry is given the stored entry and a copy with a new alias, and returns true once
        // the row is changed.
        assertTrue(db.updateEntry(favourites[0], renamed, UserType.FAVOURITES));
        assertEquals("Office lunch", db.getSortedEntries(UserType.FAVOURITES, SortField.TIMESTAMP)[0].getCustomName());
        // A second favourite may not take an alias that is already used.
        MapPlace other = place("Sentosa", 1.2494, 103.8303);
        db.insertEntry(other, UserType.FAVOURITES);
        MapPlace clash = new MapPlace(other);
        clash.setCustomName("Office lunch");
        // Giving Sentosa the alias Marina Bay already holds returns false.
        assertFalse(db.updateEntry(other, clash, UserType.FAVOURITES));

        // Removing Marina Bay leaves Sentosa as the only favourite.
        db.removeEntry(marina, UserType.FAVOURITES);
        assertFalse(db.entryExists(marina, UserType.FAVOURITES));
        assertEquals(1, db.getSortedEntries(UserType.FAVOURITES, SortField.TIMESTAMP).length);

        // Home and office: saving replaces the previous place, clearing removes it.
        FavoritesManager favorites = FavoritesManager.getInstance(context);
        favorites.saveFavorite(place("Block 1", 1.30, 103.80), UserType.HOME);
        // The second home save replaces the first, so one HOME row remains, holding Block 2.
        favorites.saveFavorite(place("Block 2", 1.31, 103.81), UserType.HOME);
        favorites.saveFavorite(place("Tower A", 1.28, 103.85), UserType.OFFICE);
        assertEquals("Block 2", favorites.getHome().getName());
        assertEquals(1, db.getSortedEntries(UserType.HOME, SortField.TIMESTAMP).length);
        assertEquals("Tower A", favorites.getOffice().getName());
        assertTrue(favorites.isHomeSaved());

        // Clearing home leaves the office saved.
        favorites.clearFavorite(UserType.HOME);
        assertNull(favorites.getHome());
        assertFalse(favorites.isHomeSaved());
        assertTrue(favorites.isOfficeSaved());
    }
}
