/*
 * Turns a Config into an insert-or-replace on the config table. dataPoints is stored as a JSON
 * string through the shared Gson instance. The embedded caching limit is stored as a plain column.
 */
package sg.gov.lanvanix.obu.sdk.data.auth

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import sg.gov.lanvanix.obu.sdk.data.base.storage.OBUDb
import sg.gov.lanvanix.obu.sdk.data.base.storage.GsonHolder

class ConfigInsertAdapter(__db: OBUDb) : EntityInsertionAdapter<Config?>(__db) {
    /**
     * OR REPLACE overwrites any row with the same primaryKey, so saving again with key 1 replaces
     * the stored config.
     */
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `config` (`data_points`,`time_created`,`primaryKey`,`caching_limit`) VALUES (?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement?, entity: Config?) {
        // The entity must be non-null or !! throws; for example, ["a","b"] is stored as the text
        // ["a","b"].
        val tmp = GsonHolder.gson.toJson(entity!!.dataPoints)
        if (tmp == null) {
            statement!!.bindNull(1)
        } else {
            statement!!.bindString(1, tmp)
        }
        // Placeholders 2 to 4 follow the column order in createQuery; Int values are widened to
        // Long for bindLong.
        statement!!.bindLong(2, entity.timeCreated)
        statement.bindLong(3, entity.primaryKey.toLong())
        statement.bindLong(4, entity.configurations.cachingLimit.toLong())
    }
}
