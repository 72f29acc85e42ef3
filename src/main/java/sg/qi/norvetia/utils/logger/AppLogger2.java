/*
 * Adapts the SDK's LogSink to AppLogger by forwarding each call with the same tag and message; the
 * methods differ only in the level they pass.
 */
package sg.qi.norvetia.utils.logger;

import android.content.Context;
import android.util.Log;

import com.norvetia.utils.logger.LogSink;

/**
 * The sink App hands to SdkLogger: passes each SDK log line on to the app's XLog-based AppLogger.
 */
public class AppLogger2 implements LogSink {

    private final AppLogger logger;

    public AppLogger2(Context context) {
        logger = new AppLogger(context);
    }

    @Override
    public void debug(String tag, String message) {
        logger.debug(tag, message, null);
    }

    @Override
    public void info(String tag, String message) {
        logger.info(tag, message, null);
    }

    @Override
    public void warn(String tag, String message) {
        // Warnings go through the generic log call at Log.WARN.
        logger.log(tag, message, Log.WARN, null);
    }

    @Override
    public void error(String tag, String message) {
        logger.error(tag, message, null);
    }

    @Override
    public void error(String tag, String message, Throwable t) {
        logger.error(tag, message, t);
    }

    @Override
    public void log(String tag, String message, Integer level, Throwable t) {
        // A null level is logged as Log.INFO, so log(tag, msg, null, t) behaves like info with a
        // throwable.
        logger.log(tag, message, level != null ? level : Log.INFO, t);
    }
}
