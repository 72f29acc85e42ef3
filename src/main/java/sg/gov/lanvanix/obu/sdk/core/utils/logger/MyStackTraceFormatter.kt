/*
 * Draws stack frames as a tree after dropping every frame whose text contains "Logger". It prints
 * from the last index down to methodOffSet: with three frames and offset 0, the lines are ├ [2], ├
 * [1], └ [0].
 */
package sg.gov.lanvanix.obu.sdk.core.utils.logger

import com.elvishew.xlog.formatter.stacktrace.StackTraceFormatter
import com.elvishew.xlog.internal.SystemCompat

internal class MyStackTraceFormatter(private val methodOffSet: Int = 0) : StackTraceFormatter {

    override fun format(stackTraceInput: Array<StackTraceElement>): String? {
        val sb = StringBuilder(256)

        val stackTrace = stackTraceInput
            .filterNot { it.toString().contains("Logger") }
            .toTypedArray()

        //If stackTrace is empty, ignore it.
        if (stackTrace.isEmpty()) {
            return null
        }

        // A lone frame gets the "─" marker, and methodOffSet is ignored.
        if (stackTrace.size == 1) {
            return "\t─ ${stackTrace[0]}"
        }

        var i = stackTrace.size - 1
        // If methodOffSet is at or past the frame count, the loop never runs and the result is an
        // empty string.
        while (i >= methodOffSet) {
            if (i != methodOffSet) {
                sb.append("\t├ ")
                    .append(stackTrace[i].toString())
                    .append(SystemCompat.lineSeparator)
            } else sb.append("\t└ ").append(stackTrace[i].toString())

            i--
        }
        return sb.toString()
    }
}
