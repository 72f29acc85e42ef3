/*
 * Inserts the given Config rows through the DAO's insertion adapter in one transaction, so all of
 * them commit or none do.
 */
package sg.gov.lanvanix.obu.sdk.data.auth;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConfigInsertCallable implements Callable<Unit> {
    public final Config[] configs;
    public final ConfigDaoImpl dao;

    public ConfigInsertCallable(ConfigDaoImpl configDaoImpl, Config[] configs) {
        this.dao = configDaoImpl;
        this.configs = configs;
    }

    @Override
    public final Unit call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfConfig.insert(this.configs);
            this.dao.__db.setTransactionSuccessful();
            // The return runs before the finally, and success is already set, so endTransaction
            // commits; if insert throws, success is never set and the inserts roll back.
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
