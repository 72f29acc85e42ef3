/*
 * Routes app logging through the XLog library. Construction calls initLogger, which sets XLog's
 * global configuration and then turns on the flag that gates every public logging method. The
 * level methods use that global setup, while log() attaches its own printers per call. Console and
 * file output exist only when App.defaultFlag is true, and files go to a logs folder under the
 * app's files directory.
 */
package sg.qi.norvetia.utils.logger

import android.content.Context
import android.util.Log
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.PatternFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import java.io.File
import java.util.concurrent.TimeUnit
import sg.qi.norvetia.App

class AppLogger(private val context: Context) {
    private val logTag = "Norvetia"
    /**
     * Set to true only at the end of initLogger, after XLog.init, so no logging method reaches
     * XLog before it is configured.
     */
    private var enabled = false
    private val logFilePrinter by lazy {
        // Built on the first log() call that needs it and reused after that. The pattern puts
        // date, level and tag on one line and the message on the next. This is a separate instance
        // from the file printer that initLogger registers.
        createFilePrinter(PatternFlattener("{d} {l}/{t}: \n{m}"))
    }

    init {
        initLogger()
    }

    fun verbose(tag: String, message: String, throwable: Throwable? = null) {
        if (enabled)
            XLog.tag(tag).v(message, throwable)
    }

    fun error(tag: String, message: String, throwable: Throwable? = null) {
        // The stack trace goes to standard error even while logging is disabled.
        throwable?.printStackTrace()
        if (enabled)
            XLog.tag(tag).e(message, throwable)
    }

    fun debug(tag: String, message: String, throwable: Throwable? = null) {
        if (enabled)
            XLog.tag(tag).d(message, throwable)
    }

    fun info(tag: String, message: String, throwable: Throwable? = null) {
        if (enabled)
            XLog.tag(tag).i(message, throwable)
    }

    fun log(
        tag: String,
        message: String,
        logLevel: Int = Log.INFO,
        throwable: Throwable? = null
    ) {
        if (enabled) {
            // The printer list is rebuilt on each call, so when App.defaultFlag is false the message
            // is sent with an empty printer list and goes nowhere.
            val androidPrinter = if (App.defaultFlag) arrayListOf<Printer>(
                AndroidPrinter(true)
            ) else arrayListOf()
            val filePrinter = if (App.defaultFlag) logFilePrinter else null
            filePrinter?.let {
                androidPrinter.add(it)
            }

            // Thread info, stack trace and border are turned off for this call only, so log()
            // output is just the formatted message.
            XLog.tag(tag).printers(
                *androidPrinter.toTypedArray()
            ).disableThreadInfo().disableStackTrace().disableBorder().log(logLevel, message, throwable)
        }
    }

    fun initLogger() {
        // Integer.MIN_VALUE lets every priority through, and stack traces of depth 3 are formatted
        // by FilteredStackTraceFormatter.
        val builder = LogConfiguration.Builder()
            .logLevel(Integer.MIN_VALUE)
            .tag("AOD")
            .enableStackTrace(3)
        builder.disableBorder().stackTraceFormatter(FilteredStackTraceFormatter())

        val printerList = arrayListOf<Printer>()

        if (App.defaultFlag) {
            printerList.add(AndroidPrinter(true))
            printerList.add(
                createFilePrinter(
                    PatternFlattener("{d} {l}/{t}: \n{m}")
                )
            )
        }


        XLog.init(
            builder.build(),
            *printerList.toTypedArray(),
        )

        enabled = true
        log("AOD", "======================== APP STARTS ========================")
    }

    private fun createFilePrinter(flattener: PatternFlattener): FilePrinter {
        val logPath = File("${context.filesDir?.absolutePath}${File.separator}logs")

        // Files are never rolled over by size, and files last modified more than seven days ago
        // are deleted.
        val builder = FilePrinter.Builder(logPath.absolutePath)
            .fileNameGenerator(PrefixedDateFileNameGenerator("norvetia"))
            .backupStrategy(
                NeverBackupStrategy()
            )
            .cleanStrategy(
                FileLastModifiedCleanStrategy(
                    TimeUnit.DAYS.toMillis(7)
                )
            )
            .flattener(flattener)

        return builder.build()
    }
}
