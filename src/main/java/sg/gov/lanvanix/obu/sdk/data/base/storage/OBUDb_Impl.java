/*
 * Concrete Room database that ties the config and vehicle tables to their DAOs and to Room's open
 * helper. createOpenHelper pairs OBUDbOpenCallback with the schema hashes. The static accessors
 * let that callback reach the callback list and the database field, and start invalidation
 * tracking. Each instance creates its DAOs lazily, at most once, and caches them in volatile
 * fields. clearAllTables empties both tables in one transaction and then checkpoints and compacts
 * the file.
 */
package sg.gov.lanvanix.obu.sdk.data.base.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sg.gov.lanvanix.obu.sdk.data.auth.AuthDao;
import sg.gov.lanvanix.obu.sdk.data.auth.ConfigDaoImpl;
import sg.gov.lanvanix.obu.sdk.data.obu.VehicleDao;
import sg.gov.lanvanix.obu.sdk.data.obu.VehicleDaoImpl;

public final class OBUDb_Impl extends OBUDb {
    public volatile ConfigDaoImpl _configDao;
    public volatile VehicleDaoImpl _vehicleDao;

    /**
     * The drop, create and open getters all return the same mCallbacks list, which may be null.
     */
    public static List getCallbacksForDrop(OBUDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(OBUDb_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getCallbacksForCreate(OBUDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracking(OBUDb_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static List getCallbacksForOpen(OBUDb_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public AuthDao getAuthDao() {
        ConfigDaoImpl configDaoImpl;
        // Double-checked locking: the volatile read avoids the lock once the DAO exists, and the
        // second check under the lock stops two threads from each building one.
        if (this._configDao != null) {
            return this._configDao;
        } else {
            synchronized (this) {
                if (this._configDao == null) {
                    this._configDao = new ConfigDaoImpl(this);
                }
                configDaoImpl = this._configDao;
            }
            return configDaoImpl;
        }
    }

    @Override
    public VehicleDao getObuDao() {
        VehicleDaoImpl vehicleDaoImpl;
        if (this._vehicleDao != null) {
            return this._vehicleDao;
        } else {
            // Locks the same instance monitor as getAuthDao, so the two lazy creations never run
            // at the same time.
            synchronized (this) {
                if (this._vehicleDao == null) {
                    this._vehicleDao = new VehicleDaoImpl(this);
                }
                vehicleDaoImpl = this._vehicleDao;
            }
            return vehicleDaoImpl;
        }
    }

    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes block on disk work.
        assertNotMainThread();
        SupportSQLiteDatabase _database = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _database.execSQL("DELETE FROM `config`");
            _database.execSQL("DELETE FROM `vehicle`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even if a delete failed. A full WAL checkpoint moves logged pages into the main
            // file before VACUUM compacts it.
            _database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!_database.inTransaction()) {
                _database.execSQL("VACUUM");
            }
        }
    }

    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Only these two tables can be observed for changes; there are no shadow tables or views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "config", "vehicle");
    }

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash must equal the one createAllTables writes into room_master_table; Room
        // checks the stored hash when it opens the file.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new OBUDbOpenCallback(this), "bf559c00efc2fe75283a0d3a7b1661f6", "e95e7bf8c4398c464a2e84af404b00a9");
        // Context and file name come from the configuration, and its factory decides which SQLite
        // helper is built.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    /**
     * No automatic migrations or migration specs are registered.
     */
    public List getAutoMigrations(Map map) {
        ArrayList<Object> arraylist = new ArrayList<Object>();
        return arraylist;
    }

    public Set getRequiredAutoMigrationSpecs() {
        HashSet<Object> hashSet = new HashSet<Object>();
        return hashSet;
    }

    /**
     * Maps each DAO type to an empty list, so neither requires a type converter.
     */
    public Map getRequiredTypeConverters() {
        HashMap<Class, Object> hashMap = new HashMap<Class, Object>();
        hashMap.put(AuthDao.class, Collections.emptyList());
        hashMap.put(VehicleDao.class, Collections.emptyList());
        return hashMap;
    }

    public OBUDb_Impl() {
    }
}
