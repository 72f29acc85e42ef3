/*
 * Formats the call-site stack trace that XLog attaches to an entry as a tree, after dropping
 * frames from logger classes.
 */
package sg.qi.norvetia.utils.logger

import com.elvishew.xlog.formatter.stacktrace.StackTraceFormatter
import com.elvishew.xlog.internal.SystemCompat

class FilteredStackTraceFormatter(private val methodOffset: Int = 0) : StackTraceFormatter {
    override fun format(stackTraceInput: Array<StackTraceElement>): String? {
        val builder = StringBuilder(256)

        // Frames from the logger classes themselves are left out of the trace
        val stackTrace = arrayListOf<StackTraceElement>()
        for (i in stackTraceInput) {
            val stackTraceElementStr = i.toString()
            // The match is case-sensitive, so any frame whose text contains "Logger" anywhere is
            // dropped, not only this package's classes.
            if (!stackTraceElementStr.contains("Logger")) {
                stackTrace.add(i)
            }
        }

        val stackTraceArr = stackTrace.toTypedArray()
        val stackLen: Int = stackTraceArr.size

        // Null is returned both for empty input and when every frame was filtered out.
        if (stackLen <= 0) {
            return null
        }

        var result: String? = null

        if (stackLen == 1) {
            result = "\t\u2500 " + stackTraceArr[0]
        } else {
            // The loop walks from the outermost caller down to index methodOffset, so the
            // innermost kept frame prints last with the corner mark. For example, three frames
            // with offset 0 give ├2, ├1, └0. If methodOffset is at least the frame count, nothing
            // is appended and the result is an empty string.
            var i = stackLen - 1
            val level = 0
            while (i >= level + methodOffset) {
                if (i != level + methodOffset) {
                    builder.append("\t\u251c ")
                    builder.append(stackTraceArr[i].toString())
                        .append(SystemCompat.lineSeparator)
                } else {
                    builder.append("\t\u2514 ")
                    builder.append(stackTraceArr[i].toString())
                }
                i--
            }
            result = builder.toString()

        }

        return result
    }
}
