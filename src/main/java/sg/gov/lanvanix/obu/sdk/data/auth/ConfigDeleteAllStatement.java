/*
 * Reusable shared statement that removes all rows from the config table of the given database.
 */
package sg.gov.lanvanix.obu.sdk.data.auth;

import androidx.room.SharedSQLiteStatement;

import sg.gov.lanvanix.obu.sdk.data.base.storage.OBUDb;

public final class ConfigDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM config";
    }

    public ConfigDeleteAllStatement(OBUDb obuDb) {
        super(obuDb);
    }
}
