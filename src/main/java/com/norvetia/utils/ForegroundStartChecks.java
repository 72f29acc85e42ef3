/*
 * Reports whether the given object is the platform's ForegroundServiceStartNotAllowedException.
 * Any other object, including null, gives false.
 */
package com.norvetia.utils;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundStartChecks {

    public static boolean isForegroundStartNotAllowed(Object error) {
        if (error instanceof ForegroundServiceStartNotAllowedException) {
            return true;
        } else {
            return false;
        }
    }
}
