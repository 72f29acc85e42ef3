/*
 * Runs the guidance screen on top of GraphicsActivity, whose views, renderType, menuHelper and
 * carFollowing it uses without declaring them. onCreate builds a grid menu whose item indices come
 * back through onItemClick. Panels (instruction list, detour, parking) are swapped into one
 * container on the back stack, so closeFragment or Back removes the top one. Guidance callbacks
 * write the status text, speed-limit sign and compass. Renderer callbacks post their view changes
 * to the UI thread. Two statics, nearbyParkings and lastRemainingSeconds, carry state into the
 * parking and detour panels.
 */
package navigation.ui;

import android.content.Intent;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.GraphicsProbeResult;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;
import com.norvetia.overlay.ImageOverlay;
import com.norvetia.ui.GraphicsInstructionFragment;
import com.norvetia.utils.NavigationService;

import java.util.ArrayList;

import app.mnav.search.fragments.SearchMainActivity;
import app.navigation.MapApp;
import app.navigation.ResourceIdsA;
import app.navigation.RouteGuidanceManager;
import app.navigation.RouteModel;
import app.navigation.TrafficListener;
import app.navigation.ViewIds;
import qi.mnav.parkingfeature.Parking;

/**
 * The guidance screen: the map in car-follow mode with the turn-by-turn instruction on top, lane,
 * junction and speed-limit views, the instruction list, and a grid menu for volume, simulation
 * speed, detour, POIs along the route, parking near the destination and stop. It is started with
 * RENDERTYPE_KEY (GraphicsActivity.RenderType name): real GPS or simulation.
 */
