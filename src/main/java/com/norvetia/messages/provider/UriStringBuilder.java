package com.norvetia.messages.provider;

/**
 * Appends parts to a builder that already holds a prefix and returns the whole text.
 */
public class UriStringBuilder {

    public static String concat(StringBuilder builder, String first, String second) {
        // Changes the caller's builder, so reusing it for a second name appends to the first
        // result.
        return builder.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return concat(builder, value, suffix);
    }
}
