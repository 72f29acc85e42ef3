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
     * Fields are joined with commas; a tag, log or stacktrace holding a comma, quote or line break
     * is double-quoted with inner quotes doubled, so it stays in its column; a null stacktrace
     * prints as "null".
     */
    val csvValues: String
        get() = "$type,${csvField(tag)},${dateFormat.format(Date(timestamp))},${csvField(log)},${csvField(stacktrace.toString())}"

    private fun csvField(value: String): String =
        if (value.none { it == ',' || it == '"' || it == '\n' || it == '\r' }) value
        else "\"" + value.replace("\"", "\"\"") + "\""

    companion object {
        /**
         * Shared SimpleDateFormat instance; it is not thread-safe, so concurrent csvValues calls
         * can garble timestamps.
         */
        val dateFormat = SimpleDateFormat("HH:mm:ss.SSS-dd:MM:yyyy", Locale.getDefault())
        const val getCsvHeaders = "type,tag,timestamp,log,stacktrace"
    }
}
