package com.norvetia.traffic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.navigation.GpsServices;

/** Lets the screens bind the GPS service, as the system would hand them its binder. */
public final class TestGps {
    /**
     * The binder comes from a real GpsServices instance, so screens that bind it talk to a working
     * service. Call this before building the screen.
     */
    public static void bindable() {
        Application app = RuntimeEnvironment.getApplication();
        GpsServices service = Robolectric.setupService(GpsServices.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GpsServices.class),
                service.onBind(new Intent(app, GpsServices.class)));
    }
}
