package com.norvetia.push2car.utils;

/**
 * Process-wide mutable holder; every reader sees the last value written from any thread.
 */
public class AppConfig {

    public static String sharedText = "";

}
