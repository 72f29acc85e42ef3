/*
 * Room access interface for the logs table: inserts rows, and returns rows whose timestamp falls
 * in an inclusive range, newest first.
 */
package sg.gov.lanvanix.obu.sdk.core

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface DBLogDao {
    @Insert
    suspend fun insert(log: DBLog)

    @Query("SELECT * FROM logs WHERE timestamp BETWEEN :startTimestamp AND :endTimestamp ORDER BY timestamp DESC")
    suspend fun getByTimeRange(startTimestamp: Long, endTimestamp: Long): List<DBLog>

    /**
     * Skips offset rows, then returns up to limit rows; for example, offset 20 and limit 10 give
     * the 21st to 30th newest.
     */
    @Query("SELECT * FROM logs WHERE timestamp BETWEEN :startTimestamp AND :endTimestamp ORDER BY `timestamp` DESC LIMIT :offset, :limit")
    suspend fun getByTimeRangePaginated(startTimestamp: Long, endTimestamp: Long, offset: Int, limit: Int): List<DBLog>
}
