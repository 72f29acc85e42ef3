/*
 * Creates a DefaultRichPoiSource on first request and returns that same instance to every caller.
 */
package com.norvetia.richpoi;

public class RichPoiSourceHolder {
    private static RichPoiSource source;

    public static RichPoiSource getSource() {
        if (source == null) {
            source = new DefaultRichPoiSource();
        }
        return source;
    }
}
