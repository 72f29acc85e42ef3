/*
 * Contract for a navigation service reached through an Android Binder: callers give it a route
 * listener, locations, speed limits and elevation changes, start and stop it, and learn its state
 * through a StateListener that receives one boolean.
 */
package app.navigation;

import android.location.Location;
import android.os.Binder;

import com.norvetia.navigation.jni.wrap.enumElevationChange;

public interface NavigationService {
    interface StateListener { void onStateChanged(boolean isNavigating); }

    /**
     * Subclasses return the running service from getService, the usual way for a client in the
     * same process to reach the interface after binding.
     */
    abstract class LocalBinder extends Binder {
        public abstract NavigationService getService();
    }
    boolean isNavigating();

    void setRoute(GpsListener listener);
    void start2();
    /**
     * start2 under the name some screens call.
     */
    default void start() {
        // Implementations need only supply start2; start forwards to it unless it is overridden
        // too.
        start2();
    }
    void startLocationUpdates();
    void stop();
    void setListener(StateListener onStateChanged);
    void onLocation(Location location);
    void onLocationUpdate(Location location);
    void onSpeedLimit(int kph);
    void onElevationChange(enumElevationChange slope, StateListener onStateChanged);
    void clearElevationCallback(StateListener onStateChanged);
}
