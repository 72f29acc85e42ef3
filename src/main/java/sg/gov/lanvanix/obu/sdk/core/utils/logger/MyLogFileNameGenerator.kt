/*
 * Names log files after the day of each entry's timestamp, as prefix-dd-MM-yyyy.txt, or
 * dd-MM-yyyy.txt when the prefix is blank.
 */
package sg.gov.lanvanix.obu.sdk.core.utils.logger

import com.elvishew.xlog.printer.file.naming.FileNameGenerator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class MyLogFileNameGenerator(
    private val prefix: String
) : FileNameGenerator {

    /**
     * Keeps one formatter per thread, because SimpleDateFormat is not thread-safe.
     */
    private val mLocalDateFormat = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat? {
            return SimpleDateFormat("dd-MM-yyyy", Locale.US)
        }
    }

    override fun generateFileName(logLevel: Int, timestamp: Long): String {
        val format = mLocalDateFormat.get()
        format.timeZone = TimeZone.getDefault()
        val dateText: String = format.format(Date(timestamp))

        return if (prefix.isBlank()) {
            "$dateText.txt"
        } else "$prefix-$dateText.txt"
    }

    /**
     * Returning true makes XLog ask for a name per entry, so a new file starts when the date
     * changes.
     */
    override fun isFileNameChangeable(): Boolean = true
}
