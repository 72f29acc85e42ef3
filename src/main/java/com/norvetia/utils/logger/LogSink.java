package com.norvetia.utils.logger;

/**
 * Receiver of SdkLogger's output (the app hands one to SdkLogger.initialize).
 */
public interface LogSink {
    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void error(String tag, String message);

    void error(String tag, String message, Throwable t);

    /**
     * The level is an Integer object, so callers can pass null.
     */
    void log(String tag, String message, Integer level, Throwable t);
}
