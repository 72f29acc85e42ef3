package sg.gov.lanvanix.obu.sdk.core

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each row is one intercepted log line; the type column holds DBLogType as an Int through
 * DBLogTypeConverters.
 */
@Entity(tableName = "logs")
@TypeConverters(DBLogTypeConverters::class)
data class DBLog(
    @PrimaryKey(autoGenerate = true) val id: Int = 0, // Auto-increment primary key
    val type: DBLogType,
    val tag: String,
    val log: String,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @ColumnInfo(name = "stacktrace") val stacktrace: String?,
) {
    /**
     * Fields are joined with bare commas and no quoting, so a comma in tag, log or stacktrace
     * shifts later columns; a null stacktrace prints as "null".
     */
    val csvValues: String
        get() = "$type,$tag,${dateFormat.format(Date(timestamp))},$log,$stacktrace"

    companion object {
        /**
         * Shared SimpleDateFormat instance; it is not thread-safe, so concurrent csvValues calls
         * can garble timestamps.
         */
        val dateFormat = SimpleDateFormat("HH:mm:ss.SSS-dd:MM:yyyy", Locale.getDefault())
        const val getCsvHeaders = "type,tag,timestamp,log,stacktrace"
    }
}
