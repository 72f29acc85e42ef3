/*
 * Stores each log record handed to it in a local Room database, and reads stored records back by
 * time range. intercept launches an insert on the shared scope. getAllLogs and getLogs query the
 * same DAO. interceptAll starts a long-running read of this process's logcat on the given
 * dispatcher.
 */
package sg.gov.lanvanix.obu.sdk.core

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import sg.gov.lanvanix.obu.sdk.core.utils.logger.LogData
import sg.gov.lanvanix.obu.sdk.core.utils.logger.LogInterceptor
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

internal class DBLoggInterceptor(applicationContext: Context): LogInterceptor {
    private val context: Context = applicationContext
    /**
     * A schema version change drops the stored logs rather than failing to open.
     */
    private val logDao: DBLogDao = Room.databaseBuilder(applicationContext, DBLogDatabase::class.java, "log-database")
        .fallbackToDestructiveMigration()
        .build()
        .logDao()
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    suspend fun getAllLogs(startTimestamp: Long, endTimestamp: Long) = logDao.getByTimeRange(startTimestamp, endTimestamp)
    suspend fun getLogs(startTimestamp: Long, endTimestamp: Long, offset: Int, limit: Int) = logDao.getByTimeRangePaginated(startTimestamp, endTimestamp, offset, limit)

    /**
     * Returns at once because the insert runs later, and the throwable is kept only as its
     * toString text.
     */
    override fun intercept(input: LogData) {
        scope.launch {
            logDao.insert(
                DBLog(
                    type = DBLogType.fromLoggType(input.type),
                    tag = input.tag,
                    log = input.log,
                    timestamp = input.timestamp,
                    stacktrace = input.throwable?.toString()
                )
            )
        }
    }

    override fun interceptAll(dispatcher: CoroutineDispatcher) {
        scope.launch(dispatcher) {
            try {
                // Empties the logcat buffer before reading starts.
                Runtime.getRuntime().exec("logcat -c")
                val packageName = context.packageName

                // Lines are only drained; the loop stops once the coroutine is cancelled
                Runtime.getRuntime().exec(arrayOf("logcat", "--pid=${android.os.Process.myPid()}")).inputStream.bufferedReader().use { reader ->
                    reader.lineSequence().forEach {
                        // Checked once per line, so cancellation takes effect only after the next
                        // line arrives.
                        ensureActive()
                    }
                }

            } catch (e: Exception) {
                OBULogger.e("Crashed while logging, exception=${e.localizedMessage}")
            }
        }
    }

}
