package sg.gov.lanvanix.obu.sdk.data.auth;

import androidx.room.RoomDatabase;

import sg.gov.lanvanix.obu.sdk.data.base.storage.OBUDb;

public final class ConfigDaoImpl implements AuthDao {
    public final RoomDatabase __db;
    public final ConfigInsertAdapter __insertionAdapterOfConfig;
    public final ConfigDeleteAllStatement __deleteAllStatement;

    /**
     * Adapters and statements are built once here and shared by every call through this DAO.
     */
    public ConfigDaoImpl(OBUDb obuDb) {
        this.__db = obuDb;
        this.__insertionAdapterOfConfig = new ConfigInsertAdapter(obuDb);
        new ConfigDeletionAdapter(obuDb);
        this.__deleteAllStatement = new ConfigDeleteAllStatement(obuDb);
    }
}
