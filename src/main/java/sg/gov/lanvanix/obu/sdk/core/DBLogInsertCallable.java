/*
 * Callable that inserts one log row inside its own transaction and returns Unit on success. If the
 * insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row back.
 */
package sg.gov.lanvanix.obu.sdk.core;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DBLogInsertCallable implements Callable {
   public final DBLogDao_Impl dao;

   public final DBLog log;

   public DBLogInsertCallable(DBLogDao_Impl dao, DBLog log) {
      this.dao = dao;
      this.log = log;
   }

   @Override
   public final Object call() {
      RoomDatabase database = dao.__db;
      database.beginTransaction();

      try {
         DBLogInsertionAdapter insertionAdapter = dao.__insertionAdapterOfDBLog;
         insertionAdapter.insert(log);
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         // Runs on every path so the transaction is always closed.
         database.endTransaction();
      }
   }
}
