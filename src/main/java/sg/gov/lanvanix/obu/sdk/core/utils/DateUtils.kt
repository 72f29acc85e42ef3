package sg.gov.lanvanix.obu.sdk.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Converts between [Date] and the numeric yyyyMMddHHmmss date format, built with the [SimpleDateFormat] api.
 * */

internal fun Long.toDate(): Date? {
    val d = this.toString()
    when {
        // Values shorter than 14 digits cannot hold yyyyMMddHHmmss and give null instead of a
        // parse error.
        d.length < 14 -> return null
        else -> {
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            // parse may throw for text that does not match the pattern; SimpleDateFormat is
            // lenient by default, so out-of-range fields roll over.
            return sdf.parse(d)
        }
    }
}

internal fun Date.toOBUDate(): Long {
    val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
    // Example: a date of 2 Jan 2024 13:05:09 formats to 20240102130509.
    return sdf.format(this).toLong()
}
