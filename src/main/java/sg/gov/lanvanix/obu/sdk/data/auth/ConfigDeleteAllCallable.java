/*
 * Deletes every config row inside one transaction, using the shared DELETE statement and database
 * held by the DAO.
 */
package sg.gov.lanvanix.obu.sdk.data.auth;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConfigDeleteAllCallable implements Callable<Unit> {
    public final ConfigDaoImpl dao;

    public ConfigDeleteAllCallable(ConfigDaoImpl configDaoImpl) {
        this.dao = configDaoImpl;
    }

    @Override
    public final Unit call() {
        // The outer finally releases the acquired statement even if beginTransaction or the delete
        // throws, so the shared statement can be reused.
        SupportSQLiteStatement statement = this.dao.__deleteAllStatement.acquire();
        Unit unit;
        try {
            this.dao.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // If this is not reached, endTransaction rolls the delete back.
                this.dao.__db.setTransactionSuccessful();
                unit = kotlin.Unit.INSTANCE;
            } finally {
                this.dao.__db.endTransaction();
            }
        } finally {
            this.dao.__deleteAllStatement.release(statement);
        }
        return unit;
    }
}
