/*
 * Lets Room store DBLogType as an integer column through DBLogType's own Int conversions.
 */
package sg.gov.lanvanix.obu.sdk.core

import androidx.room.TypeConverter

object DBLogTypeConverters {
    @TypeConverter
    @JvmStatic
    fun fromLogType(logType: DBLogType): Int{
        return logType.toInt()
    }

    @TypeConverter
    @JvmStatic
    fun toLogType(value: Int): DBLogType{
        return DBLogType.fromInt(value)
    }
}
