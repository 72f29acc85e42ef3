package com.larvalabs.svgandroid;

import android.graphics.Picture;

/**
 * Stand-in for svg-android (not served by any registry): only the members the app calls.
 * A parsed SVG image held as a Picture.
 */
public class SVG {
    private final Picture picture;

    public SVG(Picture picture) {
        this.picture = picture;
    }

    public Picture getPicture() {
        return picture;
    }
}
