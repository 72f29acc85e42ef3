/*
 * Sends each log call to a database logger and then a file logger, both built by init. Before init
 * runs, both fields are null, so every call quietly does nothing. The overloads without a tag pass
 * their arguments on to the tagged versions with the fixed tag "OBUSDK". print writes only to the
 * file logger.
 */
package sg.gov.lanvanix.obu.sdk.core.utils.logger

import android.content.Context

object OBULogger {

    private var fileLogger: FileLogger? = null
    private var dbLogger: DBLogger? = null

    /**
     * Each call builds new file and database loggers, replacing any earlier ones; logging takes
     * effect only after the first call.
     */
    internal fun init(context: Context, logInterceptor: LogInterceptor) {
        fileLogger = FileLogger(context)
        dbLogger = DBLogger(logInterceptor)
    }

    /**
     * The database logger is called before the file logger; i, w and e keep the same order.
     */
    fun d(tag: String, message: String, throwable: Throwable? = null) {
        dbLogger?.d(tag, message, throwable)
        fileLogger?.d(tag, message, throwable)
    }

    fun i(tag: String, message: String, throwable: Throwable? = null) {
        dbLogger?.i(tag, message, throwable)
        fileLogger?.i(tag, message, throwable)
    }

    fun w(tag: String, message: String, throwable: Throwable? = null) {
        dbLogger?.w(tag, message, throwable)
        fileLogger?.w(tag, message, throwable)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        dbLogger?.e(tag, message, throwable)
        fileLogger?.e(tag, message, throwable)
    }

    /**
     * Goes only to the file logger, so print output never reaches the database logger or its
     * interceptor.
     */
    fun print(tag: String, message: String) {
        fileLogger?.print(tag, message)
    }

    /**
     * Calls the tagged d with "OBUSDK", so these entries share one tag with the other tag-less
     * calls.
     */
    fun d(message: String, throwable: Throwable? = null) {
        d("OBUSDK", message, throwable)
    }

    fun i(message: String, throwable: Throwable? = null) {
        i("OBUSDK", message, throwable)
    }

    fun w(message: String, throwable: Throwable? = null) {
        w("OBUSDK", message, throwable)
    }

    fun e(message: String, throwable: Throwable? = null) {
        e("OBUSDK", message, throwable)
    }

    fun print(message: String) {
        print("OBUSDK", message)
    }

    /**
     * Stays null until init has created the file logger.
     */
    val logsPath: String? get() = fileLogger?.logsPath

    val isLogsEnabled: Boolean
        get() {
            return false
        }

    fun save(key: String, value: Int) {
    }

    private val cache = hashMapOf<String, Int>()
    fun get(key: String): Int? {
        return -1
    }

    fun remove(key: String) {
        cache.remove(key)
    }

}
