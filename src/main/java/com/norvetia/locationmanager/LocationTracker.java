/*
 * Connects a Google Play services fused location client and feeds its fixes to the navigation
 * engine, a NavigationService callback and SearchState's current place. connectApiClient must run
 * first: until its onConnected fires, getCurrentLocation returns null and no polling happens.
 * onConnected requests one-second updates, pushes the current location once, registers the GNSS
 * status callback and starts UpdateHandler's one-second loop. FusedLocationListener stamps
 * lastFixTime on each non-null fix, and isRecent uses that shared time to decide whether the loop
 * forwards a location or the GNSS and GPS status listeners report satellite data instead.
 * stopLocationUpdates and disconnectApiClient undo these registrations.
 */
package com.norvetia.locationmanager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.ContextCompat;

import app.navigation.MapPlace;
import app.navigation.NavigationService;
import app.navigation.PoiItem;
import app.navigation.StringRes;
import qi.mnav.search.SearchState;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.enumElevationChange;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class LocationTracker {
    public GpsListener gpsListener = new GpsListener();
    public FusedLocationListener locationListener = new FusedLocationListener();
    public LocationRequest locationRequest;
    Context context;
    LocationManager locationManager;
    NavigationService callback;
    private GoogleApiClient apiClient;
    private Location lastLocation;
    UpdateHandler handler = new UpdateHandler();
    /**
     * Registered in onConnected and unregistered in stopLocationUpdates; while no fix is recent it
     * hands the satellite count to callback.onSpeedLimit.
     */
    GnssStatus.Callback gnssCallback = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus from) {
            super.onSatelliteStatusChanged(from);
            Location currentLocation = getCurrentLocation();
            boolean isRecent = isRecent(currentLocation);
            if (!isRecent) {
                callback.onSpeedLimit(from.getSatelliteCount());
            }
        }
    };

    /**
     * Wall-clock time of the last non-null fused fix; it is 0 until the first one, so isRecent
     * stays false before any fix arrives.
     */
    long lastFixTime = 0;

    public LocationTracker(Context context, NavigationService callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Synchronized so two callers cannot build two clients at once; a connected or connecting
     * client is reused, otherwise a new one replaces whatever apiClient held.
     */
    public synchronized void connectApiClient() {
        // Either fine or coarse permission is enough to go on; with neither, no client is built.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        if ((apiClient != null) && ((apiClient.isConnected()) || (apiClient.isConnecting())))
            return;

        apiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnectionSuspended(int param31) {
                        // Suspension and failure both stop updates but leave apiClient set;
                        // connectApiClient builds a new one only once it is neither connected nor
                        // connecting.
                        stopLocationUpdates();
                    }

                    @Override
                    public void onConnected(Bundle param31) {
                        // locationRequest is created here, before requestLocationUpdates needs it;
                        // both intervals are 1000 ms, so updates come about once a second.
                        locationRequest = LocationRequest.create();
                        locationRequest.setFastestInterval(1000);
                        locationRequest.setInterval(1000);
                        locationRequest.setPriority(100);
                        requestLocationUpdates();
                        // getCurrentLocation now sees a connected client, so this seeds the engine
                        // with the last fused location if one exists.
                        pushLocationToNavigation();

                        if (locationManager == null) {
                            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                        }


                        // GNSS status needs fine permission specifically; with only coarse
                        // permission fused updates still run, but no satellite callback or polling
                        // loop is started.
                        if ((locationManager != null) && ContextCompat
                                .checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {

                            locationManager.registerGnssStatusCallback(gnssCallback);
                            // Clearing pending messages first keeps a repeated onConnected from
                            // starting a second polling loop.
                            handler.removeMessages(0);
                            handler.sendEmptyMessageDelayed(0, 1000);
                        }
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        stopLocationUpdates();
                    }
                })
                .addApi(LocationServices.API)
                .build();
        apiClient.connect();
    }


    /**
     * Returns null without permission, or while the client is missing, connecting or disconnected,
     * and in those client cases also starts a connection, so early callers get null until
     * onConnected has run; otherwise it returns the client's last fused location, which may itself
     * be null.
     */
    public Location getCurrentLocation() {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        } else {
            if (apiClient == null || apiClient.isConnecting() || !apiClient.isConnected()) {
                connectApiClient();
                return null;
            } else {
                Location currentLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
                return currentLocation;
            }
        }
    }

    // A location counts as recent when a fix arrived within the last two seconds.
    public boolean isRecent(Location currentLocation) {
        if (currentLocation == null) {
            return false;
        }

        // Only the age of lastFixTime counts, not the location's own time: with lastFixTime 10000
        // and now 11500 the gap 1500 is under 2000, so true; at now 12000 the gap is exactly 2000
        // and gives false.
        if (System.currentTimeMillis() - lastFixTime < 2000) {
            return true;
        }

        return false;
    }

    /**
     * Removes fused updates only while the client is connected; GNSS and polling are stopped
     * either way.
     */
    public void stopLocationUpdates() {
        if (apiClient != null && apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, locationListener);
        }
        // Removing message 0 ends UpdateHandler's loop, since that loop continues only by
        // reposting itself.
        handler.removeMessages(0);

        // locationManager is set in onConnected; before that there is nothing to unregister.
        if (locationManager != null) {
            locationManager.unregisterGnssStatusCallback(gnssCallback);
        }
    }

    /**
     * Needs fine or coarse permission and a non-null client; any exception from the fused API is
     * logged rather than thrown.
     */
    public void requestLocationUpdates() {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        if (apiClient != null) {
            try {
                LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, locationListener);
            } catch (Exception ex) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", ex.getMessage(), ex);
            }
        }
    }

    /**
     * stopLocationUpdates runs first because it removes fused updates only while the client is
     * still connected.
     */
    public void disconnectApiClient() {
        stopLocationUpdates();
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    /**
     * Does nothing when getCurrentLocation returns null; otherwise the fix's position, speed, GPS
     * time and bearing go to navigation_system, and the same coordinates become SearchState's
     * current place.
     */
    public void pushLocationToNavigation() {
        Location currentLocation = getCurrentLocation();

        if (currentLocation == null) {
            return;
        }

        double lat = currentLocation.getLatitude();
        double lon = currentLocation.getLongitude();
        float bearing = currentLocation.getBearing();
        long timestamp = currentLocation.getTime();
        float speed = currentLocation.getSpeed();

        LatLonBasic position = new LatLonBasic(lat, lon);
        position.setSpeed(speed);
        position.setGpsTime(timestamp);
        position.setHeadingAngle(bearing);

        navigation_system.setCurrentLocation(position, 0, enumElevationChange.eElevation_Same.swigValue());
        // Unlike LastKnownLocationSeeder, no SearchState.refresh follows here.
        setCurrentPlace(lat, lon);
    }

    /** The device's fix becomes SearchState's current place, which routes start from. */
    void setCurrentPlace(double lat, double lon) {
        MapPlace place = new PoiItem();
        place.setName(context.getString(StringRes.CURRENT_LOCATION));
        // Same name and id -10 that LastKnownLocationSeeder uses; here the place is replaced
        // unconditionally, even when one already exists.
        place.setId(-10);
        place.setCoordLatLon(lat, lon);
        SearchState.getInstance().currentPlace = place;
    }

    // Polls once per second and forwards the location while fixes are recent.
    public class UpdateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is the only one connectApiClient and this loop post.
            if (msg.what == 0) {
                Location currentLocation = getCurrentLocation();
                // With no recent fix nothing is forwarded, but the loop keeps running.
                if (isRecent(currentLocation)) {
                    callback.onLocationUpdate(currentLocation);
                    callback.onLocation(currentLocation);
                    setCurrentPlace(currentLocation.getLatitude(), currentLocation.getLongitude());
                }

                // Reposts on every pass, so the loop runs until stopLocationUpdates removes
                // message 0.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    /**
     * Receives the fused updates requested in requestLocationUpdates; stopLocationUpdates removes
     * it again.
     */
    public class FusedLocationListener implements LocationListener {
        private FusedLocationListener() {}

        @Override
        public void onLocationChanged(Location currentLocation) {
            // A null update leaves lastFixTime unchanged, so it cannot make isRecent true, though
            // lastLocation still becomes null.
            if (currentLocation != null) {
                lastFixTime = System.currentTimeMillis();
            }

            lastLocation = currentLocation;
        }
    }

    /**
     * GpsStatus-based counterpart of gnssCallback; it passes the raw event code, not a satellite
     * count, to onSpeedLimit.
     */
    public class GpsListener implements GpsStatus.Listener {
        private GpsListener() {}

        @Override
        public void onGpsStatusChanged(int gpsStatus) {
            Location currentLocation = getCurrentLocation();
            boolean isRecent = isRecent(currentLocation);
            // Only satellite-status events count, and only while no fused fix is recent.
            if (gpsStatus == GpsStatus.GPS_EVENT_SATELLITE_STATUS && !isRecent) {
                callback.onSpeedLimit(gpsStatus);
            }
        }
    }
}
