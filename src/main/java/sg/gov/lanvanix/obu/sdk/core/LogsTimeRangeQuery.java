/*
 * Callable run by DBLogDao_Impl.getByTimeRange. It executes the bound time-range query and turns
 * each cursor row into a DBLog, keeping the cursor's newest-first order. Once built, the statement
 * belongs to this callable and is released here, so it must not be reused after call returns.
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

public final class LogsTimeRangeQuery implements Callable {
   public final DBLogDao_Impl dao;

   public final RoomSQLiteQuery statement;

   public LogsTimeRangeQuery(DBLogDao_Impl dao, RoomSQLiteQuery statement) {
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
         // Column positions are looked up by name once, before the loop; a missing column throws,
         // for example if the table schema and this mapping drift apart.
         int columnIndexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int columnIndexType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int columnIndexTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
         int columnIndexLog = CursorUtil.getColumnIndexOrThrow(cursor, "log");
         int columnIndexTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
         int columnIndexStacktrace = CursorUtil.getColumnIndexOrThrow(cursor, "stacktrace");
         _count = cursor.getCount();
         // Sized to the row count so the list does not grow while filling; an empty range gives an
         // empty list, never null.
         ArrayList<DBLog>result = new ArrayList<>(_count);

         while (cursor.moveToNext()) {
            // Process data from cursor
               int id = cursor.getInt(columnIndexId);
               DBLogType type = DBLogTypeConverters.toLogType(cursor.getInt(columnIndexType));

               String tag;
               // A null text column maps to a null field, not an empty string.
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
         // The cursor is closed and the statement returned to Room's pool even when mapping a row
         // throws.
         cursor.close();
         statement.release();
      }
   }
}
