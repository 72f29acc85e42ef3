/*
 * Room database implementation for the single logs table. createOpenHelper wires
 * DBLogOpenHelperCallback into the SQLite open helper. That callback uses the static accessors
 * here to read the inherited callback list, set the open database and start invalidation tracking.
 * The DAO is created lazily once and then shared. clearAllTables empties the table and compacts
 * the file.
 */
package sg.gov.lanvanix.obu.sdk.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBLogDatabase_Impl extends DBLogDatabase {
   public volatile DBLogDao_Impl _logDao;

   // Static accessors let DBLogOpenHelperCallback reach the protected RoomDatabase state from
   // outside this class; all three callback getters return the same list.
   public static List getCallbacksForDrop(DBLogDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getCallbacksForCreate(DBLogDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static void setDatabase(DBLogDatabase_Impl impl, SupportSQLiteDatabase database) {
      impl.mDatabase = database;
   }

   public static void initInvalidationTracker(DBLogDatabase_Impl impl, SupportSQLiteDatabase database) {
      impl.internalInitInvalidationTracker(database);
   }

   public static List getCallbacksForOpen(DBLogDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
      // The first hash must equal the identity hash written to room_master_table in
      // createAllTables, since Room compares the two on open to detect a changed schema.
      final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DBLogOpenHelperCallback(this), "17972f122660915b1c4dea87aa21ca92", "9d410d0dbc891b18294817a544043385");
      final SupportSQLiteOpenHelper.Configuration _helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      final SupportSQLiteOpenHelper _sqliteOpenHelper = config.sqliteOpenHelperFactory.create(_helperConfiguration);
      return _sqliteOpenHelper;
   }

   @Override
   public List<Migration> getAutoMigrations(
         final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
      return new ArrayList<>();
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      // Only the logs table is tracked, with no shadow tables or views.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "logs");
   }

   @Override
   public void clearAllTables() {
      // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
      // block on disk I/O.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `logs`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Runs after the transaction ends so the WAL contents are copied back into the main file
         // before compacting.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM fails inside a transaction, so it is skipped when the caller still has an outer
         // transaction open.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
      _typeConvertersMap.put(DBLogDao.class, DBLogDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
      return _autoMigrationSpecsSet;
   }

   @Override
   public DBLogDao logDao() {
      // Double-checked locking on the volatile field means the lock is taken only until the first
      // DAO exists, and every later call returns that same instance.
      if (_logDao != null) {
         return _logDao;
      } else {
         synchronized(this) {
            if(_logDao == null) {
               _logDao = new DBLogDao_Impl(this);
            }
            return _logDao;
         }
      }
   }
}
