/*
 * Parses a yyyyMMddHHmmss string into a Date, returning null for null input or for any exception,
 * which is logged.
 */
package sg.elterio.norvetia.utils

import com.norvetia.utils.logger.SdkLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String?.parseTimestamp(): Date? = try {
    this?.let {
        SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(it)
    }
} catch (e: Exception) {
    SdkLogger.logWarningWithTag("e=$e", e.stackTraceToString())
    null
}
