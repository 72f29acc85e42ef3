/*
 * Callable run by DBLogDao_Impl.getByTimeRangePaginated. It executes the bound limited query and
 * builds one DBLog per returned row, keeping the newest-first order. At most pageSize rows come
 * back, starting at the row offset the DAO bound. The statement is released when the call ends, so
 * each call needs a freshly acquired statement.
 */
package sg.gov.lanvanix.obu.sdk.core;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PaginatedLogsQuery implements Callable {
   public final DBLogDao_Impl dao;

   public final RoomSQLiteQuery statement;

   public PaginatedLogsQuery(DBLogDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() {
      CancellationSignal cancellationSignal = null;
      RoomDatabase database = dao.__db;
      int _count = 0;
      Cursor cursor = DBUtil.query(database, statement, false, cancellationSignal);

      try {
         // Column indexes are resolved by name before reading rows, so the mapping does not depend
         // on the column order of SELECT *; an absent column throws.
         int columnIndexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int columnIndexType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int columnIndexTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
         int columnIndexLog = CursorUtil.getColumnIndexOrThrow(cursor, "log");
         int columnIndexTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
         int columnIndexStacktrace = CursorUtil.getColumnIndexOrThrow(cursor, "stacktrace");
         _count = cursor.getCount();
         // Preallocated to the cursor's count, which is at most pageSize; a page past the last row
         // yields an empty list, never null.
         ArrayList<DBLog>result = new ArrayList<>(_count);

         while (cursor.moveToNext()) {
            // Process data from cursor
               int id = cursor.getInt(columnIndexId);
               // The stored integer goes through DBLogTypeConverters.toLogType, the reverse of
               // what the insertion adapter binds.
               DBLogType type = DBLogTypeConverters.toLogType(cursor.getInt(columnIndexType));

               String tag;
               // SQL NULL becomes a null Java field instead of an empty string.
               if (cursor.isNull(columnIndexTag)) {
                  tag = null;
               } else {
                  tag = cursor.getString(columnIndexTag);
               }

               String log;
               if (cursor.isNull(columnIndexLog)) {
                  log = null;
               } else {
                  log = cursor.getString(columnIndexLog);
               }

               long timestamp = cursor.getLong(columnIndexTimestamp);

               String stacktrace;
               if (cursor.isNull(columnIndexStacktrace)) {
                  stacktrace = null;
               } else {
                  stacktrace = cursor.getString(columnIndexStacktrace);
               }

               result.add(new DBLog(id, type, tag, log, timestamp, stacktrace));
         }

         return result;
      } finally {
         // The finally block closes the cursor and releases the pooled statement whether the loop
         // finishes or throws.
         cursor.close();
         statement.release();
      }
   }
}
