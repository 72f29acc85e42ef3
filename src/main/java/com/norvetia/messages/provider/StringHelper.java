package com.norvetia.messages.provider;

/**
 * Builds resource names such as "tt_" + name + "_4" from a prefix builder.
 */
public class StringHelper {

    /**
     * The builder keeps the appended text after the call.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return UriStringBuilder.concat(builder, first, second);
    }
}
