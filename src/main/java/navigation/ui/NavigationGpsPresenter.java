/*
 * Decides what to do when the device location is lost or found, using the platform LocationManager
 * and reporting the outcome through GraphicsCallbacks. onLocationUpdated must run first, because
 * it stores the context and callback that every other method reads. When a needed provider is off,
 * one of two non-cancelable dialogs asks the user what to do, and each button maps to a different
 * callback method.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;

import androidx.appcompat.app.AlertDialog;

import com.norvetia.navigation.jni.NavigationSystem;

import app.navigation.BoolRes;
import app.navigation.FormatUtils;
import app.navigation.StringRes;

public class NavigationGpsPresenter implements SplashPresenter {
    Context context;
    GraphicsCallbacks callback;

    /**
     * The checks run in order. If GPS is on and the last GPS fix has non-zero latitude and
     * longitude, onPoiSelected is called. Otherwise, if the useNetworkLocation resource is false,
     * onPanChanged is called. If that resource is true and the network provider is on,
     * onGraphicsCleared is called; if not, the location dialog is shown. Example: with GPS on but
     * no last fix, the method falls through to the resource check.
     */
    @Override
    public void onLocationLost() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps_enabled) {
            // Needs location permission; without it the platform throws a SecurityException.
            Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // A fix that is exactly 0 on either axis is handled as no fix.
            if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                callback.onPoiSelected();
                return;
            }
        }

        if (!context.getResources().getBoolean(BoolRes.useNetworkLocation)) {
            callback.onPanChanged();
        } else if (network_enabled) {
            callback.onGraphicsCleared();
        } else {
            showLocationDialog();
        }
    }

    @Override
    public void onLocationFound() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // The render type is set before either branch, so it changes even when the GPS dialog is
        // shown.
        NavigationSystem.getInstance().setRenderType(2);
        if (gps_enabled)
            callback.onPoiSelected();
        else
            showGpsDialog();
    }

    @Override
    public void onLocationUpdated(Context context, GraphicsCallbacks callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Shows no dialog when no context is stored or the hosting activity is finishing.
     */
    public void showLocationDialog() {
        if (context == null)
            return;

        if (context instanceof Activity) {
            if (((Activity) context).isFinishing())
                return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so it closes only through a button: positive calls onSearchStarted and
        // negative calls onRouteChanged.
        builder.setTitle(StringRes.locationDialogTitle)
                .setMessage(FormatUtils.getFormattedString(context, StringRes.locationDialogMessage,
                        context.getString(StringRes.appName)))
                .setCancelable(false)
                .setPositiveButton(StringRes.positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onSearchStarted();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(StringRes.negativeButton, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onRouteChanged();
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    public void showGpsDialog() {
        // The context is cast to Activity without a type check, so here it must be an Activity or
        // a ClassCastException is thrown.
        if (context == null || ((Activity) context).isFinishing())
            return;
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context);
        // Uses the same title and message as the location dialog but is built with
        // ConfirmDialogBuilder; positive calls onZoomChanged and negative calls onMapRefreshed.
        builder.setTitle(StringRes.locationDialogTitle)
                .setMessage(FormatUtils.getFormattedString(context, StringRes.locationDialogMessage,
                        context.getString(StringRes.appName)))
                .setCancelable(false)
                .setPositiveButton(StringRes.positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onZoomChanged();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(StringRes.negativeButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onMapRefreshed();
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
}
