package com.norvetia.push2car.utils;

/**
 * Process-wide mutable holder; every reader sees the last value written from any thread.
 */
public class AppConfig {

    public static String sharedText = "";

    /** Push-to-car service base, set by PushConfig from the PUSHTOCAR licence. */
    public static String baseUrl = "";

}
