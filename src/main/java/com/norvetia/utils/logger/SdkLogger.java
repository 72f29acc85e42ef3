/*
 * Routes SDK log messages to a pluggable LogSink held in static state. initialize must run first:
 * until a sink is set, every logging method returns silently without output. Methods without a tag
 * parameter use the fixed default tag. logWithDefaultLevel forwards through logWithLevel at
 * Android's DEBUG level with no throwable.
 */
package com.norvetia.utils.logger;

import android.content.Context;

public class SdkLogger {
    /**
     * Shared by all logging methods; null means logging is off, and calling initialize again
     * replaces it.
     */
    private static LogSink sink;
    private static Context appContext;
    private static String TAG = "NorvetiaSDK";

    /**
     * Sets the sink that receives all log output and keeps the given context.
     */
    public static void initialize(LogSink sink, Context appContext) {
        SdkLogger.sink = sink;
        SdkLogger.appContext = appContext;
    }

    public static void logDebug(String message) {
        if (sink != null) {
            sink.debug(TAG, message);
        }
    }

    public static void logDebugWithTag(String tag, String message) {
        if (sink != null) {
            sink.debug(tag, message);
        }
    }

    public static void logInfoWithTag(String tag, String message) {
        if (sink != null) {
            sink.info(tag, message);
        }
    }

    public static void logWarningWithTag(String tag, String message) {
        if (sink != null) {
            sink.warn(tag, message);
        }
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable t) {
        if (sink != null) {
            sink.error(tag, message, t);
        }
    }

    public static void logInfo(String message) {
        if (sink != null) {
            sink.info(TAG, message);
        }
    }

    public static void logErrorWithTag(String tag, String message) {
        if (sink != null) {
            sink.error(tag, message);
        }
    }


    public static void logWithDefaultLevel(String message) {
        // Passes Android's DEBUG priority constant and a null throwable, so the sink's generic log
        // path handles it.
        logWithLevel(TAG, message, android.util.Log.DEBUG, null);
    }

    public static void logWithLevel(String tag, String message, Integer level, Throwable t) {
        if (sink != null) {
            sink.log(tag, message, level, t);
        }
    }
}
