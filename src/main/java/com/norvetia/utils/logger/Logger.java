package com.norvetia.utils.logger;

/**
 * SdkLogger under the name some callers use, with its short debug/error forms.
 */
public class Logger extends SdkLogger {

    /**
     * Static shorthands that forward to SdkLogger's tagged debug and error-with-throwable methods.
     */
    public static void debug(String tag, String message) {
        logDebugWithTag(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        logErrorWithThrowable(tag, message, t);
    }
}
