package sg.gov.lanvanix.obu.sdk.core.utils.logger

import com.elvishew.xlog.LogLevel

/**
 * A log sink of the SDK logger.
 */
internal interface Logger {
    fun v(tag: String, message: String, throwable: Throwable? = null)
    fun d(tag: String, message: String, throwable: Throwable? = null)
    fun i(tag: String, message: String, throwable: Throwable? = null)
    fun w(tag: String, message: String, throwable: Throwable? = null)
    fun e(tag: String, message: String, throwable: Throwable? = null)
    fun print(tag: String, message: String, logLevel: Int = LogLevel.INFO)
}
