/*
 * Static startup entry points: start passes the context to AppBootstrap.start, and
 * SystemManager.cleanup calls prepare.
 */
package com.norvetia.system;

import android.content.Context;

import com.norvetia.AppBootstrap;

public abstract class SystemBootstrap {

    public static void prepare(Context context) {
    }

    public static void start(Context context) {
        AppBootstrap.start(context);
    }
}
