package sg.qi.norvetia.host;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * The device's position, handed to the app the way Play services' fused location provider hands
 * it on a device (Play services itself cannot run on the host): the app's GoogleApiClient connects
 * and its callbacks hear onConnected on the main thread, and each LocationListener the app
 * registers is called with a fix at once and then at its request's interval, on the main thread;
 * getLastLocation answers the last fix. Without a position (none set by the host) no fix comes,
 * as on a device still searching. Client and Provider shadow the classes the served
 * play-services-base and -location build for GoogleApiClient.Builder.build() and
 * LocationServices.FusedLocationApi.
 */
public final class HostFusedLocation {

    /**
     * Holds {lat, lon} exactly as passed in to setPosition, so later changes to that array show in
     * later fixes.
     */
    private static double[] position;
    private static final List<LocationListener> listeners = new ArrayList<>();

    private HostFusedLocation() {
    }

    /** The device is at lat/lon from now on; null: no fix. */
    public static synchronized void setPosition(double[] latLon) {
        position = latLon;
    }

    /**
     * Emptying the listeners also stops every update loop at its next run.
     */
    static synchronized void clear() {
        position = null;
        listeners.clear();
    }

    static synchronized Location fix() {
        if (position == null) {
            return null;
        }
        Location fix = new Location("fused");
        fix.setLatitude(position[0]);
        fix.setLongitude(position[1]);
        // Accuracy is fixed at 5 m. Both times come from Robolectric's clocks, so fixes age with
        // the test clock.
        fix.setAccuracy(5);
        fix.setTime(ShadowSystem.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    /** GoogleApiClient: connects at once, as to Play services that are there. */
    @Implements(className = "com.google.android.gms.common.api.internal.zabe", isInAndroidSdk = false)
    public static class Client {
        private List<GoogleApiClient.ConnectionCallbacks> callbacks;
        private boolean connected;
        private boolean connecting;

        @Implementation
        protected void __constructor__(Context context, Lock lock, Looper looper, ClientSettings settings,
                GoogleApiAvailability availability, Api.AbstractClientBuilder<?, ?> builder, Map<?, ?> apis,
                List<GoogleApiClient.ConnectionCallbacks> callbacks, List<?> failedListeners, Map<?, ?> clients,
                int autoManageId, int signInMode, ArrayList<?> apiCallbacks) {
            // Copied once, so callbacks added to the original list later are never called.
            this.callbacks = new ArrayList<>(callbacks);
        }

        @Implementation
        protected void connect() {
            // A connect while connecting or connected is ignored, so onConnected fires once per
            // connection.
            if (connected || connecting) {
                return;
            }
            connecting = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                connecting = false;
                connected = true;
                for (GoogleApiClient.ConnectionCallbacks callback : callbacks) {
                    // No connection hint is given.
                    callback.onConnected(null);
                }
            });
        }

        @Implementation
        protected void disconnect() {
            connected = false;
            connecting = false;
        }

        @Implementation
        protected boolean isConnected() {
            return connected;
        }

        @Implementation
        protected boolean isConnecting() {
            return connecting;
        }
    }

    /** FusedLocationProviderApi: the device's fixes. */
    @Implements(className = "com.google.android.gms.internal.location.zzau", isInAndroidSdk = false)
    public static class Provider {

        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            // Null while no position is set.
            return fix();
        }

        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            synchronized (HostFusedLocation.class) {
                // The same listener registered twice runs two loops, and both keep going until no
                // entry for it remains.
                listeners.add(listener);
            }
            Handler main = new Handler(Looper.getMainLooper());
            main.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (HostFusedLocation.class) {
                        // This is how a loop ends: at its first run after removeLocationUpdates or
                        // clear().
                        if (!listeners.contains(listener)) {
                            return;
                        }
                    }
                    Location fix = fix();
                    // Without a position the listener is skipped but the loop goes on, so a later
                    // setPosition is delivered.
                    if (fix != null) {
                        listener.onLocationChanged(fix);
                    }
                    // The interval is floored at 100 ms, so an interval of 0 cannot flood the
                    // looper. An interval of 5000 gives a fix every 5 s of looper time.
                    main.postDelayed(this, Math.max(100, request.getInterval()));
                }
            });
            // The caller gets no PendingResult.
            return null;
        }

        @Implementation
        protected PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            synchronized (HostFusedLocation.class) {
                listeners.remove(listener);
            }
            return null;
        }
    }
}
