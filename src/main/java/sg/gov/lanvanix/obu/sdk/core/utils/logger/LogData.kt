package sg.gov.lanvanix.obu.sdk.core.utils.logger

/**
 * Log data
 */
internal data class LogData(
    /** The log type */
    val type: LogType,
    /** The log tag */
    val tag: String,
    /** The log message */
    val log: String,
    /** The throwable (exception) */
    val throwable: Throwable?,
    /** The log timestamp */
    val timestamp: Long
)
