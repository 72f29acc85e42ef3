/*
 * Room data-access implementation for the logs table. Inserts go through a write transaction built
 * by DBLogInsertCallable with the shared DBLogInsertionAdapter. The two reads bind their time
 * bounds into a pooled RoomSQLiteQuery and hand it to a query callable. Every method returns
 * through CoroutinesRoom.execute, so callers suspend on the continuation instead of blocking. The
 * callables read the database and adapter fields directly, so both are set in the constructor
 * before any call can run.
 */
package sg.gov.lanvanix.obu.sdk.core;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DBLogDao_Impl implements DBLogDao {
   public final RoomDatabase __db;

   /**
    * Shared by every insert made through this DAO.
    */
   public final DBLogInsertionAdapter __insertionAdapterOfDBLog;

   public DBLogDao_Impl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfDBLog = new DBLogInsertionAdapter(__db);
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
   }

   @Override
   public Object insert(final DBLog log, final Continuation<? super Unit> continuation) {
      // The true flag tells Room the callable does transactional work; the callable still opens
      // and ends its own transaction.
      return CoroutinesRoom.execute(__db, true, new DBLogInsertCallable(this, log), continuation);
   }

   @Override
   public Object getByTimeRange(final long startMs, final long endMs,
         final Continuation<? super List<DBLog>> continuation) {
      // BETWEEN includes both ends, so rows stamped exactly startMs or endMs are returned, newest
      // first.
      final String _sql = "SELECT * FROM logs WHERE timestamp BETWEEN ? AND ? ORDER BY timestamp DESC ";
      // The 2 is the number of placeholders; the query callable releases this statement back to
      // Room's pool after reading.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, startMs);
      _argIndex = 2;
      _statement.bindLong(_argIndex, endMs);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LogsTimeRangeQuery(this, _statement), continuation);
   }

   @Override
   public Object getByTimeRangePaginated(final long startMs, final long endMs, final int pageIndex,
         final int pageSize, final Continuation<? super List<DBLog>> continuation) {
      // SQLite reads LIMIT a, b as offset a then count b, so pageIndex is bound as a row offset:
      // pageIndex 20 with pageSize 10 returns the 21st through 30th newest rows in range.
      final String _sql = "SELECT * FROM logs WHERE timestamp BETWEEN ? AND ? ORDER BY timestamp DESC limit ?, ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, startMs);
      _argIndex = 2;
      _statement.bindLong(_argIndex, endMs);
      _argIndex = 3;
      _statement.bindLong(_argIndex, pageIndex);
      _argIndex = 4;
      _statement.bindLong(_argIndex, pageSize);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PaginatedLogsQuery(this, _statement), continuation);
   }
}
