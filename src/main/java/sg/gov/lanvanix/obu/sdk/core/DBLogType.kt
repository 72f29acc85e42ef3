package sg.gov.lanvanix.obu.sdk.core

import sg.gov.lanvanix.obu.sdk.core.utils.logger.LogType

/**
 * Level of a stored log row; kept in the database as its number (see DBLogTypeConverters).
 */
enum class DBLogType(private val value: Int) {
    DEBUG(0), INFO(1), WARNING(2), ERROR(3);

    fun toInt(): Int = value

    companion object {
        /** An unknown number reads as [DEBUG]. */
        @JvmStatic
        fun fromInt(value: Int): DBLogType = values().firstOrNull { it.value == value } ?: DEBUG

        @JvmStatic
        internal fun fromLoggType(type: LogType): DBLogType = when (type) {
            LogType.DEBUG -> DEBUG
            LogType.INFO -> INFO
            LogType.WARNING -> WARNING
            LogType.ERROR -> ERROR
        }
    }
}
