/*
 * Stand-in for the webp-backport library (de.marcreichelt:webp-backport), which no registry this
 * build uses serves. Only the member the app calls: decode turns WebP bytes into a Bitmap, here
 * through the platform's own WebP decoder.
 */
package de.marcreichelt.webp_backport;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class WebPBackport {
    private WebPBackport() {
    }

    public static Bitmap decode(byte[] webp) {
        if (webp == null) return null;
        return BitmapFactory.decodeByteArray(webp, 0, webp.length);
    }
}