public class GraphicsActivity_Mobile extends GraphicsActivity implements GridPopupMenu.MenuListener,
        SimulationSpeedDialog.SpeedChangeListener, GraphicsInstructionFragment.OnInstructionClickListener,
        TurnByTurnCallback, ImageOverlay.Listener, TrafficListener, ParkingAdapter.OnParkingSelectedListener {

    /** Parkings near the destination, handed to ParkingNearbyDestination and ParkingListFragment. */
    public static ArrayList<Parking> nearbyParkings = new ArrayList<Parking>();
    /** Remaining travel time in seconds at the last guidance update. */
    public static double lastRemainingSeconds;

    /**
     * onItemClick checks ViewIds.volumeItem before these values, so an index equal to volumeItem
     * is always treated as volume.
     */
    static final int MENU_SPEED = 1, MENU_DETOUR = 2, MENU_POI = 3, MENU_PARKING = 4, MENU_STOP = 5;

    /**
     * Draws junction images; through its listener, onFullShown and onFullHidden hide and restore
     * topPanel.
     */
    ImageOverlay junctionOverlay;
    TextView speedLimitText;
    /**
     * Last description picked in the instruction list, set by onDescriptionSelected.
     */
    TurnbyTurnDescription_Mobile shownDescription;
    /**
     * Makes arrival be announced once per route; onRouteRestart clears it.
     */
    boolean destinationReached = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        speedLimitText = (TextView) findViewById(R.id.speedLimitText);
        junctionOverlay = new ImageOverlay();
        junctionOverlay.attachActivity(this);
        junctionOverlay.setListener(this);
        // buildMenu must run after menuHelper exists, and updateMenuVolumeIcons after buildMenu so
        // the volume item is there to update.
        menuHelper = new GridPopupMenu(this, this, getLayoutInflater());
        buildMenu();
        updateMenuVolumeIcons(menuHelper);
        // On recreation the fragment manager restores the instruction fragment itself; adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.instructionContainer, new GraphicsInstructionFragment()).commit();
        }
        // The play button opens the simulation speed dialog, so it is shown only in simulation.
        playButton.setVisibility(renderType == RenderType.SIMULATE ? View.VISIBLE : View.GONE);
    }

    /**
     * The index is what onItemClick dispatches on, and level carries the icon resource. The text
     * size is 14 scaled pixels, e.g. 28 at a scaledDensity of 2.0.
     */
    private void addMenuItem(int id, String name, int icon) {
        DisplayOptions item = new DisplayOptions();
        item.setIndex(id);
        item.setName(name);
        item.setLevel(icon);
        item.setScale(getResources().getDisplayMetrics().scaledDensity * 14);
        menuHelper.addItem(item);
    }

    private void buildMenu() {
        addMenuItem(ViewIds.volumeItem, getString(R.string.map_menu_volume), ResourceIdsA.volumeHigh);
        // Only in simulation is there a speed item, so MENU_SPEED never reaches onItemClick
        // otherwise.
        if (renderType == RenderType.SIMULATE) {
            addMenuItem(MENU_SPEED, getString(R.string.map_menu_simulation_speed), R.drawable.route_overview_enabled);
        }
        addMenuItem(MENU_DETOUR, getString(R.string.map_menu_detour), R.drawable.route_overview_disabled);
        addMenuItem(MENU_POI, getString(R.string.map_menu_poi_along_route), R.drawable.poi_placeholder);
        addMenuItem(MENU_PARKING, getString(R.string.map_parking_nearby), R.drawable.ic_menu_parking);
        addMenuItem(MENU_STOP, getString(R.string.map_menu_stop), R.drawable.volume_mute);
    }

    public int getMapHeight() {
        // Height of the map surface in pixels; 0 until it has been laid out.
        return glView.getHeight();
    }

    /** Closes the panel shown over the map (instruction list, detour, parking list). */
    public void closeFragment() {
        // Only panels added by showPanel are on the back stack; the instruction fragment from
        // onCreate was not, so it is never popped here.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

    private void showPanel(Fragment fragment) {
        // replace keeps one panel in the container at a time, and addToBackStack lets Back bring
        // the previous one back.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.guidanceFragmentContainer, fragment).addToBackStack(null).commit();
    }

    public void showSimulationSpeedDialog() {
        SimulationSpeedDialog dialog = new SimulationSpeedDialog(this);
        dialog.setOnSpeedChangeListener(this);
        dialog.show();
        // Synced only after show, once the dialog has its views.
        dialog.syncWithSimulation();
    }

    public void showDetour() {
        RouteDetourFragment detour = new RouteDetourFragment();
        // The cast drops the fraction: 754.9 seconds left gives a duration of 754.
        detour.setDuration((long) lastRemainingSeconds);
        detour.setGraphicsListener(this);
        detour.setListener(this);
        showPanel(detour);
    }

    public void showParkingNearDestination() {
        // The static list is replaced before the fragment is made, so the new panel reads fresh
        // parkings instead of a previous search.
        nearbyParkings = new RouteModel(this).findParkingNearby();
        ParkingListFragment.setSharedCallback(this);
        showPanel(ParkingListFragment.newInstance());
    }

    /** A car park confirmed in the parking panel becomes the destination, and the route is computed to it. */
    @Override
    public void onParkingSelected(Parking parking) {
        setNavSettings(parking);
        // setNavSettings comes first so the reroute uses the car park as destination.
        new RouteModel(this).rerouteFromLastPosition();
    }

    /** Steps the voice volume up through the levels, wrapping from the highest to mute. */
    public void stepVolume() {
        if (MapApp.helper == null) return;
        AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The helper is reloaded from the music stream each time, so volume changes made elsewhere
        // are picked up.
        MapApp.helper.initVolumes(audio.getStreamVolume(AudioManager.STREAM_MUSIC), audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        int max = MapApp.helper.getMaxVolume();
        // With a maximum of 15 the step is 5: 10 goes to 15, and 15 would go to 20, so it wraps to
        // 0. A maximum below 3 still steps by 1.
        int step = Math.max(1, max / 3);
        int next = MapApp.helper.getCurrentVolume() + step;
        MapApp.helper.setCurrentVolume(next > max ? 0 : next);
        // setPackage keeps the broadcast inside this app.
        sendBroadcast(new Intent("qi.mnav.volume_settings_changed").setPackage(getPackageName()));
    }

    /** Stop: guidance ends (its timers and the guidance notification) and the screen closes. */
    public void stopGuidance() {
        // Timers and the notification are dealt with before onBackPressed closes the screen.
        RouteGuidanceManager.getInstance().stopTimers(this);
        NavigationService.updateNotification(2, 0, 0, "", false);
        onBackPressed();
    }

    // ########## GridPopupMenu.MenuListener ##########

    @Override
    public void onItemClick(DisplayOptions item) {
        // Indices matching no branch are ignored.
        int id = item.getIndex();
        if (id == ViewIds.volumeItem) {
            stepVolume();
        } else if (id == MENU_SPEED) {
            showSimulationSpeedDialog();
        } else if (id == MENU_DETOUR) {
            showDetour();
        } else if (id == MENU_POI) {
            startActivity(new Intent(this, SearchMainActivity.class));
        } else if (id == MENU_PARKING) {
            showParkingNearDestination();
        } else if (id == MENU_STOP) {
            stopGuidance();
        }
    }

    @Override
    public void onDismiss2() {
    }

    @Override
    public void onClick(View view) {
        // The volume icons are refreshed before the menu opens so they match the current level.
        if (view == menuPanel || view == volumeButton) {
            updateMenuVolumeIcons(menuHelper);
            menuHelper.show(glView);
        } else if (view == zoomInButton) {
            GraphicsInterface.ZoomIn();
        } else if (view == recenterButton) {
            // The local flag and the engine's follow mode are both set; onMapPanned clears only
            // the flag.
            carFollowing = true;
            GraphicsInterface.SetCarFollowMode(true);
        } else if (view == headingButton) {
            GraphicsInterface.AlignCameraToNorth();
        } else if (view == trafficToggle) {
            GraphicsInterface.GraphicsSettings_SetShowTraffic(trafficToggle.isChecked());
        } else if (view == playButton) {
            showSimulationSpeedDialog();
        } else if (view == stopButton || view == backText) {
            stopGuidance();
        }
    }

    // ########## Guidance ##########

    @Override
    public void onSpeedChanged(int speed) {
        // The status text is also used for arrival and GPS messages, so the latest call decides
        // what it shows.
        statusText.setText(getString(R.string.map_speed_multiplier, speed));
        statusText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRouteRestart() {
        // Clearing the flag lets the next arrival on the new route be announced.
        destinationReached = false;
        GraphicsInterface.SetRoutedPathVisibility(true);
    }

    @Override
    public void onInstructionClicked() {
        TurnByTurnInstructionFragment list = TurnByTurnInstructionFragment.newInstance(10);
        // The list gets the same render mode as this screen.
        list.setRenderType2(renderType);
        showPanel(list);
    }

    @Override
    public void onDescriptionSelected(TurnbyTurnDescription_Mobile description) {
        shownDescription = description;
    }

    /** The instruction list left its preview of a manoeuvre: the map follows the car again. */
    @Override
    public void onDismissed() {
        GraphicsInterface.SetCarFollowMode(true);
    }

    /** The detour panel's chosen incidents: the route is computed again around them. */
    @Override
    public void onIncidentsReceived(TrafficIncident_OnRouteVector incidents) {
        doReRoute(incidents, true);
    }

    @Override
    public void onStatus(int status, boolean isEnabled) {
    }

    @Override
    public void onRemainingTime(double remainingTime) {
        // Saved in the static for showDetour to pass on.
        lastRemainingSeconds = remainingTime;
    }

    @Override
    public void onDistanceUpdated(float distance) {
        // The second argument is true for every render mode except NONE.
        if (tiltZoomController != null) {
            tiltZoomController.onNavigationUpdate(distance, renderType != RenderType.NONE);
        }
    }

    @Override
    public void onDestinationReached(boolean reached) {
        // Repeated true reports after the first one do nothing, until onRouteRestart.
        if (!reached || destinationReached) return;
        destinationReached = true;
        announceDestinationReached();
        statusText.setText(R.string.map_destination_reached);
        statusText.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.map_destination_reached, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSpeedLimitChanged(int roadClass, int speedLimit) {
        // A limit of 0 or below hides the sign rather than showing "0".
        if (speedLimit > 0) {
            speedLimitText.setText(String.valueOf(speedLimit));
            speedLimitText.setVisibility(View.VISIBLE);
        } else {
            speedLimitText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onJunctionView(boolean show, String file, long offset, long length, float distance) {
        // The overlay decides what to show; its callbacks below toggle topPanel.
        junctionOverlay.showImage(this, show, file, offset, length, distance);
    }

    @Override
    public void updateSatelliteLock(boolean satelliteLock) {
        // With a lock the status text is hidden, whatever it was showing; without one it shows the
        // waiting message.
        if (!satelliteLock) statusText.setText(R.string.map_waiting_gps);
        statusText.setVisibility(satelliteLock ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCompassAngle(double angle) {
        onRotate((float) angle);
    }

    @Override
    public void onAlertChanged(boolean hasFix) {
        // A fix is treated the same as a satellite lock.
        updateSatelliteLock(hasFix);
    }

    @Override
    public void onTrafficDelay(boolean delayed, long delay) {
    }

    @Override
    public void onRoadWarning(boolean hasWarning, int warningType, float distance, double cost) {
    }

    // ########## Junction view ##########

    @Override
    public void onImageShown() {
    }

    @Override
    public void onPartialHidden() {
    }

    @Override
    public void onFullHidden() {
        // The top panel comes back once the junction image is fully hidden.
        topPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFullShown() {
        // The top panel makes room for a junction image shown in full.
        topPanel.setVisibility(View.GONE);
    }

    // ########## Map view ##########

    @Override
    public void onRouteChanged() {
        // After a route change the camera goes back to following the car.
        GraphicsInterface.SetCarFollowMode(true);
    }

    @Override
    public void onPanChanged() {
        // A pan change puts the engine back into car-follow mode at once.
        GraphicsInterface.SetCarFollowMode(true);
    }

    public void onMapPanned() {
        // Only the local flag changes here; the recenter button sets it back.
        carFollowing = false;
    }

    public void onSingleTap() {
    }

    public void onLocationSelected(GraphicsProbeResult probeInfo) {
    }

    public void onMinZoomLevelReached(boolean minReached) {
    }

    public void onMaxZoomLevelReached(final boolean maxReached) {
        // Renderer callbacks may arrive off the UI thread, and views may only be changed on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                zoomInButton.setEnabled(!maxReached);
            }
        });
    }

    public void onRouteComputing(final boolean computing) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // loadingView may be absent, so it is checked before use.
                if (loadingView != null) loadingView.setVisibility(computing ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void onFontSizeChanged(float scale) {
    }

    public void onTiltChanged(float pitch) {
    }

    public void onRotate(final float degrees) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without a drawable there are no bounds to pivot on, so nothing is rotated.
                if (compassImage == null || compassImage.getDrawable() == null) return;
                Matrix matrix = new Matrix();
                // setImageMatrix only has an effect with the MATRIX scale type.
                compassImage.setScaleType(ImageView.ScaleType.MATRIX);
                // The pivot is the drawable's centre: a 48×48 drawable turns about (24, 24).
                matrix.postRotate(degrees, compassImage.getDrawable().getBounds().width() / 2f,
                        compassImage.getDrawable().getBounds().height() / 2f);
                compassImage.setImageMatrix(matrix);
            }
        });
    }
}
