package navigation.ui;

import android.content.Context;

/**
 * The location presenter a map screen creates from AppConfig.mapActivity: attach hands it the
 * screen, start checks the location fix and prompts for the location settings when GPS is off.
 */
public interface SplashPresenter extends LocationCallbacks {

    /**
     * Forwards to onLocationUpdated, so an implementer overriding that also changes what attach
     * does.
     */
    default void attach(Context context, GraphicsCallbacks callbacks) {
        onLocationUpdated(context, callbacks);
    }

    /**
     * Forwards to onLocationFound.
     */
    default void start() {
        onLocationFound();
    }
}
