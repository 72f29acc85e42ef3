/*
 * Implements OBUSDKDatabase by describing its three tables to Room: how to create and drop them,
 * how to check that an opened file matches the expected schema, and which tables the invalidation
 * tracker watches. createOpenHelper wires these steps into a version 1 open helper whose callbacks
 * run when the file is created, opened or migrated. Each DAO accessor builds its DAO lazily, once,
 * and passes it this database, so all DAOs share one connection and its transaction state.
 * clearAllTables empties every table but keeps the schema.
 */
package com.norvetia.utils.obu_data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class OBUSDKDatabase_Impl extends OBUSDKDatabase {
  /**
   * volatile so that a DAO assigned inside the synchronized block is seen fully constructed by
   * threads that read it through the unsynchronized fast path.
   */
  private volatile OBUPaymentHistoryInfoDAO _oBUPaymentHistoryInfoDAO;

  private volatile OBUDeviceInfoDAO _oBUDeviceInfoDAO;

  private volatile OBUChargeInfoDAO _oBUChargeInfoDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 in the delegate is the schema version. The two hash strings passed with it are
    // compared against the identity stored in room_master_table, to detect a file written for a
    // different schema.
    final SupportSQLiteOpenHelper.Configuration _sqCfg = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
            // paymentDate is the primary key of the payment table, so at most one payment can
            // exist per millisecond timestamp. obu_devices holds one row per device name, and
            // obu_card_balance holds one row per obuDeviceName.
            db.execSQL("CREATE TABLE IF NOT EXISTS `obu_payment_history` (`paymentType` TEXT, `businessType` TEXT, `sequentialNumber` INTEGER NOT NULL, `paymentDate` INTEGER, `chargeAmount` INTEGER NOT NULL, `obuDeviceName` TEXT, PRIMARY KEY(`paymentDate`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `obu_devices` (`deviceName` TEXT NOT NULL, PRIMARY KEY(`deviceName`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `obu_card_balance` (`obuDeviceName` TEXT NOT NULL, `content1` TEXT, `content2` TEXT, `content3` TEXT, `content4` TEXT, `chargingRate` INTEGER NOT NULL, `endTime` INTEGER, `chargingMessageType` TEXT, `businessFunction` TEXT, `chargingType` TEXT, `startTime` INTEGER, `paymentMode` TEXT, `minChargeAmount` INTEGER NOT NULL, PRIMARY KEY(`obuDeviceName`))");
            // room_master_table keeps the schema identity hash in the row with id 42, so a later
            // open can confirm the file matches this schema; INSERT OR REPLACE keeps that single
            // row current.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e106c141f9b5dfa5628e79b0db1270e')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
            // Runs on destructive migration: the three data tables are dropped, then each
            // registered callback is notified.
            db.execSQL("DROP TABLE IF EXISTS `obu_payment_history`");
            db.execSQL("DROP TABLE IF EXISTS `obu_devices`");
            db.execSQL("DROP TABLE IF EXISTS `obu_card_balance`");
            // mCallbacks is copied into a local so that the null check and the loop see the same
            // list.
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
              for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onDestructiveMigration(db);
              }
            }
          }

          @Override
          public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
              for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onCreate(db);
              }
            }
          }

          @Override
          public void onOpen(@NonNull final SupportSQLiteDatabase db) {
            // mDatabase and the invalidation tracker are set before the callbacks run, so a
            // callback that queries or observes tables during onOpen finds them ready.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
              for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onOpen(db);
              }
            }
          }

          @Override
          public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
            // Clears any full-text search sync triggers before a migration runs.
            DBUtil.dropFtsSyncTriggers(db);
          }

          @Override
          public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
          }

          @Override
          @NonNull
          public RoomOpenHelper.ValidationResult onValidateSchema(
              @NonNull final SupportSQLiteDatabase db) {
            // Each table's expected shape is built here and compared with what TableInfo.read
            // finds in the file. The Column arguments are name, SQL type, NOT NULL flag, position
            // in the primary key (1 for the single key column, 0 otherwise) and default value.
            final HashMap<String, TableInfo.Column> _columnsObuPaymentHistory = new HashMap<String, TableInfo.Column>(6);
            _columnsObuPaymentHistory.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuPaymentHistory.put("businessType", new TableInfo.Column("businessType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuPaymentHistory.put("sequentialNumber", new TableInfo.Column("sequentialNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuPaymentHistory.put("paymentDate", new TableInfo.Column("paymentDate", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuPaymentHistory.put("chargeAmount", new TableInfo.Column("chargeAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuPaymentHistory.put("obuDeviceName", new TableInfo.Column("obuDeviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysObuPaymentHistory = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesObuPaymentHistory = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoObuPaymentHistory = new TableInfo("obu_payment_history", _columnsObuPaymentHistory, _foreignKeysObuPaymentHistory, _indicesObuPaymentHistory);
            final TableInfo _existingObuPaymentHistory = TableInfo.read(db, "obu_payment_history");
            // The first table that does not match ends validation with a failure whose message
            // gives the expected and found definitions. Tables are checked in the order payment
            // history, devices, card balance.
            if (!_infoObuPaymentHistory.equals(_existingObuPaymentHistory)) {
              return new RoomOpenHelper.ValidationResult(false, "obu_payment_history(com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo).\n"
                      + " Expected:\n" + _infoObuPaymentHistory + "\n"
                      + " Found:\n" + _existingObuPaymentHistory);
            }
            final HashMap<String, TableInfo.Column> _columnsObuDevices = new HashMap<String, TableInfo.Column>(1);
            _columnsObuDevices.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysObuDevices = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesObuDevices = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoObuDevices = new TableInfo("obu_devices", _columnsObuDevices, _foreignKeysObuDevices, _indicesObuDevices);
            final TableInfo _existingObuDevices = TableInfo.read(db, "obu_devices");
            if (!_infoObuDevices.equals(_existingObuDevices)) {
              return new RoomOpenHelper.ValidationResult(false, "obu_devices(com.norvetia.utils.obu_data.model.OBUDevice).\n"
                      + " Expected:\n" + _infoObuDevices + "\n"
                      + " Found:\n" + _existingObuDevices);
            }
            // Of the thirteen columns, only obuDeviceName, chargingRate and minChargeAmount are
            // NOT NULL, matching the CREATE statement above. A change to either side must be
            // copied to the other, or validation fails when the file is opened.
            final HashMap<String, TableInfo.Column> _columnsObuCardBalance = new HashMap<String, TableInfo.Column>(13);
            _columnsObuCardBalance.put("obuDeviceName", new TableInfo.Column("obuDeviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuCardBalance.put("content1", new TableInfo.Column("content1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuCardBalance.put("content2", new TableInfo.Column("content2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuCardBalance.put("content3", new TableInfo.Column("content3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuCardBalance.put("content4", new TableInfo.Column("content4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuCardBalance.put("chargingRate", new TableInfo.Column("chargingRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuCardBalance.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuCardBalance.put("chargingMessageType", new TableInfo.Column("chargingMessageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuCardBalance.put("businessFunction", new TableInfo.Column("businessFunction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuCardBalance.put("chargingType", new TableInfo.Column("chargingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuCardBalance.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuCardBalance.put("paymentMode", new TableInfo.Column("paymentMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsObuCardBalance.put("minChargeAmount", new TableInfo.Column("minChargeAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysObuCardBalance = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesObuCardBalance = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoObuCardBalance = new TableInfo("obu_card_balance", _columnsObuCardBalance, _foreignKeysObuCardBalance, _indicesObuCardBalance);
            final TableInfo _existingObuCardBalance = TableInfo.read(db, "obu_card_balance");
            if (!_infoObuCardBalance.equals(_existingObuCardBalance)) {
              return new RoomOpenHelper.ValidationResult(false, "obu_card_balance(com.norvetia.utils.obu_data.model.OBUChargeInformation).\n"
                      + " Expected:\n" + _infoObuCardBalance + "\n"
                      + " Found:\n" + _existingObuCardBalance);
            }
            // Reached only when all three tables match.
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "6e106c141f9b5dfa5628e79b0db1270e", "682a8826ca32940aa1d4e4e14ffabb17")).build();
    // The factory from the configuration builds the actual SQLite helper, so whoever configures
    // the database chooses the SQLite implementation.
    return config.sqliteOpenHelperFactory.create(_sqCfg);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow or view tables; the tracker observes writes to the three named tables so
    // that queries on them can be re-run when they change.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "obu_payment_history", "obu_devices", "obu_card_balance");
  }

  @Override
  public void clearAllTables() {
    // Must be called off the main thread; assertNotMainThread throws otherwise.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Rows are deleted in one transaction, so either all three tables are emptied or none are;
      // the tables themselves stay in place.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `obu_payment_history`");
      _db.execSQL("DELETE FROM `obu_devices`");
      _db.execSQL("DELETE FROM `obu_card_balance`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes logged changes back to the main
      // file. VACUUM, which SQLite refuses to run inside a transaction, runs only when no outer
      // transaction is still open, and reclaims the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes it needs supplied at build time; for the
    // payment history DAO the list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OBUPaymentHistoryInfoDAO.class, OBUPaymentHistoryInfoDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OBUDeviceInfoDAO.class, OBUDeviceInfoDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OBUChargeInfoDAO.class, OBUChargeInfoDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, and getAutoMigrations below returns an empty list, so
    // this class defines no automatic schema migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OBUPaymentHistoryInfoDAO getOBUPaymentHistoryDao() {
    // Double-checked lazy creation: the fast path returns an existing DAO without locking.
    // Otherwise the check is repeated under the lock, so concurrent first calls still produce a
    // single instance bound to this database.
    if (_oBUPaymentHistoryInfoDAO != null) {
      return _oBUPaymentHistoryInfoDAO;
    } else {
      synchronized(this) {
        if(_oBUPaymentHistoryInfoDAO == null) {
          _oBUPaymentHistoryInfoDAO = new OBUPaymentHistoryInfoDAO_Impl(this);
        }
        return _oBUPaymentHistoryInfoDAO;
      }
    }
  }

  @Override
  public OBUDeviceInfoDAO getOBUDeviceInfoDao() {
    // Same double-checked pattern as the payment history DAO, and it locks on the same monitor,
    // this.
    if (_oBUDeviceInfoDAO != null) {
      return _oBUDeviceInfoDAO;
    } else {
      synchronized(this) {
        if(_oBUDeviceInfoDAO == null) {
          _oBUDeviceInfoDAO = new OBUDeviceInfoDAO_Impl(this);
        }
        return _oBUDeviceInfoDAO;
      }
    }
  }

  @Override
  public OBUChargeInfoDAO getOBUChargeInfoDAO() {
    // Same pattern again. All three getters lock on this, so creating one DAO briefly blocks
    // creating the others.
    if (_oBUChargeInfoDAO != null) {
      return _oBUChargeInfoDAO;
    } else {
      synchronized(this) {
        if(_oBUChargeInfoDAO == null) {
          _oBUChargeInfoDAO = new OBUChargeInfoDAO_Impl(this);
        }
        return _oBUChargeInfoDAO;
      }
    }
  }
}
