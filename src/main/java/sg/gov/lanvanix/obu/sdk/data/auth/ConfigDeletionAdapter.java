/*
 * Room adapter that deletes a single config row matched by its primary key.
 */
package sg.gov.lanvanix.obu.sdk.data.auth;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import sg.gov.lanvanix.obu.sdk.data.base.storage.OBUDb;

public final class ConfigDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object config) {
        // Binds the key to the only placeholder, index 1; passing anything but a Config makes the
        // cast throw.
        statement.bindLong(1, ((Config) config).getPrimaryKey());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `config` WHERE `primaryKey` = ?";
    }

    public ConfigDeletionAdapter(OBUDb obuDb) {
        super(obuDb);
    }
}
