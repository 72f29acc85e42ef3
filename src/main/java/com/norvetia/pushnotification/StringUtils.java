/*
 * Joins two strings with the + operator, so a null argument becomes the text "null".
 */
package com.norvetia.pushnotification;

public final class StringUtils {
    public static String concat(String one, String two) { return one + two; }
}
