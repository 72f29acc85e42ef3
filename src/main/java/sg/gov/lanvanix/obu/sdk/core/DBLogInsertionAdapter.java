/*
 * Maps a DBLog onto the six placeholders of the logs INSERT statement. Any null string field is
 * bound as SQL NULL, and the type is passed through DBLogTypeConverters.fromLogType.
 */
package sg.gov.lanvanix.obu.sdk.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DBLogInsertionAdapter extends EntityInsertionAdapter<DBLog> {
   public DBLogInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, DBLog entity) {
      statement.bindLong(1, entity.getId());
      statement.bindLong(2, DBLogTypeConverters.fromLogType(entity.getType()));
      if (entity.getTag() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getTag());
      }

      if (entity.getLog() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.getLog());
      }

      statement.bindLong(5, entity.getTimestamp());
      if (entity.getStacktrace() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.getStacktrace());
      }
   }

   @Override
   public final String createQuery() {
      // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT id: a
      // DBLog with id 0 gets a fresh key, while one with id 7 is stored as 7. OR ABORT makes a
      // duplicate id throw.
      return "INSERT OR ABORT INTO `logs` (`id`,`type`,`tag`,`log`,`timestamp`,`stacktrace`) VALUES (nullif(?, 0),?,?,?,?,?)";
   }
}
