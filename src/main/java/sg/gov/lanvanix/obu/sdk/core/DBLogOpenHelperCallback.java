/*
 * Room open-helper delegate for schema version 2 of the logs database. On a fresh file it creates
 * the logs table, its timestamp index and Room's master table. On open it hands the connection to
 * DBLogDatabase_Impl before running user callbacks. On a destructive migration it drops the table.
 * onValidateSchema rebuilds the expected table shape and compares it with what is on disk.
 */
package sg.gov.lanvanix.obu.sdk.core;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DBLogOpenHelperCallback extends RoomOpenHelper.Delegate {

   public final DBLogDatabase_Impl database;

   public DBLogOpenHelperCallback(DBLogDatabase_Impl database) {
      // 2 is the schema version Room compares with the file's stored version to decide whether a
      // migration is needed.
      super(2);
      this.database = database;
   }

   @Override
   public void createAllTables(final SupportSQLiteDatabase db) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `tag` TEXT NOT NULL, `log` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `stacktrace` TEXT)");
      // The index on timestamp serves the BETWEEN filter and the ORDER BY timestamp in both DAO
      // queries.
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_logs_timestamp` ON `logs` (`timestamp`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // The fixed row with id 42 holds the identity hash that must match the one passed to
      // RoomOpenHelper, and OR REPLACE keeps it a single row.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17972f122660915b1c4dea87aa21ca92')");
   }

   @Override
   public void dropAllTables(final SupportSQLiteDatabase db) {
      // Only the table is dropped; each registered callback is then notified through
      // onDestructiveMigration.
      db.execSQL("DROP TABLE IF EXISTS `logs`");
      List<RoomDatabase.Callback> callbacks = DBLogDatabase_Impl.getCallbacksForDrop(database);
      if (callbacks != null) {

         Iterator<RoomDatabase.Callback> iterator = callbacks.iterator();

         while (iterator.hasNext()) {
            RoomDatabase.Callback callback = iterator.next();
            callback.onDestructiveMigration(db);
         }
      }
   }

   @Override
   public void onCreate(final SupportSQLiteDatabase db) {
      List<RoomDatabase.Callback> callbacks = DBLogDatabase_Impl.getCallbacksForCreate(database);
      if (callbacks != null) {

         Iterator<RoomDatabase.Callback> iterator = callbacks.iterator();

         while (iterator.hasNext()) {
            RoomDatabase.Callback callback = iterator.next();
            callback.onCreate(db);
         }
      }
   }

   @Override
   public void onOpen(final SupportSQLiteDatabase db) {
      // The database is set and invalidation tracking started before user onOpen callbacks run, so
      // those callbacks can already query and observe changes.
      DBLogDatabase_Impl.setDatabase(database, db);
      DBLogDatabase_Impl.initInvalidationTracker(database, db);
      List<RoomDatabase.Callback> callbacks = DBLogDatabase_Impl.getCallbacksForOpen(database);
      if (callbacks != null) {

         Iterator<RoomDatabase.Callback> iterator = callbacks.iterator();

         while (iterator.hasNext()) {
            RoomDatabase.Callback callback = iterator.next();
            callback.onOpen(db);
         }
      }
   }

   @Override
   public void onPostMigrate(final SupportSQLiteDatabase db) {
   }

   @Override
   public void onPreMigrate(final SupportSQLiteDatabase db) {
      // Removes any full-text-search sync triggers before a migration; the schema shown here
      // defines no FTS tables.
      DBUtil.dropFtsSyncTriggers(db);
   }

   @Override
   public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
      // Each Column gives the name, SQL type, not-null flag and primary-key position, so id is the
      // only key column and stacktrace the only nullable one.
      final HashMap<String, TableInfo.Column> _columnsLogs = new HashMap<>(6);
      _columnsLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      _columnsLogs.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
      _columnsLogs.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
      _columnsLogs.put("log", new TableInfo.Column("log", "TEXT", true, 0, null, 1));
      _columnsLogs.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
      _columnsLogs.put("stacktrace", new TableInfo.Column("stacktrace", "TEXT", false, 0, null, 1));
      final HashSet<TableInfo.ForeignKey> _foreignKeysLogs = new HashSet<>(0);
      final HashSet<TableInfo.Index> _indicesLogs = new HashSet<>(1);
      _indicesLogs.add(new TableInfo.Index("index_logs_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
      final TableInfo _infoLogs = new TableInfo("logs", _columnsLogs, _foreignKeysLogs, _indicesLogs);
      final TableInfo _existingLogs = TableInfo.read(db, "logs");
      // Any difference in columns, index or foreign keys fails validation, with a message that
      // prints both the expected and the found table.
      if (!_infoLogs.equals(_existingLogs)) {
         return new RoomOpenHelper.ValidationResult(false, "logs(sg.gov.lanvanix.obu.sdk.core.DBLog).\n"
               + " Expected:\n" + _infoLogs + "\n"
               + " Found:\n" + _existingLogs);
      }
      return new RoomOpenHelper.ValidationResult(true, null);
   }
}
