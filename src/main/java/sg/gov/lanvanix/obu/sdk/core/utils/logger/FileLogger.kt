/*
 * Sends SDK log calls through XLog to logcat and to daily files in a logs folder under the app's
 * files directory. Creating an instance configures XLog globally, and the level methods then
 * forward through that configuration. print instead builds its own logcat and file printers for
 * one bare message. Every entry point first checks OBULogger.isLogsEnabled and drops the call when
 * it is false.
 */
package sg.gov.lanvanix.obu.sdk.core.utils.logger

import android.content.Context
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.PatternFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import java.io.File

internal class FileLogger(private val context: Context) : Logger {

    /**
     * Runs at construction, so each new instance calls XLog.init again, and the printer set
     * depends on OBULogger.isLogsEnabled at that moment.
     */
    init {
        init()
    }

    /**
     * This is the same directory that createFilePrinter writes into, and it is built the same way.
     */
    val logsPath get() =  "${context.filesDir?.absolutePath}${File.separator}logs"

    override fun i(tag: String, message: String, throwable: Throwable?) {
        if (!OBULogger.isLogsEnabled) return
        XLog.tag(tag).i(message)
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
        if (!OBULogger.isLogsEnabled) return
        XLog.tag(tag).w(message)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        if (!OBULogger.isLogsEnabled) return
        // Writes the trace to standard error as well as passing the throwable on to XLog.
        throwable?.printStackTrace()
        XLog.tag(tag).e(message, throwable)
    }

    override fun v(tag: String, message: String, throwable: Throwable?) {
        if (!OBULogger.isLogsEnabled) return
        XLog.tag(tag).v(message)
    }

    override fun d(tag: String, message: String, throwable: Throwable?) {
        if (!OBULogger.isLogsEnabled) return
        XLog.tag(tag).d(message)
    }

    override fun print(tag: String, message: String, logLevel: Int) {
        if (!OBULogger.isLogsEnabled) return

        val printers = mutableListOf<Printer>()

        if (OBULogger.isLogsEnabled) {
            printers.add(AndroidPrinter(true))
            printers.add(createFilePrinter(PatternFlattener("{d} {l}/{t}: \n{m}")))
        }

        // These printers apply only to this call. Thread info, stack trace and border are off, so
        // the message appears under just the pattern header.
        XLog.tag(tag)
            .printers(*printers.toTypedArray())
            .disableThreadInfo()
            .disableStackTrace()
            .disableBorder()
            .log(logLevel, message)
    }

    private fun init() {
        val config = LogConfiguration.Builder().apply {
            // Int.MIN_VALUE lets every level through, which leaves filtering to the isLogsEnabled
            // checks.
            logLevel(Int.MIN_VALUE)
            tag("AOD")
            enableStackTrace(3)
            enableBorder().stackTraceFormatter(MyStackTraceFormatter())
        }

        val printers = mutableListOf<Printer>()
        if (OBULogger.isLogsEnabled) {
            printers.add(AndroidPrinter(true))
            printers.add(createFilePrinter(PatternFlattener("{d} {l}/{t}: \n{m}")))
        }

        XLog.init(config.build(), *printers.toTypedArray())
        print(TAG, "======================== APP STARTS ========================")
    }

    private fun createFilePrinter(flattener: PatternFlattener): FilePrinter {
        val logsFilePath = "${context.filesDir?.absolutePath}${File.separator}logs"
        val file = File(logsFilePath)
        return FilePrinter.Builder(file.absolutePath)
            .fileNameGenerator(MyLogFileNameGenerator("aod-obusdk"))
            .backupStrategy(NeverBackupStrategy())
            .cleanStrategy(FileLastModifiedCleanStrategy(EXPIRED_LOG_TIME))
            .flattener(flattener)
            .build()
    }

    companion object {
        private const val TAG = "AOD"

        /**
         * 7 days × 24 h × 3600 s × 1000 ms = 604,800,000 ms. The clean strategy deletes log files
         * not modified within that span.
         */
        private const val EXPIRED_LOG_TIME = 604800000L // 1 week
    }
}
