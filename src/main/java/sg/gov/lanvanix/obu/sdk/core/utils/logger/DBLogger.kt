package sg.gov.lanvanix.obu.sdk.core.utils.logger

/**
 * Log sink that hands every entry to a [LogInterceptor] (the log database).
 */
internal class DBLogger(private val interceptor: LogInterceptor) {

    fun d(tag: String, message: String, throwable: Throwable?) = log(LogType.DEBUG, tag, message, throwable)
    fun i(tag: String, message: String, throwable: Throwable?) = log(LogType.INFO, tag, message, throwable)
    fun w(tag: String, message: String, throwable: Throwable?) = log(LogType.WARNING, tag, message, throwable)
    fun e(tag: String, message: String, throwable: Throwable?) = log(LogType.ERROR, tag, message, throwable)

    private fun log(type: LogType, tag: String, message: String, throwable: Throwable?) {
        interceptor.intercept(LogData(type, tag, message, throwable, System.currentTimeMillis()))
    }
}
