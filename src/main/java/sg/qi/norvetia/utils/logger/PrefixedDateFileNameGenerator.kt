/*
 * Names each log file after the day of the entry's timestamp, so FilePrinter writes one file per
 * day.
 */
package sg.qi.norvetia.utils.logger

import com.elvishew.xlog.printer.file.naming.FileNameGenerator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PrefixedDateFileNameGenerator(private val prefix: String) : FileNameGenerator {
    private val dateFormat: ThreadLocal<SimpleDateFormat> = DateFormatThreadLocal()
    /**
     * Returning true makes the printer ask for a name on each write, so output moves to a new file
     * when the date changes.
     */
    override fun isFileNameChangeable(): Boolean {
        return true
    }

    override fun generateFileName(logLevel: Int, timestamp: Long): String {
        val format: SimpleDateFormat = dateFormat.get()!!
        // This is reapplied on every call so that a change to the default time zone takes effect.
        format.timeZone = TimeZone.getDefault()
        val formattedDate: String = format.format(Date(timestamp)) + ".txt"
        var fileName: String = formattedDate
        // A blank prefix gives just the date, e.g. "05-03-2024.txt"; otherwise
        // "norvetia-05-03-2024.txt".
        if (prefix.isNotBlank()) {
            fileName = "$prefix-$formattedDate"
        }
        return fileName
    }

    /**
     * Each thread gets its own formatter, since SimpleDateFormat is not thread-safe.
     */
    class DateFormatThreadLocal : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("dd-MM-yyyy", Locale.US)
        }
    }
}
