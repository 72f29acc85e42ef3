/*
 * Gives Room's open helper the schema and lifecycle hooks for version 1 of the database, which has
 * a config table and a vehicle table. It creates and drops both tables. It forwards create, open
 * and destructive-migration events to the callbacks held by the OBUDb_Impl passed in. On open it
 * first hands that instance the live database and starts its invalidation tracking.
 * onValidateSchema compares each table's expected layout with what the file really holds, checking
 * config before vehicle and reporting the first mismatch.
 */
package sg.gov.lanvanix.obu.sdk.data.base.storage;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class OBUDbOpenCallback extends RoomOpenHelper.Delegate {
    public final OBUDb_Impl obuDb;

    public OBUDbOpenCallback(OBUDb_Impl obuDb_Impl) {
        // Passes schema version 1 to Room's delegate; migrations are keyed on this number.
        super(1);
        this.obuDb = obuDb_Impl;
    }

    public void createAllTables(SupportSQLiteDatabase database) {
        // Names, types, nullability and keys here must match those built in onValidateSchema, or
        // an opened file fails validation.
        database.execSQL("CREATE TABLE IF NOT EXISTS `config` (`data_points` TEXT NOT NULL, `time_created` INTEGER NOT NULL, `primaryKey` INTEGER NOT NULL, `caching_limit` INTEGER NOT NULL, PRIMARY KEY(`primaryKey`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `vehicle` (`obu_label` TEXT NOT NULL, `obu_public_key` TEXT NOT NULL, `vehicle_registration_number` TEXT NOT NULL, PRIMARY KEY(`obu_label`))");
        // Row 42 of Room's master table records the schema identity hash. The same string is
        // passed to RoomOpenHelper in OBUDb_Impl, and Room compares the two when it opens the
        // file.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf559c00efc2fe75283a0d3a7b1661f6')");
    }

    public void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `config`");
        database.execSQL("DROP TABLE IF EXISTS `vehicle`");
        // Callbacks learn of the destructive migration only after both tables are gone; a null
        // list is skipped.
        List list = OBUDb_Impl.getCallbacksForDrop(this.obuDb);
        if (list != null) {
            RoomDatabase.Callback callback;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                callback = (RoomDatabase.Callback)iterator.next();
                callback.onDestructiveMigration(database);
            }
        }
    }

    public void onCreate(SupportSQLiteDatabase database) {
        // The same callback list serves create, open and drop; a null list means there are no
        // callbacks to notify.
        List list = OBUDb_Impl.getCallbacksForCreate(this.obuDb);
        if (list != null) {
            RoomDatabase.Callback callback;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                callback = (RoomDatabase.Callback)iterator.next();
                callback.onCreate(database);
            }
        }
    }

    public void onOpen(SupportSQLiteDatabase database) {
        // The instance must hold the database and start invalidation tracking before the open
        // callbacks run, so a callback that uses the database finds it already set.
        OBUDb_Impl.setDatabase(this.obuDb, database);
        OBUDb_Impl.initInvalidationTracking(this.obuDb, database);
        List list = OBUDb_Impl.getCallbacksForOpen(this.obuDb);
        if (list != null) {
            RoomDatabase.Callback callback;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                callback = (RoomDatabase.Callback)iterator.next();
                callback.onOpen(database);
            }
        }
    }

    public void onPreMigrate(SupportSQLiteDatabase database) {
        // Drops Room's full-text sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(database);
    }

    public void onPostMigrate(SupportSQLiteDatabase database) {
    }

    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Each column is given as name, SQL type, not-null flag and primary-key position. For
        // example, primaryKey gets position 1 as the only key column, and the other columns get 0,
        // meaning they are outside the key.
        HashMap<String, TableInfo.Column> configColumns = new HashMap<String, TableInfo.Column>(4);
        configColumns.put("data_points", new TableInfo.Column("data_points", "TEXT", true, 0, null, 1));
        configColumns.put("time_created", new TableInfo.Column("time_created", "INTEGER", true, 0, null, 1));
        configColumns.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, 1));
        configColumns.put("caching_limit", new TableInfo.Column("caching_limit", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> configForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> configIndices = new HashSet<TableInfo.Index>(0);
        TableInfo expectedConfig = new TableInfo("config", configColumns, configForeignKeys, configIndices);
        // Reads the columns, foreign keys and indices that the opened file really has for this
        // table.
        TableInfo existingConfig = TableInfo.read(database, "config");
        // A mismatch returns at once with both layouts in the message, so vehicle is not checked
        // until config matches.
        if (! expectedConfig.equals(existingConfig)) {
            return new RoomOpenHelper.ValidationResult(false, "config(sg.gov.lanvanix.obu.sdk.data.auth.Config).\n Expected:\n" + expectedConfig + "\n Found:\n" + existingConfig);
        } else {
            HashMap<String, TableInfo.Column> vehicleColumns = new HashMap<String, TableInfo.Column>(3);
            // obu_label is the sole key column here, at position 1; the two other text columns are
            // not part of the key.
            vehicleColumns.put("obu_label", new TableInfo.Column("obu_label", "TEXT", true, 1, null, 1));
            vehicleColumns.put("obu_public_key", new TableInfo.Column("obu_public_key", "TEXT", true, 0, null, 1));
            vehicleColumns.put("vehicle_registration_number", new TableInfo.Column("vehicle_registration_number", "TEXT", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> vehicleForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
            HashSet<TableInfo.Index> vehicleIndices = new HashSet<TableInfo.Index>(0);
            TableInfo expectedVehicle = new TableInfo("vehicle", vehicleColumns, vehicleForeignKeys, vehicleIndices);
            TableInfo existingVehicle = TableInfo.read(database, "vehicle");
            if (! expectedVehicle.equals(existingVehicle)) {
                return new RoomOpenHelper.ValidationResult(false, "vehicle(sg.gov.lanvanix.obu.sdk.data.obu.Vehicle).\n Expected:\n" + expectedVehicle + "\n Found:\n" + existingVehicle);
            } else {
                // Validation passes only when both tables match their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }
    }
}
