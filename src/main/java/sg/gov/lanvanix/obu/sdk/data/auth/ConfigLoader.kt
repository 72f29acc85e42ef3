/*
 * Runs a query on the dao's database and maps the first row to a Config, or returns null when
 * there are no rows. Columns are read at fixed positions, not looked up by name. The query must
 * therefore select caching_limit, data_points, time_created and primaryKey in that order. The
 * cursor is closed and the query released in finally, even on an exception, so a query can serve
 * only one call.
 */
package sg.gov.lanvanix.obu.sdk.data.auth

import androidx.room.RoomSQLiteQuery
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Callable
import sg.gov.lanvanix.obu.sdk.data.base.storage.GsonHolder

class ConfigLoader(val dao: ConfigDaoImpl, val query: RoomSQLiteQuery) : Callable<Config?> {
    override fun call(): Config? {
        // A maybeCopy of false leaves the cursor uncopied, and null passes no cancellation signal.
        val _status = androidx.room.util.query(dao.__db, query, false, null)
        try {
            // Fixed column positions in the result of the config query
            val _cursorIndexOfDataPoints = 1
            val _cursorIndexOfTimeCreated = 2
            val _cursorIndexOfPrimaryKey = 3
            val _cursorIndexOfCachingLimit = 0
            val _result: Config?
            if (_status.moveToFirst()) {
                val _tmpDataPoints: Array<String>
                val _tmp: String?
                if (_status.isNull(_cursorIndexOfDataPoints)) {
                    _tmp = null
                } else {
                    _tmp = _status.getString(_cursorIndexOfDataPoints)
                }
                // Reverses the toJson in ConfigInsertAdapter: the text ["a","b"] becomes a
                // two-element array.
                _tmpDataPoints = GsonHolder.gson.fromJson<Array<String>>(
                    _tmp!!,
                    object : TypeToken<Array<String>>() {}.type
                )
                val _tmpTimeCreated: Long
                _tmpTimeCreated = _status.getLong(_cursorIndexOfTimeCreated)
                val _tmpPrimaryKey: Int
                _tmpPrimaryKey = _status.getInt(_cursorIndexOfPrimaryKey)
                val _tmpConfigurations: Config.Configurations
                val _tmpCachingLimit: Int
                _tmpCachingLimit = _status.getInt(_cursorIndexOfCachingLimit)
                _tmpConfigurations = Config.Configurations(
                    cachingLimit = _tmpCachingLimit
                )
                _result = Config(
                    dataPoints = _tmpDataPoints,
                    timeCreated = _tmpTimeCreated,
                    primaryKey = _tmpPrimaryKey,
                    configurations = _tmpConfigurations
                )
            } else {
                // An empty result yields null rather than a default Config.
                _result = null
            }

            return _result
        } finally {
            // The cursor is closed before the query is released.
            _status.close()
            query.release()
        }
    }
}
