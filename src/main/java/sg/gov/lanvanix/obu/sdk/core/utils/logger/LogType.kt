package sg.gov.lanvanix.obu.sdk.core.utils.logger

/**
 * Level of a [LogData] entry.
 */
internal enum class LogType {
    DEBUG, INFO, WARNING, ERROR
}
