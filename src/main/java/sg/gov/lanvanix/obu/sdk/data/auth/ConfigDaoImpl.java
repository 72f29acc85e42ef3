/*
 * Implements AuthDao over the database passed in. It keeps that database and the shared insert and
 * delete helpers in public fields, which the separate callable classes read. Reads go through
 * ConfigLoader with a one-row query, and inserts run ConfigInsertCallable directly on the calling
 * thread.
 */
package sg.gov.lanvanix.obu.sdk.data.auth;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import sg.gov.lanvanix.obu.sdk.data.base.storage.OBUDb;

public final class ConfigDaoImpl implements AuthDao {
    public final RoomDatabase __db;
    public final ConfigInsertAdapter __insertionAdapterOfConfig;
    public final ConfigDeleteAllStatement __deleteAllStatement;

    public ConfigDaoImpl(OBUDb obuDb) {
        this.__db = obuDb;
        this.__insertionAdapterOfConfig = new ConfigInsertAdapter(obuDb);
        new ConfigDeletionAdapter(obuDb);
        this.__deleteAllStatement = new ConfigDeleteAllStatement(obuDb);
    }

    @Override
    public Config getConfig() {
        // ConfigLoader reads the columns by position, in this order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `caching_limit`, `data_points`, `time_created`, `primaryKey` FROM `config` LIMIT 1", 0);
        // LIMIT 1 returns at most one row even when the table holds several.
        return new ConfigLoader(this, query).call();
    }

    @Override
    public void insertConfig(Config... configs) {
        new ConfigInsertCallable(this, configs).call();
    }
}
