/*
 * Runs a map screen that shows a chosen place, works out routes to it in several route modes, and
 * then starts real or simulated guidance. Intent extras set requestState and searchMode, and these
 * pick the first ViewState; applyViewState turns each ViewState into panel visibility, titles, map
 * flags and menu items. Each screen change pushes the old ViewState onto viewStack, and back
 * navigation pops it in step with the fragment back stack. makeRequest keeps one RouteState per
 * mode in routeStates and posts the mode number to MessageHandler, which fills that mode's button;
 * TimerHandler then refreshes the mode's arrival time every ten seconds.
 */
package navigation.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norvetia.camera.CameraJson;
import com.norvetia.navigation.jni.Graphics;
import com.norvetia.navigation.jni.NavigationSystem;
import com.norvetia.navigation.jni.wrap.CCoordBasic;
import com.norvetia.navigation.jni.wrap.NorvetiaNativeLogger;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.GraphicsOnlineSelectableObjectType;
import com.norvetia.navigation.jni.wrap.GraphicsProbeResult;
import com.norvetia.navigation.jni.wrap.GraphicsSelectableObjectType;
import com.norvetia.navigation.jni.wrap.Instruction;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraType;
import com.norvetia.navigation.jni.wrap.enumElevationChange;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.richpoi.RichPoiFragment;
import com.norvetia.sendtodevice.SendToDeviceActivity;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.system.MapPosHelper;
import com.norvetia.ui.CameraListFragment;
import com.norvetia.ui.IncidentListFragment;
import com.norvetia.ui.InstructionListFragment;
import com.norvetia.ui.InstructionPagerFragment;
import com.norvetia.ui.MapModeFragment;
import com.norvetia.ui.ParkingDetailFragment;
import com.norvetia.ui.PlaceDetailFragment;
import com.norvetia.ui.PoiDetailFragment;
import com.norvetia.ui.RadiusFragment;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Stack;

import app.navigation.AppConfig;
import app.navigation.ArrayRes;
import app.navigation.BoolRes;
import app.navigation.ColorRes;
import app.navigation.FormatUtils;
import app.navigation.MapApp;
import app.navigation.MapPlace;
import app.navigation.MenuRes;
import app.navigation.NavResult;
import app.navigation.NavigationDialog;
import app.navigation.ResourceIdsA;
import app.navigation.RouteGuidanceManager;
import app.navigation.RouteModel;
import app.navigation.RouteState;
import app.navigation.RouteTypes;
import app.navigation.StringRes;
import app.navigation.StyleRes;
import app.navigation.TrafficEvent;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import app.navigation.ViewUtils;
import qi.mnav.customui.HorizontalListView;
import app.downloader.StoragePaths;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.search.SearchState;
import app.mnav.search.fragments.SearchMainActivity;
import app.sendlocation.fragments.SendLocActivity;
import app.sendlocation.fragments.SendLocationFragment;
import app.sendlocation.fragments.ShareDialogFragment;
import app.social.PickmeupShareActivity;
import app.social.ShareUtil;
import qi.mnav.traffic.GpsProbeManager;
import qi.mnav.util.NetworkUtils;

/**
 * Implements the callback interfaces of the fragments and dialogs it hosts, so those fragments
 * report back here. Many callbacks change selectedPlace, lastPlace, hasCustomTarget or viewState
 * and then update the map flags, the detail fragment or the menu to match.
 */
public class MapViewActivity_Mobile extends MapViewActivity implements NavigationDialog.DialogListener, RichPoiFragment.Callback, IncidentListFragment.IncidentListener, MapModeFragment.ModeListener, PlaceDetailFragment.PlaceDetailListener, InstructionListFragment.InstructionListener, RadiusFragment.RadiusListener, InstructionPagerFragment.InstructionListener, ShareDialogFragment.ShareLocationListener, SendLocationFragment.DismissListener {
    ImageButton trafficButton;
    ImageButton closeButton;
    ImageView actionIcon;
    TextView actionLabel;
    View sidePanel;
    View trafficPanel;
    ViewGroup bottomPanel;
    /**
     * Map coordinate of the incident last focused through onIncidentSelected, onIncidentsLoaded or
     * onIncidentFocused.
     */
    CCoordBasic incidentCoord;
    Context appContext;
    /**
     * Holds the ViewStates saved before each screen change. onBackPressed, onBackPressed2,
     * onImageClicked, openFragment and the route-failure message pop it, mostly next to a fragment
     * back-stack pop, so each push needs a matching back-stack entry or the two stacks drift
     * apart.
     */
    Stack<ViewState> viewStack;
    TextView menuBadge;
    /**
     * Rebuilt from AppConfig.cameraClass after each route calculation and on create, so the camera
     * badge opens a fresh dialog. onPause dismisses it if it is showing.
     */
    NavigationDialog camDialog;
    HorizontalListView routeListView;
    Button searchButton;
    Button shareButton;
    Button routeButton;
    Button detourButton;
    EditText searchInput;

    TextView pickMeUpView;
    ViewGroup pickMeUpPanel;
    TextView sendLocationView;
    ViewGroup sendPanel;
    private ImageButton pickMeUpButton;
    private ImageButton sendLocationButton;
    private PlaceDetailFragment placeDetailFragment;
    private InstructionListFragment routeListFragment;
    private InstructionPagerFragment instructionPagerFragment;
    private MapModeFragment modeFragment;
    private RadiusFragment radiusFragment;
    private FrameLayout mapContainer;
    private ImageButton infoToggleButton;

    /**
     * Route modes offered on this screen, with RouteTypes.defaultRouteType moved to the front.
     * loadRouteTypes fills it and makeRequest walks it in order.
     */
    ArrayList<Integer> routeTypes;

    ImageView compassImage;

    /**
     * Delay in milliseconds between TimerHandler refreshes of one mode's arrival time.
     */
    private final int timeoutMs = 10000;

    /**
     * Preview route computed by makeRequest for states 1 and 2. handleResponse checks it before it
     * starts guidance, and makeRequest sets it to null before each request, so a route from an
     * earlier request can't reach a later one.
     */
    RgBasic pendingRoute;

    Handler uiHandler;

    private RouteModel routeModel = new RouteModel(this);
    /**
     * Taken from the "finishActivityNavigateToOther" extra. When true, handleResponse finishes
     * this activity after it starts the guidance activity.
     */
    private boolean finishOnNavigate;
    /**
     * Id of the camera whose image fetch or dialog is in progress, or 0 when there is none.
     * showTrafficCamera ignores a second request for the same id until this is cleared.
     */
    private int cameraRequestId;

    /**
     * Keeps each route mode's arrival time current. The message's what is the route mode. Each
     * message writes "now plus ideal travel time" into that mode's button and posts the same
     * message again after timeoutMs, so the loop keeps going until cancelPendingMessages or
     * showRouteForType removes it.
     */
    public class TimerHandler extends Handler {
        private TimerHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            RadiusFragment frag = radiusFragment;
            // With no radius fragment there is no button to update, and returning here without
            // reposting ends the loop for this mode.
            if (frag == null) return;
            Integer routeMode = msg.what;
            ResultItemView option = frag.getButton(routeMode);

            Calendar now = Calendar.getInstance();
            RouteState routeState = routeStates.get(routeMode);
            // If routeStates holds no state for this mode, nothing is added and the subtitle shows
            // the current clock time.
            if (routeState != null) {
                // The ideal time in seconds is truncated to an int. For example, 1830.7 becomes
                // 1830, so at 09:15:00 the subtitle reads 09:45 AM.
                now.add(Calendar.SECOND, Double.valueOf(routeState.guidance.getM_idealTime()).intValue());
            }
            option.highlightSubtitle(timeFormat.format(now.getTime()), amPmFormat.format(now.getTime()));

            // Reposts the same mode, so the subtitle moves forward every timeoutMs (10 s) while
            // the route stays on screen.
            timerHandler.sendEmptyMessageDelayed(routeMode, timeoutMs);
        }
    }

    /**
     * True only while applyViewState is in ShowRouteListView. onCreateOptionsMenu inflates no menu
     * while it is set.
     */
    boolean routeListShown = false;
    /**
     * Position of the instruction last picked in the instruction list. onInstructionClicked
     * records it.
     */
    int instructionIndex = 0;
    SearchState.SearchMode searchMode = SearchState.SearchMode.SetDestination;
    UserDataDatabase userDb;
    /**
     * Has a key for each offered mode. The value stays null until makeRequest computes that mode,
     * and canSelectMode treats null as not selectable.
     */
    HashMap<Integer, RouteState> routeStates = new HashMap<Integer, RouteState>();
    float lastTouchX = -1.0f;
    float lastTouchY = -1.0f;
    int touchSlop = 50;
    int retryLimit = 3;
    /**
     * Both handlers are built with the activity and use no explicit Looper, so their messages run
     * on the looper of the thread that created the activity.
     */
    private TimerHandler timerHandler = new TimerHandler();
    private MessageHandler messageHandler = new MessageHandler();

    /**
     * Reacts to route-calculation progress sent by makeRequest, handleResponse and
     * onRadiusSelected. what 1 means a route failed, what 21 resets the mode buttons, and any
     * other value is a route mode whose RouteState is ready.
     */
    public class MessageHandler extends Handler {
        private MessageHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {

                // On failure the route overview fragments come down first. The viewStack pop pairs
                // with the push made by handleRequestState(3) when those fragments were added.
                Fragment frag = radiusFragment;
                if ((frag != null) && (frag.isAdded())) {
                    try {
                        getSupportFragmentManager().beginTransaction().remove(radiusFragment).commit();
                        viewStack.pop();
                        getSupportFragmentManager().popBackStack();
                    } catch (IllegalStateException e) {
                        // A commit after the activity has saved its state throws
                        // IllegalStateException. It is logged here so a failure that arrives late
                        // doesn't crash the screen.
                        SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                    }
                }

                frag = modeFragment;
                if ((frag != null) && (frag.isAdded())) {
                    try {
                        getSupportFragmentManager().beginTransaction().remove(modeFragment).commit();
                    } catch (IllegalStateException e) {
                        SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                    }
                }

                // Goes back to the plain destination view before the failure alert, so the alert
                // sits over a screen with no route overview.
                viewState = ViewState.ShowDestinationOnly;
                applyViewState();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MapViewActivity_Mobile.this);
                alertDialogBuilder.setMessage(StringRes.routeFailedMessage);
                alertDialogBuilder.setPositiveButton(StringRes.ok, null);
                alertDialogBuilder.setTitle(StringRes.routeFailedTitle);
                try {
                    // Showing a dialog can throw once the activity window is gone, for example
                    // after finish, so the exception is only logged.
                    alertDialogBuilder.show();
                } catch (Exception e) {
                    SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                }

                return;
            } else if (msg.what == 21) {
                // Sent at the start of makeRequest's default branch, so old values leave the
                // buttons before new results come in.
                RadiusFragment frag = radiusFragment;
                if (frag == null) return;
                frag.resetButtons();
                return;
            }

            Integer routeMode = msg.what;

            RadiusFragment radFrag = radiusFragment;
            ResultItemView option = null;
            if (radFrag != null) {
                option = radFrag.getButton(routeMode);

                // When the trafficRestricted resource flag is set, mode 100000 shows dashes in
                // every field and returns before anything is drawn for it.
                if (routeMode == 100000 && getResources().getBoolean(BoolRes.trafficRestricted) && option != null) {
                    option.setProgressVisible(false);
                    option.setDetail("-");
                    option.highlightTitle("-", "");
                    option.highlightSubtitle("-", "");
                    return;
                }
            }

            RouteState routeState = routeStates.get(routeMode);
            RgBasic guidance = routeState != null ? routeState.guidance : null;
            // bindRouteInfo returns without doing anything when the option button or the guidance
            // is null, so a mode with no radius fragment still reaches showRouteForType.
            bindRouteInfo(option, guidance);

            // showRouteForType returns early unless canSelectMode accepts this mode, so an
            // unavailable route is never drawn.
            showRouteForType(routeMode);
        }
    }

    /**
     * True only when SearchState holds a valid current location, that location is not exactly the
     * last known device position, and hasCurrentLocation agrees. It decides whether the
     * start-point question is asked and whether the "current location" toast appears.
     */
    private boolean canUseSearchPlace() {
        boolean canUse = SearchState.getInstance().currentLocation != null && SearchState.getInstance().currentLocation.isValidCood();

        if (canUse) {
            LatLonBasic selectedLoc = SearchState.getInstance().currentLocation.getCoord_LatLon();
            LatLonBasic currentLoc = navigation_system.GetLastKnownPosition();
            // Coordinates are compared with exact double equality. Two points that differ only in
            // the last digit count as different places, so the search location stays usable.
            if (currentLoc.getLatitude() == selectedLoc.getLatitude() && currentLoc.getLongitude() == selectedLoc.getLongitude())
                canUse = false;
        }

        return canUse && SearchState.getInstance().hasCurrentLocation();
    }

    /**
     * Stops the map from following the car, makes the last known position the current location,
     * zooms to 2.0 and flags that position with the origin image.
     */
    private void zoomToCurrentLocation() {
        GraphicsInterface.SetCarFollowMode(false);
        LatLonBasic currPos = navigation_system.GetLastKnownPosition();
        CCoordBasic mapPos = navigation_system.convertLatLonToMap(currPos);

        navigation_system.setCurrentLocation(currPos, 2, enumElevationChange.eElevation_Same.swigValue());

        GraphicsInterface.ZoomCustom(2.0f);
        GraphicsInterface.SetLocationOfInterest(GraphicsOnlineSelectableObjectType.GOSOT_ONLINE_GENERIC, 0, mapPos.getX(), mapPos.getY(), "", StoragePaths.getRootFolder() + "images/flag/flag_origin.png", true);
    }

    /**
     * Shows the camera dialog for cameras in vData, with index passed as the dialog style. The
     * dialog class comes from AppConfig.cameraClass through reflection, and if that fails the
     * error is logged and no dialog appears.
     */
    private void showCameraDialog(TrafficCameraBasicVector vData, int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("CamViewActivity");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        try {
            NavigationDialog camDialog = (NavigationDialog) AppConfig.cameraClass.newInstance();
            camDialog.setViewMode(NavigationDialog.ViewMode.MAP_VIEW);
            camDialog.setListener(this);
            camDialog.onTrafficCamera(vData);
            camDialog.setStyle(index);
            camDialog.show(getSupportFragmentManager(), "CamViewActivity");
        } catch (InstantiationException | IllegalAccessException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
    }

    /**
     * Builds routeTypes from the routeTypes string array. Example: entries "5","1","100000" with
     * default type 1 while offline give routeTypes [1, 5] and routeStates keys 5 and 1, because
     * 100000 is skipped.
     */
    private void loadRouteTypes() {
        String types[] = getResources().getStringArray(ArrayRes.routeTypes);
        routeTypes = new ArrayList<>();
        for (String type : types) {
            int routeType = Integer.parseInt(type);
            // this route type is only offered while online
            if (routeType != 100000 || NetworkUtils.isConnected(getBaseContext())) {
                // Inserting at index 0 puts the default mode first, so makeRequest computes it
                // before the others.
                if (routeType == RouteTypes.defaultRouteType) {
                    routeTypes.add(0, routeType);
                } else {
                    routeTypes.add(routeType);
                }
                // The null placeholder marks the mode as offered but not yet computed.
                routeStates.put(routeType, null);
            }
        }
    }

    /**
     * Walks the full resource array instead of routeTypes, so modes that were skipped while
     * offline are cleared too. Messages 1 and 21 are not removed here.
     */
    private void cancelPendingMessages() {
        String routeTypes[] = getResources().getStringArray(ArrayRes.routeTypes);
        int count = routeTypes.length;
        for (int ind = 0; ind < count; ++ind) {
            messageHandler.removeMessages(Integer.parseInt(routeTypes[ind]));
            timerHandler.removeMessages(Integer.parseInt(routeTypes[ind]));
        }
    }

    private void applyPlaceCoords(MapPlace place) {
        if (place == null) return;
        LatLonBasic bLatLong = place.getCoord_LatLon();
        if (bLatLong != null && bLatLong.getLongitude() == 0) {
            return;
        }
    }

    /**
     * Waits for the next layout pass and then sends the map view's size, widened by the side
     * panels, to the graphics engine. The listener removes itself first, so each call resizes
     * once. Nothing happens when AppConfig.versionCode is 1.
     */
    private void resizeMapAfterLayout(final boolean deferResize) {
        if (AppConfig.versionCode == 1) return;

        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mapWidth = mapView.getWidth();
                mapHeight = mapView.getHeight();

                // in case of route overview screen, look for right panel
                switch (viewState) {
                    // Example: a map view 600 wide, a route options container 400 wide and a
                    // bottom panel 300 wide give 600 + 700 = 1300 while the panel is shown. With
                    // the panel hidden the width stays 600.
                    case ShowRouteOverview:
                        if (!panelHidden) {
                            int leftWidth = bottomPanel.getWidth();
                            int totalWidth = mapContainer.getWidth() + leftWidth;
                            mapWidth += totalWidth;
                        }
                        break;

                    default:
                        // In every other state only the bottom panel's width is added, so 600 +
                        // 300 = 900 in the example above.
                        mapWidth += bottomPanel.getWidth();
                }

                // A deferred resize waits 1000 ms. Both callers in this class pass false, so the
                // resize happens inside the layout callback.
                if (deferResize) {
                    mapView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GraphicsInterface.ResizeScreen(mapWidth, mapHeight);
                        }
                    }, 1000);
                } else {
                    GraphicsInterface.ResizeScreen(mapWidth, mapHeight);
                }
            }
        });
    }

    /**
     * Called from onStop, so the GL context is kept across the pause that follows. resumeMapView
     * clears the flag again.
     */
    private void preserveEglOnPause() {
        mapView.setPreserveEGLContextOnPause(true);
    }

    /**
     * Runs from both onStart and onResume. It turns off context preservation and resumes the map
     * view's rendering.
     */
    private void resumeMapView() {
        mapView.setPreserveEGLContextOnPause(false);
        mapView.onResume();
    }

    /**
     * Only acts when the bottom panel is GONE. Then the compass is pinned to the bottom of its
     * parent, and the traffic camera view also gets the compassBottomMargin dimension as a bottom
     * margin.
     */
    private void adjustCompassPosition() {
        if (bottomPanel.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) compassImage.getLayoutParams();
            rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            if (viewState == ViewState.ShowTrafficCameras) {
                rllp.setMargins(0, 0, 0, (int) getResources().getDimension(ViewIds.compassBottomMargin));
            }

            compassImage.setLayoutParams(rllp);
        }
    }

    /**
     * The flag and zoom are posted 500 ms later, which gives the map time to settle after the view
     * state change that triggered this.
     */
    private void showOriginFlag() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GraphicsInterface.SetLocationOfInterest(GraphicsOnlineSelectableObjectType.GOSOT_ONLINE_GENERIC, 0, selectedPlace.getCoord_X_Y().getX(), selectedPlace.getCoord_X_Y().getY(), selectedPlace.getName(), StoragePaths.getRootFolder() + "images/flag/flag_origin.png", true);
                GraphicsInterface.ZoomCustom(2.0f);
            }
        }, 500);

    }

    /**
     * Resets the navigation coordinates, then sets the action bar title and the map flag for the
     * current requestState. Several branches post their map calls 500 ms later in the same way as
     * showOriginFlag.
     */
    private void updateActionBarTitle() {
        NavigationSystem.getInstance().resetCoords();
        switch (requestState) {
            // Request state 2 expects SearchState.destination to be a Parking. The cast fails for
            // any other place, and the parking status chooses the flag type through
            // getParkingMapType.
            case 2:
                applyPlaceCoords(SearchState.getInstance().destination);
                final CCoordBasic parkingCoord = SearchState.getInstance().destination.getCoord_X_Y();
                getSupportActionBar().setTitle(StringRes.parkingTitle);
                final Parking parking = (Parking) SearchState.getInstance().destination;
                selectedPlace = parking;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GraphicsInterface.SetCarFollowMode(false);
                        GraphicsInterface.SetLocationOfInterest(GraphicsOnlineSelectableObjectType.GOSOT_ONLINE_PARKING, getParkingMapType(parking.getStatus()), parkingCoord.getX(), parkingCoord.getY(), "", "", true);
                    }
                }, 500);
                break;

            // Request state -1 only flags the map when picking an origin; any other search mode
            // only gets the title.
            case -1:
                getSupportActionBar().setTitle(StringRes.selectLocationTitle);

                switch (searchMode) {
                    case SetOrigin:
                        showOriginFlag();
                        break;

                    default:
                        break;
                }
                break;

            case 1:
                getSupportActionBar().setTitle(StringRes.trafficIncidentsTitle);
                break;

            case 10:
                getSupportActionBar().setTitle(StringRes.trafficCamerasTitle);
                break;

            // Any other request state flags selectedPlace with the destination image unless the
            // user is picking an origin. The coordinate is read now, and the flag is placed 500 ms
            // later.
            default:
                getSupportActionBar().setTitle(StringRes.selectLocationTitle);

                switch (searchMode) {
                    case SetOrigin:
                        showOriginFlag();
                        break;

                    default:
                        applyPlaceCoords(selectedPlace);
                        final CCoordBasic destCoord = selectedPlace.getCoord_X_Y();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GraphicsInterface.SetCarFollowMode(false);
                                GraphicsInterface.SetLocationOfInterest(GraphicsOnlineSelectableObjectType.GOSOT_ONLINE_GENERIC, 0, destCoord.getX(), destCoord.getY(), selectedPlace.getName(), StoragePaths.getRootFolder() + "images/flag/flag_destn_v9.png", true);
                            }
                        }, 500);
                        break;
                }
                break;
        }
    }

    /**
     * Replaces the detail container only when placeDetailFragment is not already in it, so
     * repeated map taps add no extra back-stack entries and just swap the shown place.
     */
    private void showPlaceDetail(MapPlace place) {
        if (getSupportFragmentManager().findFragmentById(ViewIds.detailContainer) != placeDetailFragment) {
            getSupportFragmentManager().beginTransaction().replace(ViewIds.detailContainer, placeDetailFragment).addToBackStack(null).commit();
        }
        placeDetailFragment.setPlace(place);

        refreshOptionsMenu();
    }

    /**
     * Zooms in and stops car follow, moves to the instruction preview state, then centres on the
     * first coordinate of the link where the next junction's first action starts. Example:
     * position 0 reads junction 1, so the preview shows where the step after the tapped one
     * begins.
     */
    private void showInstructionPreview(Instruction instruction, int pos) {
        GraphicsInterface.ZoomCustom(2.0f);
        GraphicsInterface.SetCarFollowMode(false);
        viewState = ViewState.ShowNextPreInstructions;
        applyViewState();

        int linkIndex = RouteState.sharedJunctions.get(pos + 1).getLFirstActionIndex();

        GraphicsInterface.SetLocationOfInterest(GraphicsSelectableObjectType.GSOT_NONE, -1, 0, RouteState.sharedLinks.getitem(linkIndex).getVCoords().get(0).getX(), RouteState.sharedLinks.getitem(linkIndex).getVCoords().get(0).getY(), true);
    }

    /**
     * Screen modes of this activity. applyViewState maps each one to panel visibility, title, map
     * follow mode and probe-on-tap behaviour, and onPrepareOptionsMenu maps each one to the
     * visible menu items.
     */
    public enum ViewState {
        ShowOriginOnly,
        ShowDestinationOnly,
        ShowRouteOverview,
        ShowRouteListView,
        ShowNextPreInstructions,
        ShowIncidents,
        ShowTrafficCameras,
        ShowPickMeUpLocation,
        ShowSendLocation,
        ShowRichPoi,
        ShowParking
    }

    /**
     * Stays ShowDestinationOnly unless applyIntentExtras or a callback changes it.
     */
    ViewState viewState = ViewState.ShowDestinationOnly;

    @Override
    public void onViewsReady() {
        // Starts location request 3 with no extra data once the views exist.
        locationHelper.startRequestWithData(3, null);
    }

    /**
     * Turns car follow back on and re-flags the active place: lastPlace while a map tap is the
     * subject, selectedPlace otherwise.
     */
    @Override
    public void onFragmentClicked() {
        GraphicsInterface.SetCarFollowMode(true);
        if (hasCustomTarget) {
            GraphicsInterface.SetLocationOfInterest(GraphicsOnlineSelectableObjectType.GOSOT_ONLINE_GENERIC, 0, lastPlace.getCoord_X_Y().getX(), lastPlace.getCoord_X_Y().getY(), lastPlace.getName(), StoragePaths.getRootFolder() + "images/flag/flag_origin.png", false);
        } else {
            GraphicsInterface.SetLocationOfInterest(GraphicsOnlineSelectableObjectType.GOSOT_ONLINE_GENERIC, 0, selectedPlace.getCoord_X_Y().getX(), selectedPlace.getCoord_X_Y().getY(), selectedPlace.getName(), StoragePaths.getRootFolder() + "images/flag/flag_origin.png", false);
        }

    }

    /**
     * Stops car follow and selects the incident on the map by its type at its map coordinate.
     */
    @Override
    public void onIncidentSelected(TrafficEvent event){
        GraphicsInterface.SetCarFollowMode(false);
        incidentCoord = event.getCoord_X_Y();
        GraphicsInterface.SetLocationOfInterest(GraphicsSelectableObjectType.GSOT_TRAFFIC_INCIDENT, 0, event.getType(), event.getCoord().getX(), event.getCoord().getY(), true);
    }

    @Override
    public void onGraphicsCleared(){
        zoomToCurrentLocation();
    }

    /**
     * Ignores modes that have no available route. Otherwise it saves the mode as the new default,
     * rebuilds the camera dialog and reruns the post-route step. Example: choosing mode 5 stores
     * "5" under preference key "100" and sets RouteTypes.defaultRouteType to 5.
     */
    @Override
    public void onRadiusSelected(int radius) {
        if (!canSelectMode(radius)) return;
        PreferenceManager.getDefaultSharedPreferences(appContext).edit().putString(Integer.toString (100), Integer.toString (radius)).apply();

        RouteTypes.defaultRouteType = radius;

        try {
            camDialog = (NavigationDialog) AppConfig.cameraClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
        navigation_system.doPostRouteCalculation();

        // Because this mode is now the default, the posted message makes showRouteForType feed the
        // instruction fragments and draw this route.
        messageHandler.sendEmptyMessage(radius);
        refreshOptionsMenu();
    }

    /**
     * Opens SendLocationFragment under the tag "ShareLocFragment", which onActivityResult uses to
     * find it and pass on results.
     */
    @Override
    public void onShareLocation(String title, String address, String latitude, String longitude) {
        SendLocationFragment fragment = new SendLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("locationName", title);
        bundle.putString("locationAddress", address);
        bundle.putString("longitude", longitude);
        bundle.putString("latitude", latitude);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(ViewIds.shareContainer, fragment, "ShareLocFragment").addToBackStack(null).commit();
    }

    /**
     * Pops one fragment entry and one ViewState only when both stacks hold entries, then always
     * shows the route overview.
     */
    @Override
    public void onSecondModeSelected() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 && viewStack.size() > 0) {
            getSupportFragmentManager().popBackStack();

            viewState = viewStack.pop();
            viewState = ViewState.ShowRouteOverview;
            applyViewState();
        }
    }

    /**
     * Both intents target GraphicsActivity_Mobile and are rebuilt on each handleResponse call.
     */
    public void createLaunchIntents() {
        launchIntent = new Intent(this, GraphicsActivity_Mobile.class);
        resultIntent = new Intent(this, GraphicsActivity_Mobile.class);
    }

    @Override
    public void onPoiSelected(){
        zoomToCurrentLocation();
    }

    /**
     * True while the panel toggle has hidden the bottom panel and route options.
     * resizeMapAfterLayout and the route views check it before showing the side container.
     */
    boolean panelHidden = false;

    /**
     * Writes cost, distance and arrival time for one route mode into its option button. Example: a
     * guidance with a 12.4 km distance and an ideal time of 600 s, read at 10:00, gives the title
     * "12.4 km" and the subtitle "10:10 AM".
     */
    public void bindRouteInfo(ResultItemView holder, RgBasic guidance) {

        if (holder == null) return;
        if (guidance == null) return;

        holder.setProgressVisible(false);
        holder.setDetail(FormatUtils.formatCurrency(this, guidance.getM_rCost()));

        FormatUtils.FormatResult distResult = FormatUtils.formatAutoDistance(this, guidance.getM_distance());
        float distValue = 0.0f;
        // Any parse failure leaves distValue at 0, and negative values are clamped to 0, so the
        // title reads "0.0 km" and no exception escapes.
        try {
            distValue = Float.parseFloat(distResult.value);
        } catch (Exception e) {
        }
        if (distValue < 0) distValue = 0;
        holder.highlightTitle(distValue + " " + distResult.unit, distResult.unit);
        Calendar now = Calendar.getInstance();

        now.add(Calendar.SECOND, Double.valueOf(guidance.getM_idealTime()).intValue());

        holder.highlightSubtitle(timeFormat.format(now.getTime()), amPmFormat.format(now.getTime()));
    }

    /**
     * Twelve-hour pattern, for example "09:45 AM". amPmFormat returns just the "AM"/"PM" part, and
     * both strings go to highlightSubtitle together.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
    SimpleDateFormat amPmFormat = new SimpleDateFormat("aa");

    /**
     * Last measured map size plus the panel widths, as passed to GraphicsInterface.ResizeScreen.
     */
    int mapWidth = 0;
    int mapHeight = 0;

    /**
     * Makes the tapped place (lastPlace) the new destination. It records it in recents, flags it,
     * stores it in SearchState, clears hasCustomTarget and updates both detail fragments. In
     * send-location mode it also opens the share dialog for the new target.
     */
    @Override
    public void onCurrentLocationSelected() {

        GraphicsInterface.CleanLocationOfInterest();
        GraphicsInterface.SetCarFollowMode(false);
        new RouteModel(this).loadPoiInfo(this, lastPlace,
                UserDataDatabase.UserType.RECENTS);
        selectedPlace = lastPlace;
        MapPosHelper.getCategoryCode(selectedPlace);
        GraphicsInterface.SetLocationOfInterest(GraphicsOnlineSelectableObjectType.GOSOT_ONLINE_GENERIC, 0, selectedPlace.getCoord_X_Y().getX(), selectedPlace.getCoord_X_Y().getY(), selectedPlace.getName(), StoragePaths.getRootFolder() + "images/flag/flag_destn_v9.png", true);
        SearchState.getInstance().destination = selectedPlace;
        hasCustomTarget = false;
        placeDetailFragment.setPlace(selectedPlace);

        if (modeFragment != null) modeFragment.setPlace(selectedPlace);
        if (viewState == ViewState.ShowSendLocation) {
            ShareDialogFragment sharei = ShareDialogFragment.newInstance();
            updateSearchTarget();
            Bundle args = new Bundle();
            sharei.setArguments(args);
            sharei.show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Shows the instruction list over the map as a back-stack entry and pushes the old ViewState,
     * so one back press undoes both.
     */
    @Override
    public void onPanelReady() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ViewIds.overlayContainer, routeListFragment).addToBackStack(null).commit();

        viewStack.push(viewState);
        viewState = ViewState.ShowRouteListView;

        applyViewState();
    }

    /**
     * Traffic is shown only when NetworkUtils reports a connection and isConnected is true. For
     * request state 1 this method can only turn traffic on; otherwise it follows preference key
     * "80", whose default comes from showTrafficDefault, and shows the unavailable icon when
     * offline.
     */
    public void updateTrafficToggleFromState(boolean isConnected) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activityContext);
        boolean showTraffic = pref.getBoolean(Integer.toString (80), activityContext.getResources().getBoolean(BoolRes.showTrafficDefault));
        boolean isInternetAvailable = NetworkUtils.isConnected(getBaseContext());

        if (requestState == 1) {
            if (isInternetAvailable && isConnected) {
                GraphicsInterface.GraphicsSettings_SetShowTraffic(true);
                trafficButton.setBackgroundResource(ResourceIdsA.trafficOn);
            }
        } else {
            if (isInternetAvailable && isConnected) {
                if (showTraffic) {
                    GraphicsInterface.GraphicsSettings_SetShowTraffic(true);
                    trafficButton.setBackgroundResource(ResourceIdsA.trafficOn);
                } else {
                    GraphicsInterface.GraphicsSettings_SetShowTraffic(false);
                    trafficButton.setBackgroundResource(ResourceIdsA.trafficOff);
                }
            } else {
                GraphicsInterface.GraphicsSettings_SetShowTraffic(false);
                trafficButton.setBackgroundResource(ResourceIdsA.trafficUnavailable);
            }
        }
    }

    @Override
    public void onStartLocationSettings() {
        // Request code 100 is matched in onActivityResult, which does nothing for it.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100);
    }

    /**
     * Ignores a null vector or entry and a repeat of the camera already in progress. The dialog
     * appears either at once or after the camera image has been loaded.
     */
    public void showTrafficCamera(int id, TrafficCameraBasicVector vData, int index) {

        if (vData == null || vData.get(index) == null) return;
        if (cameraRequestId == id) return;

        cameraRequestId = id;

        // When AppConfig.camGroupedActivity is CamGroupedActivity_MobileLewatMana the dialog opens
        // at once and the in-progress id is cleared straight away.
        if (AppConfig.camGroupedActivity.equals(CamGroupedActivity_MobileLewatMana.class)) {
            showCameraDialog(vData, index);
            cameraRequestId = 0;
        } else {
            Gson gson = new Gson();
            // The camera's JSON gives a path that is joined to the camera's domain name to form
            // the image URL.
            CameraJson result = gson.fromJson(vData.get(index).getM_cameraJson(), CameraJson.class);

            String fileUrl = vData.get(index).getM_domain_name() + result.getPath();
            final TrafficCameraBasicVector vDataFinal = vData;
            final int indexF = index;
            // Picasso's fetch loads the image into its cache without a target. The dialog opens
            // only on success. On error nothing is shown, but the id is cleared so the same camera
            // can be tapped again.
            com.squareup.picasso.Picasso.with(this).load(fileUrl).placeholder(ResourceIdsA.cameraPlaceholder).fetch(new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    showCameraDialog(vDataFinal, indexF);
                    cameraRequestId = 0;
                }

                @Override
                public void onError() {
                    cameraRequestId = 0;
                }
            });
        }
    }

    /**
     * Works as a toggle on the overlay container. If it is empty, the rich POI fragment goes in,
     * the ViewState is pushed and the map stops sending graphics events. If it is occupied, the
     * entry is popped and the saved ViewState and graphics listener come back.
     */
    @Override
    public void openFragment(PoiDetailFragment fragment) {
        if (null == getSupportFragmentManager().findFragmentById(ViewIds.overlayContainer)) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(ViewIds.overlayContainer, fragment);
            ft.addToBackStack(null);
            // When AppConfig.versionCode is 0 the place detail fragment leaves in the same
            // transaction, so back restores it together with the overlay.
            if (AppConfig.versionCode == 0) {
                ft.remove(placeDetailFragment);
            }
            ft.commit();

            mapView.setGraphicsListener((com.norvetia.navigation.graphics.OnGraphicsListener) null);
            viewStack.push(viewState);
            viewState = ViewState.ShowRichPoi;
            applyViewState();
        } else {
            getSupportFragmentManager().popBackStack();

            viewState = viewStack.pop();
            applyViewState();
            mapView.setGraphicsListener(this);
        }
    }

    /**
     * Drops any tapped place and puts the destination flag back on selectedPlace. It hides the
     * detail actions and points lastPlace and the detail fragment back at SearchState.destination.
     * In the parking view it also performs a back press first.
     */
    @Override
    public void onCloseRequested() {
        GraphicsInterface.CleanLocationOfInterest();
        GraphicsInterface.SetLocationOfInterest(GraphicsOnlineSelectableObjectType.GOSOT_ONLINE_GENERIC, 0, selectedPlace.getCoord_X_Y().getX(), selectedPlace.getCoord_X_Y().getY(), selectedPlace.getName(), StoragePaths.getRootFolder() + "images/flag/flag_destn_v9.png", true);
        placeDetailFragment.setActionsVisible(false);
        hasCustomTarget = false;

        if (viewState == ViewState.ShowParking) {
            onBackPressed();
        }

        lastPlace = SearchState.getInstance().destination;
        placeDetailFragment.setPlace(SearchState.getInstance().destination);
        refreshOptionsMenu();
    }

    /**
     * Called from onResume. In the place views it refreshes a tapped place's map coordinate. In
     * the route views it rebuilds the camera dialog, reruns the post-route step and refreshes the
     * menu so the camera count is current.
     */
    public void stopTrackingRefresh() {

        switch (viewState) {
            case ShowIncidents:
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000);
            case ShowDestinationOnly:
            case ShowParking:
            case ShowOriginOnly:
                // updateCoord_X_Y recomputes the tapped place's map coordinate from its latitude
                // and longitude.
                if (hasCustomTarget) {
                    lastPlace.updateCoord_X_Y();
                    lastPlace.getCoord_X_Y();
                }
                break;

            case ShowRouteOverview:
            case ShowNextPreInstructions:
            case ShowRouteListView:
                try {
                    camDialog = (NavigationDialog) AppConfig.cameraClass.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                }
                navigation_system.doPostRouteCalculation();

                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000);

                refreshOptionsMenu();

                break;

            default:
                break;
        }
    }

    /**
     * True while a map tap, rather than the search result, is the subject of the screen. Menu
     * actions, saving and sharing then use lastPlace instead of selectedPlace. applyIntentExtras,
     * onCloseRequested and the destination-setting paths clear it.
     */
    private boolean hasCustomTarget = false;

    /**
     * Highlights what was tapped. Selectable objects are selected by type and id; a tap on a road
     * link or on nothing just marks the tapped position with GSOT_NONE and id -1.
     */
    public void handleProbeLocation(GraphicsProbeResult probeInfo) {

        if (GraphicsSelectableObjectType.swigToEnum(probeInfo.getType()) != GraphicsSelectableObjectType.GSOT_LINKS && GraphicsSelectableObjectType.swigToEnum(probeInfo.getType()) != GraphicsSelectableObjectType.GSOT_NONE)
            GraphicsInterface.SetLocationOfInterest(GraphicsSelectableObjectType.swigToEnum(probeInfo.getType()), probeInfo.getId(), 0, probeInfo.getLocationX(), probeInfo.getLocationY(), true);
        else
            GraphicsInterface.SetLocationOfInterest(GraphicsSelectableObjectType.GSOT_NONE, -1, 0, probeInfo.getLocationX(), probeInfo.getLocationY(), true);

    }

    /**
     * Handles a map tap. A camera opens its camera dialog. In the place-picking views any other
     * tap becomes a new lastPlace shown in the detail panel. Traffic incidents are only
     * highlighted, and in every other view the tap ends after the highlight.
     */
    public void handleProbeResult(GraphicsProbeResult probeInfo) {

        handleProbeLocation(probeInfo);
        Graphics.eMap_Pos_Type iProbeActualType;
        String sLocName = probeInfo.getName();
        LatLonBasic coords_LatLon = navigation_system.convertMapToLatLon(new CCoordBasic((int) probeInfo.getLocationX(), (int) probeInfo.getLocationY()));

        // lType and lTypeId hold the tapped point's latitude and longitude, converted from the
        // probe's map coordinate.
        double lType = coords_LatLon.getLatitude();
        double lTypeId = coords_LatLon.getLongitude();
        int id = probeInfo.getId();

        iProbeActualType = MapPosHelper.toMapPosType(probeInfo.getType());

        switch (iProbeActualType) {
            case eMAP_POS_TRAFFIC_INCIDENT:
                break;

            case eMAP_POS_CAMERAS:
                // If no camera in the list has the tapped id, index 0 is used.
                int selectedIndex = 0;
                TrafficCameraBasicVector vData = new TrafficCameraBasicVector();
                // Route views list only cameras along the route, while the incident and camera
                // views list all cameras. Any other view keeps the empty vector created above.
                switch (viewState) {
                    case ShowRouteOverview:
                    case ShowNextPreInstructions:
                    case ShowRouteListView:
                        vData = navigation_system.getTrafficCameras(TrafficCameraType.TCAM_ALONG_ROUTE);
                        break;

                    case ShowIncidents:
                    case ShowTrafficCameras:
                        vData = navigation_system.getTrafficCameras(TrafficCameraType.TCAM_ALL);
                        break;

                    default:
                        break;
                }
                for (int i = 0; i < vData.size(); i++) {
                    if (vData.get(i).getM_id() == id) {
                        selectedIndex = i;
                        break;
                    }
                }
                showTrafficCamera(id, vData, selectedIndex);
                break;

            default:
                // Only these place-picking views turn a tap into a new place; any other view
                // returns after the highlight.
                switch (viewState) {
                    case ShowDestinationOnly:
                    case ShowOriginOnly:
                    case ShowPickMeUpLocation:
                    case ShowSendLocation:
                    case ShowParking:
                        break;

                    default:
                        return;
                }
                routeListShown = false;
                // The search mode picks which detail button appears: the action buttons when
                // choosing a destination or a place to share, and the right button when saving or
                // setting an origin.
                switch (searchMode) {
                    case SetDestination:
                    case SetLocationForPickMeUp:
                    case SetLocationForSend:
                        placeDetailFragment.setActionsVisible(true);
                        break;

                    case SaveLocation:
                    case SetOrigin:
                        placeDetailFragment.setRightButtonVisible(true);
                        break;

                    default:
                        break;
                }
                // set selected position
                lastPlace = new MapPlace();
                lastPlace.setName(sLocName);
                lastPlace.setCustomName("");
                lastPlace.setCoordLatLon(lType, lTypeId);

                // From here on, menu, save and share actions use this tapped place until a
                // destination is set or the detail panel is closed.
                hasCustomTarget = true;

                showPlaceDetail(lastPlace);
                break;
        }
    }

    @Override
    public void onBackPressed2() {
        // Pops the ViewState and the fragment entry together without re-applying the view state.
        viewStack.pop();
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Saves the tapped place if there is one, otherwise the selected place. It records that place
     * in recents and returns RESULT_OK to the caller.
     */
    @Override
    public void onSaveLocationConfirmed() {
        if (hasCustomTarget) {
            SearchState.getInstance().savedPlace = lastPlace;
        } else {
            SearchState.getInstance().savedPlace = selectedPlace;
        }
        new RouteModel(this).loadPoiInfo(this, SearchState.getInstance().savedPlace, UserDataDatabase.UserType.RECENTS);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onInstructionSelected(Instruction instruction, int position) {
        showInstructionPreview(instruction, position);
    }

    @Override
    public void onRouteChanged() {
        zoomToCurrentLocation();
    }

    /**
     * A mode can be chosen only after makeRequest has stored its RouteState and the guidance
     * reports a route. Example: if routeStates maps 5 to null, canSelectMode(5) is false, and a
     * mode that was never offered is also false.
     */
    @Override
    public boolean canSelectMode(int mode) {
        RouteState rState = routeStates.get(mode);
        RgBasic guidance = rState != null ? rState.guidance : null;
        return guidance != null && guidance.getIsRouteAvailable();
    }

    @Override
    public void onStartSettingsFromDialog() {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100);
    }

    /**
     * Wires the bottom action buttons and the compass. It expects the launching intent to carry
     * extras, because REAL_DRIVE_KEY is read from them directly.
     */
    @Override
    public void initLayoutViews() {

        activityContext = this;

        centerButtonLayout = (LinearLayout) findViewById(ViewIds.navigateButton);
        if (centerButtonLayout != null) {
            centerButtonLayout.setOnClickListener(this);
            setViewTreeObserverFor(centerButtonLayout);
        }

        leftPanel = (LinearLayout) findViewById(ViewIds.simulateButton);
        logoView = (ImageView) findViewById(ViewIds.simulateIcon);
        titleView = (TextView) findViewById(ViewIds.simulateLabel);

        if (leftPanel != null) {
            leftPanel.setOnClickListener(this);
        }

        Intent intent = getIntent();
        dataReady = intent.getExtras().getBoolean("REAL_DRIVE_KEY");
        if (dataReady) {
            leftPanel.setEnabled(true);
            logoView.setEnabled(true);
            titleView.setEnabled(true);
        } else {
            leftPanel.setEnabled(true);
            logoView.setEnabled(true);
            titleView.setEnabled(true);
        }

        rightPanel = (LinearLayout) findViewById(ViewIds.routeOverviewButton);
        if (rightPanel != null) {
            rightPanel.setOnClickListener(this);
        }

        trafficButton = (ImageButton) findViewById(ViewIds.trafficToggle);
        if (trafficButton != null) {
            trafficButton.setOnClickListener(this);
        }
        // The traffic toggle is hidden when there is no connection at layout time.
        if (!NetworkUtils.isConnected(activityContext))
            trafficButton.setVisibility(View.GONE);

        compassImage = (ImageView) findViewById(ViewIds.compass);
        if (compassImage != null) compassImage.setOnClickListener(this);
    }


    /**
     * Pushes the ViewState, points the pager at the tapped instruction and previews it. It then
     * swaps the detail container to the pager and removes the radius and list fragments in one
     * back-stack entry, so back restores all three together.
     */
    @Override
    public void onInstructionClicked(int position, Instruction instruction) {
        viewStack.push(viewState);
        instructionPagerFragment.setCurrentPosition(position);
        onInstructionSelected(instruction, position);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ViewIds.detailContainer, instructionPagerFragment).remove(radiusFragment).remove(routeListFragment).addToBackStack(null).commit();
        instructionIndex = position;
    }

    /**
     * Shows one computed route mode. Only the default mode feeds the instruction list and pager
     * and is drawn on the map; every mode gets its arrival-time timer restarted.
     */
    private void showRouteForType(int routeMode) {
        if (!canSelectMode(routeMode)) return;

        RouteState rState = routeStates.get(routeMode);
        RgBasic guidance = rState != null ? rState.guidance : null;
        if (routeMode == RouteTypes.defaultRouteType) {
            if (routeListFragment == null) {
                routeListFragment = new InstructionListFragment();
            }
            routeListFragment.setRouteGuidance(guidance);

            if (instructionPagerFragment == null) {
                instructionPagerFragment = new InstructionPagerFragment();
            }
            instructionPagerFragment.setRouteData(guidance);
        }

        modeFragment.setPlace(selectedPlace);

        // Removing before sending keeps one timer chain per mode, even when the same mode is shown
        // more than once.
        timerHandler.removeMessages(routeMode);
        timerHandler.sendEmptyMessage(routeMode);

        if (routeMode == RouteTypes.defaultRouteType) {
            RouteModel routeModel = new RouteModel(this);
            routeModel.drawRoute(rState, true);
        }

    }

    /**
     * State 2 hands back to the location helper. State 3 builds the route overview screen unless a
     * location request is still running; the routes themselves come from makeRequest.
     */
    private void handleRequestState(int state) {
        switch (state) {
            case 2:
                locationHelper.startRequest(state, false);
                break;

            case 3:
                GraphicsInterface.CleanLocationOfInterest();
                if (!locationHelper.isRequestRunning()) {
                    viewStack.push(viewState);
                    viewState = ViewState.ShowRouteOverview;
                    if (modeFragment == null) {
                        modeFragment = MapModeFragment.newInstance(selectedPlace.getName());
                        modeFragment.setPlace(selectedPlace);
                    }
                    if (radiusFragment == null) radiusFragment = new RadiusFragment();
                    // Fragments that are already attached are removed first so that the combined
                    // transaction below can attach them again.
                    if (radiusFragment.isAdded()) {
                        getSupportFragmentManager().beginTransaction().remove(radiusFragment).commit();
                    }
                    if (modeFragment.isAdded()) {
                        getSupportFragmentManager().beginTransaction().remove(modeFragment).commit();
                    }

                    // The mode fragment and the radius fragment share one back-stack entry, so one
                    // back press removes both, matching the single viewStack push above.
                    getSupportFragmentManager().beginTransaction().replace(ViewIds.detailContainer, modeFragment).add(ViewIds.routeOptionsContainer, radiusFragment).addToBackStack(null).commit();

                    applyViewState();
                }
                break;

            default:
                break;
        }
    }

    /**
     * If a usable search location exists, the user picks the route start: the positive button
     * turns off useCurrentLocation and the negative button turns it on. Without one, the request
     * goes ahead with the current setting and no dialog.
     */
    private void showRouteChoiceDialog(final int state) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(StringRes.routeStartMessage).setCancelable(true).setPositiveButton(StringRes.routeStartPositive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SearchState.getInstance().setUseCurrentLocation(false);
                handleRequestState(state);
                dialog.dismiss();
            }
        }).setNegativeButton(StringRes.routeStartNegative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SearchState.getInstance().setUseCurrentLocation(true);
                handleRequestState(state);
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        if (canUseSearchPlace()) {
            dialog.show();
        } else {
            handleRequestState(state);
        }
    }

    @Override
    public void makeRequest(int state) {
        // Clears pending mode and timer messages from any earlier request before new results are
        // posted.
        cancelPendingMessages();
        pendingRoute = null;

        // The memory class and MemoryInfo only feed the log lines written after each route
        // computation.
        ActivityManager actManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClass = actManager.getMemoryClass();
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();

        switch (state) {
            // State 3 computes a route for every offered mode, in order, and posts each mode to
            // MessageHandler as soon as it is stored, so buttons fill in one by one.
            case 3:
                GraphicsInterface.SetRoutedPathVisibility(true);
                switch (requestState) {
                    case 1:
                        break;

                    // With request state 2 the target is SearchState.destination; every other
                    // request state uses selectedPlace as the target.
                    case 2: {
                        InstructionListView.sharedCallback = SearchState.getInstance().destination;
                        MapPlace routeStart = prepareRouteStart(SearchState.getInstance().isUseCurrentLocation());
                        routeStates.clear();

                        for (Integer iType : routeTypes) {
                            // A cancelled request stops before the next mode, and modes already
                            // posted stay on screen.
                            if (locationHelper.isRequestCancelled()) break;

                            RouteState rState = new RouteState();

                            // Guidance timers are stopped while each route is computed and started
                            // again afterwards.
                            RouteGuidanceManager.getInstance().stopTimers(getApplicationContext());

                            RgBasic routeInfo = routeModel.computeRouteWithMode(routeStart, SearchState.getInstance().destination, iType, true, rState, iType == RouteTypes.defaultRouteType);
                            NorvetiaNativeLogger.GetInstance().WriteAppLog("MemoryInfo:\tMapViewActivity_Mobile::makeRequest REQUEST_ROUTE_OVERVIEW PARKING_SELECTED");
                            NorvetiaNativeLogger.GetInstance().WriteAppLog("MemoryInfo:\tmemoryClass = "+memoryClass);
                            actManager.getMemoryInfo(outInfo);
                            NorvetiaNativeLogger.GetInstance().WriteAppLog("MemoryInfo:\ttotalMem = "+Math.round(outInfo.totalMem/1024/1024)+"mb availMem = "+Math.round(outInfo.availMem/1024/1024)+"mb threshold = "+Math.round(outInfo.threshold/1024/1024)+"mb lowMemory = "+outInfo.lowMemory);
                            RouteGuidanceManager.getInstance().startTimers(getApplicationContext());

                            // The first failed mode posts the failure message and ends the loop,
                            // so later modes are never computed and routeStates holds only the
                            // modes before it.
                            if (routeInfo == null || !routeInfo.getIsRouteAvailable()) {
                                messageHandler.sendEmptyMessage(1);
                                break;
                            }

                            // The state is stored before its message is sent, so the handler
                            // always finds it in routeStates.
                            routeStates.put(iType, rState);
                            messageHandler.sendEmptyMessage(iType);
                        }

                        // The camera dialog is rebuilt after the loop so it reflects the new set
                        // of routes.
                        try {
                            camDialog = (NavigationDialog) AppConfig.cameraClass.newInstance();
                        } catch (InstantiationException | IllegalAccessException e) {
                            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                        }
                        navigation_system.doPostRouteCalculation();
                        break;
                    }

                    default: {
                        // Resets all mode buttons before the first new result arrives.
                        messageHandler.sendEmptyMessage(21);
                        MapPlace routeStart = prepareRouteStart(SearchState.getInstance().isUseCurrentLocation());
                        routeStates.clear();

                        for (Integer iType : routeTypes) {
                            if (locationHelper.isRequestCancelled()) break;

                            RouteState rState = new RouteState();

                            RouteGuidanceManager.getInstance().stopTimers(getApplicationContext());

                            RgBasic routeInfo = routeModel.computeRouteWithMode(routeStart, selectedPlace, iType, true, rState, iType == RouteTypes.defaultRouteType);

                            NorvetiaNativeLogger.GetInstance().WriteAppLog("MemoryInfo:\tMapViewActivity_Mobile::makeRequest REQUEST_ROUTE_OVERVIEW routeType="+iType);
                            NorvetiaNativeLogger.GetInstance().WriteAppLog("MemoryInfo:\tmemoryClass = "+memoryClass);
                            actManager.getMemoryInfo(outInfo);
                            NorvetiaNativeLogger.GetInstance().WriteAppLog("MemoryInfo:\ttotalMem = "+Math.round(outInfo.totalMem/1024/1024)+"mb availMem = "+Math.round(outInfo.availMem/1024/1024)+"mb threshold = "+Math.round(outInfo.threshold/1024/1024)+"mb lowMemory = "+outInfo.lowMemory);
                            RouteGuidanceManager.getInstance().startTimers(getApplicationContext());

                            if (routeInfo == null || !routeInfo.getIsRouteAvailable()) {
                                messageHandler.sendEmptyMessage(1);
                                break;
                            }

                            routeStates.put(iType, rState);
                            messageHandler.sendEmptyMessage(iType);
                        }

                        try {
                            camDialog = (NavigationDialog) AppConfig.cameraClass.newInstance();
                        } catch (InstantiationException | IllegalAccessException e) {
                            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                        }

                        navigation_system.doPostRouteCalculation();
                        break;
                    }
                }
                break;

            // State 1 computes the single route used for real navigation. The GPS probe is paused
            // only when the gpsProbeEnabled flag is set and GPSPROBE is licensed.
            case 1: {
                GraphicsInterface.SetRoutedPathVisibility(false);
                if(getApplicationContext().getResources().getBoolean(BoolRes.gpsProbeEnabled)&& LicensingManager.getInstance().isLicensed("GPSPROBE"))
                    GpsProbeManager.getInstance().onPause(this);

                // The start is always the device position here; the search location is never used
                // for real navigation.
                MapPlace routeStart = prepareRouteStart(false);
                RouteGuidanceManager.getInstance().stopTimers(getApplicationContext());
                // The result is kept in pendingRoute for handleResponse, which starts guidance
                // only if a route is available.
                pendingRoute = routeModel.computePreviewRoute(routeStart, selectedPlace, false);
                NorvetiaNativeLogger.GetInstance().WriteAppLog("MemoryInfo:\tMapViewActivity_Mobile::makeRequest REQUEST_ROUTE_NAVIGATE");
                NorvetiaNativeLogger.GetInstance().WriteAppLog("MemoryInfo:\tmemoryClass = "+memoryClass);
                actManager.getMemoryInfo(outInfo);
                NorvetiaNativeLogger.GetInstance().WriteAppLog("MemoryInfo:\ttotalMem = "+Math.round(outInfo.totalMem/1024/1024)+"mb availMem = "+Math.round(outInfo.availMem/1024/1024)+"mb threshold = "+Math.round(outInfo.threshold/1024/1024)+"mb lowMemory = "+outInfo.lowMemory);
                RouteGuidanceManager.getInstance().startTimers(getApplicationContext());
                break;
            }

            // State 2 prepares a simulation and, unlike state 1, respects the user's choice of
            // start point.
            case 2: {
                GraphicsInterface.SetRoutedPathVisibility(false);
                MapPlace routeStart = prepareRouteStart(SearchState.getInstance().isUseCurrentLocation());
                RouteGuidanceManager.getInstance().stopTimers(getApplicationContext());
                pendingRoute = routeModel.computePreviewRoute(routeStart, selectedPlace, false);
                NorvetiaNativeLogger.GetInstance().WriteAppLog("MemoryInfo:\tMapViewActivity_Mobile::makeRequest REQUEST_ROUTE_SIMULATE");
                NorvetiaNativeLogger.GetInstance().WriteAppLog("MemoryInfo:\tmemoryClass = "+memoryClass);
                actManager.getMemoryInfo(outInfo);
                NorvetiaNativeLogger.GetInstance().WriteAppLog("MemoryInfo:\ttotalMem = "+Math.round(outInfo.totalMem/1024/1024)+"mb availMem = "+Math.round(outInfo.availMem/1024/1024)+"mb threshold = "+Math.round(outInfo.threshold/1024/1024)+"mb lowMemory = "+outInfo.lowMemory);
                RouteGuidanceManager.getInstance().startTimers(getApplicationContext());
                break;
            }

            default:
                break;
        }
    }

    /**
     * True only when there is an active network and it reports connected. A null active network
     * counts as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Sets up the action bar and views. loadRouteTypes, viewStack and placeDetailFragment must all
     * exist before applyIntentExtras runs, because that call can apply a view state and press the
     * route overview button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(StringRes.activityTitle);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        uiHandler = new Handler();

        loadRouteTypes();

        appContext = this;
        userDb = new UserDataDatabase(this);

        // The tablet* buttons are wired only when AppConfig.versionCode is 1.
        if (AppConfig.versionCode == 1) {
            searchButton = (Button) findViewById(ViewIds.tabletSearchButton);
            routeButton = (Button) findViewById(ViewIds.tabletRouteButton);
            detourButton = (Button) findViewById(ViewIds.tabletDetourButton);
            shareButton = (Button) findViewById(ViewIds.tabletShareButton);
            searchInput = (EditText) findViewById(ViewIds.tabletSearchInput);

            if (searchButton != null) searchButton.setOnClickListener(this);
            if (routeButton != null) routeButton.setOnClickListener(this);
            if (shareButton != null) shareButton.setOnClickListener(this);
            if (detourButton != null) detourButton.setOnClickListener(this);
        }

        viewStack = new Stack<>();

        sidePanel = findViewById(ViewIds.sidePanel);
        trafficPanel = findViewById(ViewIds.trafficPanel);
        closeButton = (ImageButton) findViewById(ViewIds.closeButton);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        bottomPanel = (ViewGroup) findViewById(ViewIds.bottomPanel);
        actionIcon = (ImageView) findViewById(ViewIds.routeOverviewIcon);
        actionLabel = (TextView) findViewById(ViewIds.routeOverviewLabel);

        pickMeUpPanel = (ViewGroup) findViewById(ViewIds.pickMeUpPanel);
        pickMeUpView = (TextView) findViewById(ViewIds.pickMeUpLink);
        pickMeUpButton = (ImageButton) findViewById(ViewIds.pickMeUpShareButton);
        if (pickMeUpView != null) {
            pickMeUpView.setOnClickListener(this);
        }

        if (pickMeUpButton != null) {
            pickMeUpButton.setOnClickListener(this);
            // Share-to-device buttons become visible only when the shareToDeviceEnabled flag is
            // set; otherwise they keep their layout visibility.
            if (getResources().getBoolean(BoolRes.shareToDeviceEnabled)) {
                pickMeUpButton.setVisibility(View.VISIBLE);
            }
        }

        sendPanel = (ViewGroup) findViewById(ViewIds.sendPanel);
        sendLocationView = (TextView) findViewById(ViewIds.sendLocationLink);
        sendLocationButton = (ImageButton) findViewById(ViewIds.sendLocationShareButton);

        if (sendLocationView != null) {
            sendLocationView.setOnClickListener(this);
        }

        if (sendLocationButton != null) {
            sendLocationButton.setOnClickListener(this);
            if (getResources().getBoolean(BoolRes.shareToDeviceEnabled)) {
                sendLocationButton.setVisibility(View.VISIBLE);
            }
        }

        routeListView = (HorizontalListView) findViewById(ViewIds.routeList);

        // The panel toggle exists only when AppConfig.versionCode is 0. applyViewState and the
        // click handler use infoToggleButton under the same condition, except for the route
        // overview and the panel toggle click itself.
        if (AppConfig.versionCode == 0) {
            infoToggleButton = (ImageButton) findViewById(ViewIds.panelToggle);
            if (infoToggleButton != null) {
                infoToggleButton.setOnClickListener(this);
            }
        }

        // This instance can be replaced by applyIntentExtras for request state -1.
        placeDetailFragment = new PlaceDetailFragment();

        mapContainer = (FrameLayout) findViewById(ViewIds.routeOptionsContainer);

        applyIntentExtras(getIntent().getExtras());

        try {
            camDialog = (NavigationDialog) AppConfig.cameraClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }

        // Runs after applyIntentExtras so it sees the bottom panel visibility that the first view
        // state chose.
        adjustCompassPosition();
    }

    /**
     * Sets the route target used by sharing: the tapped place while hasCustomTarget is set and
     * lastPlace exists, otherwise the destination.
     */
    private void updateSearchTarget() {
        if (hasCustomTarget && lastPlace != null) {
            SearchState.getInstance().routeTarget = lastPlace;
        } else {
            SearchState.getInstance().routeTarget = SearchState.getInstance().destination;
        }
    }

    private void refreshOptionsMenu() {
        invalidateOptionsMenu();
    }

    /**
     * Makes the screen match viewState. Each branch sets probe-on-tap, panel visibility, title,
     * car follow and route path visibility, and every path ends with a resize that accounts for
     * the new panel layout.
     */
    private void applyViewState() {

        switch (viewState) {
            // Pick-me-up view: the detail fragment shows selectedPlace with the pick-me-up action,
            // and the title from updateActionBarTitle is then overwritten with the pick-me-up
            // title.
            case ShowPickMeUpLocation:
                mapView.enableSingleTapForProbe(true);
                placeDetailFragment.setPlace(selectedPlace);
                bottomPanel.setVisibility(View.GONE);
                if (AppConfig.versionCode == 1) {
                    sidePanel.setVisibility(View.GONE);
                }
                placeDetailFragment.setLeftButtonText(StringRes.pickMeUpAction);
                trafficButton.setVisibility(View.GONE);
                pickMeUpPanel.setVisibility(View.VISIBLE);
                routeListShown = false;
                if (AppConfig.versionCode == 0) {
                    infoToggleButton.setVisibility(View.GONE);
                }

                refreshOptionsMenu();

                GraphicsInterface.SetCarFollowMode(true);
                GraphicsInterface.SetRoutedPathVisibility(false);

                updateActionBarTitle();
                getSupportActionBar().setTitle(StringRes.pickMeUpTitle);

                break;

            // Send-location view: the share dialog opens each time this state is applied. The
            // "should_dismiss" argument is set to true here but not in the other share dialog
            // paths.
            case ShowSendLocation:

                mapView.enableSingleTapForProbe(true);
                bottomPanel.setVisibility(View.GONE);
                if (AppConfig.versionCode == 1) {
                    sidePanel.setVisibility(View.GONE);
                }
                placeDetailFragment.setLeftButtonText(StringRes.sendLocationAction);
                trafficButton.setVisibility(View.GONE);
                sendPanel.setVisibility(View.VISIBLE);

                ShareDialogFragment sharei = ShareDialogFragment.newInstance();
                Bundle args = new Bundle();

                updateSearchTarget();
                args.putBoolean("should_dismiss", true);

                sharei.setArguments(args);
                sharei.show(getSupportFragmentManager(), "dialog");

                routeListShown = false;

                if (AppConfig.versionCode == 0) {
                    infoToggleButton.setVisibility(View.GONE);
                }

                refreshOptionsMenu();

                GraphicsInterface.SetCarFollowMode(true);
                GraphicsInterface.SetRoutedPathVisibility(false);

                updateActionBarTitle();
                getSupportActionBar().setTitle(StringRes.sendLocationTitle);
                break;

            // Incident view: taps stop probing, the incident list goes into the overlay, and
            // routed paths are cleared rather than just hidden.
            case ShowIncidents:
                mapView.enableSingleTapForProbe(false);
                getSupportActionBar().setTitle(StringRes.mapTitle);
                routeListShown = false;
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(ViewIds.overlayContainer, new IncidentListFragment()).commit();

                rightPanel.setEnabled(true);
                actionIcon.setBackgroundDrawable(ContextCompat.getDrawable(appContext, ResourceIdsA.routeOverviewEnabled));
                actionLabel.setTextColor(ContextCompat.getColor(activityContext, ColorRes.routeLabelEnabled));

                if (AppConfig.versionCode == 0) {
                    infoToggleButton.setVisibility(View.GONE);

                }

                bottomPanel.setVisibility(View.GONE);
                if (AppConfig.versionCode == 1) {
                    sidePanel.setVisibility(View.GONE);
                }

                refreshOptionsMenu();

                GraphicsInterface.SetCarFollowMode(true);
                GraphicsInterface.ClearRoutedPaths();
                GraphicsInterface.SetRoutedPathVisibility(false);
                routeModel.setTurningArrowVisible(false);

                updateActionBarTitle();
                GraphicsInterface.ZoomCustom(2.0f);

                break;

            // Camera view: the camera list fragment is added, the map is stretched to fill its
            // parent with zero margins, and the traffic panel replaces the traffic toggle.
            case ShowTrafficCameras:

                mapView.enableSingleTapForProbe(false);

                FragmentManager fragmentManager1 = getSupportFragmentManager();
                FragmentTransaction ft1 = fragmentManager1.beginTransaction();
                Fragment cameraFragment = new CameraListFragment();
                ft1.add(ViewIds.cameraListContainer, cameraFragment).commit();

                if (viewState == ViewState.ShowTrafficCameras) {
                    mapView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
                bottomPanel.setVisibility(View.GONE);

                if (AppConfig.versionCode == 1) {
                    sidePanel.setVisibility(View.GONE);
                }

                trafficButton.setVisibility(View.GONE);
                trafficPanel.setVisibility(View.VISIBLE);
                refreshOptionsMenu();

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                mapView.setLayoutParams(layoutParams);

                GraphicsInterface.SetCarFollowMode(true);

                GraphicsInterface.SetRoutedPathVisibility(false);
                routeModel.setTurningArrowVisible(false);
                updateActionBarTitle();

                break;

            // Origin or save view: the right detail button says save or set origin, depending on
            // searchMode.
            case ShowOriginOnly:
                mapView.enableSingleTapForProbe(true);
                placeDetailFragment.setRightButtonVisible(true);
                bottomPanel.setVisibility(View.GONE);
                if (AppConfig.versionCode == 1) {
                    sidePanel.setVisibility(View.GONE);
                }
                if (searchMode == SearchState.SearchMode.SaveLocation) {
                    placeDetailFragment.setRightButtonText(StringRes.saveAction);
                    placeDetailFragment.setRightButtonVisible(true);
                } else if (searchMode == SearchState.SearchMode.SetOrigin) {
                    placeDetailFragment.setRightButtonText(StringRes.set_origin_title);
                }
                routeListShown = false;
                if (AppConfig.versionCode == 0) {
                    infoToggleButton.setVisibility(View.GONE);
                }
                refreshOptionsMenu();

                GraphicsInterface.SetCarFollowMode(true);
                GraphicsInterface.SetRoutedPathVisibility(false);
                routeModel.setTurningArrowVisible(false);

                updateActionBarTitle();
                GraphicsInterface.ZoomCustom(2.0f);
                break;

            // Parking adds its detail fragment only when no tapped place is active, then falls
            // through into the destination setup below.
            case ShowParking:
                mapView.enableSingleTapForProbe(false);
                if (!hasCustomTarget) {
                    getSupportFragmentManager().beginTransaction().add(ViewIds.detailContainer, new ParkingDetailFragment()).commit();
                }
            case ShowDestinationOnly://shows destination point
                mapView.enableSingleTapForProbe(true);
                mapView.setGraphicsListener(this);

                getSupportActionBar().setTitle(StringRes.mapTitle);

                if (bottomPanel != null) bottomPanel.setVisibility(View.VISIBLE);
                if (AppConfig.versionCode == 1) {
                    if (sidePanel != null) sidePanel.setVisibility(View.VISIBLE);
                }
                placeDetailFragment.setInfoToggleLabel(false);
                placeDetailFragment.setLeftButtonText(StringRes.setDestinationAction);

                routeListShown = false;
                rightPanel.setEnabled(true);
                actionIcon.setBackgroundResource(ResourceIdsA.routeOverviewEnabled);
                actionLabel.setTextColor(ContextCompat.getColor(this, ColorRes.routeLabelEnabled));

                refreshOptionsMenu();

                if (AppConfig.versionCode == 0) {
                    infoToggleButton.setVisibility(View.GONE);
                }
                bottomPanel.setVisibility(View.VISIBLE);
                if (AppConfig.versionCode == 0) {
                    infoToggleButton.setImageResource(ResourceIdsA.panelCollapse);
                }

                GraphicsInterface.SetCarFollowMode(true);
                GraphicsInterface.SetRoutedPathVisibility(false);
                routeModel.setTurningArrowVisible(false);

                updateActionBarTitle();

                GraphicsInterface.ZoomCustom(2.0f);
                panelHidden = false;

                if (hasCustomTarget) {
                    lastPlace.getCoord_X_Y();
                }

                break;

            // Route overview: the route overview button is disabled because this is already the
            // overview, and the side container shows only while the panel is not hidden.
            case ShowRouteOverview:
                mapView.enableSingleTapForProbe(false);
                getSupportActionBar().setTitle(StringRes.routeOverviewTitle);
                if (!panelHidden) mapContainer.setVisibility(View.VISIBLE);
                if (modeFragment != null) modeFragment.showMode(false);

                bottomPanel.setVisibility(View.VISIBLE);
                if (AppConfig.versionCode == 1) {
                    sidePanel.setVisibility(View.VISIBLE);
                } else {
                    infoToggleButton.setVisibility(View.VISIBLE);
                }

                routeListShown = false;
                rightPanel.setEnabled(false);
                actionIcon.setBackgroundResource(ResourceIdsA.routeOverviewDisabled);
                actionLabel.setTextColor(ContextCompat.getColor(activityContext, ColorRes.routeLabelDisabled));

                refreshOptionsMenu();

                break;

            // Instruction preview keeps the overview title and the disabled overview button but
            // leaves the side container as it is.
            case ShowNextPreInstructions:
                mapView.enableSingleTapForProbe(false);
                getSupportActionBar().setTitle(StringRes.routeOverviewTitle);
                rightPanel.setEnabled(false);
                actionIcon.setBackgroundResource(ResourceIdsA.routeOverviewDisabled);
                actionLabel.setTextColor(ContextCompat.getColor(activityContext, ColorRes.routeLabelDisabled));
                routeListShown = false;
                bottomPanel.setVisibility(View.VISIBLE);
                if (AppConfig.versionCode == 1) {
                    sidePanel.setVisibility(View.VISIBLE);
                }

                refreshOptionsMenu();

                break;

            // Route list view: the only state that sets routeListShown, which keeps
            // onCreateOptionsMenu from inflating a menu.
            case ShowRouteListView:
                mapView.enableSingleTapForProbe(false);
                getSupportActionBar().setTitle(StringRes.routeOverviewTitle);
                if (!panelHidden) mapContainer.setVisibility(View.VISIBLE);

                routeListShown = true;

                refreshOptionsMenu();

                rightPanel.setEnabled(false);
                actionIcon.setBackgroundResource(ResourceIdsA.routeOverviewDisabled);
                actionLabel.setTextColor(ContextCompat.getColor(this, ColorRes.routeLabelDisabled));

                bottomPanel.setVisibility(View.VISIBLE);
                if (AppConfig.versionCode == 1) {
                    sidePanel.setVisibility(View.VISIBLE);
                }

                break;

            default:
                break;
        }
        resizeMapAfterLayout(false);
    }

    /**
     * Focuses the first incident in the list when its map coordinate is known.
     */
    @Override
    public void onIncidentsLoaded(TrafficEvent[] list){
        GraphicsInterface.SetCarFollowMode(false);
        incidentCoord = list[0].getCoord_X_Y();
        if(incidentCoord !=null) {
            GraphicsInterface.SetLocationOfInterest(GraphicsSelectableObjectType.GSOT_TRAFFIC_INCIDENT, 0, list[0].getType(), incidentCoord.getX(), incidentCoord.getY(), true);
        }
    }

    @Override
    public void onSearchStarted() {
        zoomToCurrentLocation();
    }

    /**
     * Maps a parking status to the map object type used for its flag: 3 gives 1, 2 gives 2, 1 or 0
     * give 3, and any other status gives 0.
     */
    private int getParkingMapType(int status) {
        switch (status) {
            case 3:
                return 1;

            case 2:
                return 2;

            case 1:
            case 0:
                return 3;

            default:
                return 0;
        }
    }

    /**
     * Uses SearchState's current location when asked for it and canUseSearchPlace allows it.
     * Otherwise it builds a place at the last known device position. Either way the map coordinate
     * is recomputed from latitude and longitude before returning.
     */
    private MapPlace resolveRoutePlace(boolean useCurrentLocation) {
        MapPlace start;
        if (useCurrentLocation && canUseSearchPlace()) {
            start = SearchState.getInstance().currentLocation;
        } else {
            LatLonBasic currentLocation = navigation_system.GetLastKnownPosition();
            start = new MapPlace();
            start.setName("Current location");
            start.setId(-10); // the current-location id: SearchState keeps it following the device
            start.setCoordLatLon(currentLocation.getLatitude(), currentLocation.getLongitude());
        }
        start.updateCoord_X_Y();
        return start;
    }

    /**
     * Same start place as resolveRoutePlace, and it also flags the start on the map with the
     * origin image.
     */
    private MapPlace prepareRouteStart(boolean useCurrentLocation) {
        MapPlace start = resolveRoutePlace(useCurrentLocation);

        start.isValidCood();
        GraphicsInterface.SetLocationOfInterest(GraphicsOnlineSelectableObjectType.GOSOT_ONLINE_GENERIC, 0, start.getCoord_X_Y().getX(), start.getCoord_X_Y().getY(), start.getName(), StoragePaths.getRootFolder() + "images/flag/flag_origin.png", true);
        return start;
    }

    /**
     * Continues after a request finishes. Codes 1 and 2 start real or simulated guidance from
     * pendingRoute, or post the failure message when there is no available route. Code 3 only
     * re-enables the buttons.
     */
    @Override
    public void handleResponse(int resultCode) {
        createLaunchIntents();
        GraphicsActivity.navSettings = selectedPlace;
        switch (resultCode) {
            case 1:
                RgBasic navInfo = pendingRoute;
                if (navInfo == null || !navInfo.getIsRouteAvailable()) {
                    messageHandler.sendEmptyMessage(1);
                } else {
                    SearchState.getInstance().destination.updateCoord_X_Y();
                    NavigationSystem.getInstance().setRenderType(0);
                    // Real navigation always starts from the device position.
                    // SearchState.currentLocation is replaced with it and useCurrentLocation is
                    // switched off.
                    MapPlace routeStart = resolveRoutePlace(false);
                    GraphicsActivity.setVoiceSettings(routeStart);
                    GraphicsActivity.setNavSettings(SearchState.getInstance().destination);

                    SearchState.getInstance().currentLocation = routeStart;
                    SearchState.getInstance().setUseCurrentLocation(false);
                    MapPosHelper.getCategoryCode(SearchState.getInstance().destination);
                    InstructionListView.sharedCallback = SearchState.getInstance().destination;
                    // The map view is paused before the guidance activity starts, and
                    // onResume/onStart resume it when this screen returns.
                    mapView.onPause();
                    Intent intent;
                    intent = new Intent(this, GraphicsActivity_Mobile.class);
                    GraphicsActivity.RenderType renderType = GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN;
                    MapApp.setGpsMode(renderType);
                    intent.putExtra("RENDERTYPE_KEY", renderType.toString());
                    intent.putExtra("launchDashboardActivity", launchDashboard);
                    startActivity(intent);
                    if (finishOnNavigate) {
                        this.finish();
                    }
                }
                break;

            case 2:
                navInfo = pendingRoute;
                if (navInfo == null || !navInfo.getIsRouteAvailable()) {
                    messageHandler.sendEmptyMessage(1);
                } else {
                    // Simulation keeps the user's start choice and leaves
                    // SearchState.currentLocation unchanged.
                    MapPlace routeStart = resolveRoutePlace(SearchState.getInstance().isUseCurrentLocation());
                    SearchState.getInstance().destination.updateCoord_X_Y();
                    NavigationSystem.getInstance().setRenderType(0);
                    GraphicsActivity.setVoiceSettings(routeStart);
                    GraphicsActivity.setNavSettings(SearchState.getInstance().destination);
                    MapPosHelper.getCategoryCode(SearchState.getInstance().destination);
                    InstructionListView.sharedCallback = SearchState.getInstance().destination;
                    GraphicsActivity.RenderType renderType = GraphicsActivity.RenderType.SIMULATE;
                    MapApp.setGpsMode(renderType);
                    mapView.onPause();
                    Intent intent = new Intent(this, GraphicsActivity_Mobile.class);
                    intent.putExtra("RENDERTYPE_KEY", renderType.toString());
                    intent.putExtra("launchDashboardActivity", launchDashboard);
                    startActivity(intent);
                    if (finishOnNavigate) {
                        finish();
                    }
                }
                break;

            case 3:
                // Re-enables the simulate and navigate buttons.
                leftPanel.setEnabled(true);
                centerButtonLayout.setEnabled(true);
                refreshOptionsMenu();
                break;

            default:
                break;
        }
    }


    /**
     * Request 1 passes its result code straight through. Request 100 is ignored. Request 101
     * finishes with result 1 for code 3 or 200 for code 200. Request 102 always finishes with 200.
     * Any other code goes to the share fragment tagged "ShareLocFragment" if present, otherwise to
     * super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1) {
            switch (requestCode) {
                case 100:
                    break;

                case 101:
                    if (resultCode == 3) {
                        setResult(1);
                        finish();
                        break;
                    }
                    if (resultCode == 200) {
                        setResult(200);
                        finish();
                    }

                    break;

                case 102:
                    setResult(200);
                    finish();
                    break;

                default:
                    SendLocationFragment fragment = (SendLocationFragment) getSupportFragmentManager().findFragmentByTag("ShareLocFragment");
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    } else {
                        super.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
            }
        } else {
            setResult(resultCode);
        }
    }

    /**
     * Restores the previous ViewState first. When the fragment back stack is already empty the
     * route and map state are cleared, and super then pops a fragment entry or finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (!viewStack.isEmpty()) {
            viewState = viewStack.pop();
            applyViewState();
        }
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            resetNavigationState();
        }

        super.onBackPressed();
    }

    /**
     * Hides and clears routes, flags and the turn arrow, clears the simulator, and reports
     * NavResult.IGNORE to the caller.
     */
    public void resetNavigationState() {
        GraphicsInterface.SetRoutedPathVisibility(false);
        GraphicsInterface.ClearRoutedPaths();
        GraphicsInterface.CleanLocationOfInterest();
        routeModel.setTurningArrowVisible(false);
        NavigationSystem.getInstance().clearSimulator();
        NavigationSystem.getInstance().resetCoords();
        NavigationSystem.getInstance().setRenderType(2);
        setResult(NavResult.IGNORE.getCode());
    }

    /**
     * Dispatches every button registered with this activity as listener by view id. The menu's
     * camera badge and the map view also route here.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == ViewIds.closeButton) {
            gpsConnector.connect();

        } else if (id == ViewIds.navigateButton) {

            // The toast appears only when a separate search location is available.
            if (canUseSearchPlace()) {
                Toast.makeText(appContext, "Using the current location for navigation!", Toast.LENGTH_SHORT).show();
            }
            // While MapApp is not ready, the destination list in the user database is replaced
            // with a copy of this place.
            if (!MapApp.isReady) {
                MapPlace place = new MapPlace(this.selectedPlace);
                userDb.deleteEntriesByType(UserDataDatabase.UserType.DESTINATION);
                userDb.insertEntry(place, UserDataDatabase.UserType.DESTINATION);
            }

            ShareUtil.startReporterForShares(appContext);
            ShareUtil.updateReporterState(appContext);
            // Request 1 leads to makeRequest(1) and then handleResponse(1), which starts real
            // navigation.
            locationHelper.startRequest(1, false);
        } else if (id == ViewIds.saveLocationButton) {
            if (hasCustomTarget) {
                SearchState.getInstance().savedPlace = lastPlace;
            } else {
                SearchState.getInstance().savedPlace = selectedPlace;
            }
            new RouteModel(this).loadPoiInfo(this, SearchState.getInstance().savedPlace, UserDataDatabase.UserType.RECENTS);
            setResult(Activity.RESULT_OK);
            finish();
        } else if (id == ViewIds.setDestinationButton) {
            GraphicsInterface.SetCarFollowMode(false);
            GraphicsInterface.CleanLocationOfInterest();
            selectedPlace = new MapPlace(lastPlace);
            new RouteModel(this).loadPoiInfo(this, lastPlace, UserDataDatabase.UserType.RECENTS);
            MapPosHelper.getCategoryCode(selectedPlace);
            GraphicsInterface.SetLocationOfInterest(GraphicsOnlineSelectableObjectType.GOSOT_ONLINE_GENERIC, 0, selectedPlace.getCoord_X_Y().getX(), selectedPlace.getCoord_X_Y().getY(), selectedPlace.getName(), StoragePaths.getRootFolder() + "images/flag/flag_destn_v9.png", true);
            SearchState.getInstance().destination = selectedPlace;
            hasCustomTarget = false;
            refreshOptionsMenu();
        } else if (id == ViewIds.simulateButton) {
            userDb.deleteEntriesByType(UserDataDatabase.UserType.DESTINATION);
            ShareUtil.startReporterForShares(appContext);
            ShareUtil.updateReporterState(appContext);
            // Simulation goes through the start-point dialog with request state 2.
            showRouteChoiceDialog(2);
        } else if (id == ViewIds.routeOverviewButton) {
            // If the rich POI overlay is open, it is closed before the overview starts.
            if (getSupportFragmentManager().findFragmentById(ViewIds.overlayContainer) instanceof RichPoiFragment) {
                onImageClicked();
            }
            mapView.setGraphicsListener(this);
            userDb.deleteEntriesByType(UserDataDatabase.UserType.DESTINATION);
            ShareUtil.startReporterForShares(appContext);
            ShareUtil.updateReporterState(appContext);
            showRouteChoiceDialog(3);
        } else if (id == ViewIds.zoomIn) {
            GraphicsInterface.ZoomIn();
        } else if (id == ViewIds.zoomOut) {
            GraphicsInterface.ZoomOut();
        } else if (id == ViewIds.trafficToggle) {
            // A traffic-restricted build, a missing network or request state 1 each stop the
            // toggle before the preference changes.
            if (getResources().getBoolean(BoolRes.trafficRestricted)) {
                Toast.makeText(getApplicationContext(), StringRes.trafficUnavailableMessage, Toast.LENGTH_LONG).show();
                return;
            }
            if (!isNetworkAvailable()) {
                Toast.makeText(this, StringRes.noInternetMessage, Toast.LENGTH_SHORT).show();
                return;
            }
            if (requestState == 1) {
                return;
            }
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activityContext);
            boolean showTraffic = pref.getBoolean(Integer.toString (80), activityContext.getResources().getBoolean(BoolRes.showTrafficDefault));

            // Flips preference key "80" and re-applies it. updateTrafficToggleFromState then sets
            // both the map layer and the button icon.
            pref.edit().putBoolean(Integer.toString (80), !showTraffic).apply();
            updateTrafficToggleFromState(isNetworkAvailable());

        } else if (id == ViewIds.panelToggle) {
            // Switches the bottom panel and side container together and flips the toggle icon. The
            // map is then resized to take up or give back the panel widths.
            if (panelHidden) {
                panelHidden = false;
                if (mapContainer != null) mapContainer.setVisibility(View.VISIBLE);
                if (bottomPanel != null) bottomPanel.setVisibility(View.VISIBLE);
                if (viewState != ViewState.ShowNextPreInstructions) {
                    if (mapContainer != null) mapContainer.setVisibility(View.VISIBLE);
                }
                infoToggleButton.setImageResource(ResourceIdsA.panelCollapse);
            } else {
                panelHidden = true;
                if (bottomPanel != null) bottomPanel.setVisibility(View.GONE);
                if (mapContainer != null) mapContainer.setVisibility(View.GONE);
                infoToggleButton.setImageResource(ResourceIdsA.panelExpand);
            }
            resizeMapAfterLayout(false);
        } else if (id == ViewIds.cameraBadge) {
            // Opens the camera dialog only when the route has at least one camera along it.
            TrafficCameraBasicVector vData = navigation_system.getTrafficCameras(TrafficCameraType.TCAM_ALONG_ROUTE);
            if (vData.size() > 0) {
                camDialog.onTrafficCamera(vData);
                camDialog.setViewMode(NavigationDialog.ViewMode.MAP_VIEW);
                camDialog.setListener(this);
                camDialog.show(getSupportFragmentManager(), "CamViewActivity");
            }
        } else if (id == ViewIds.tabletRouteButton || id == ViewIds.tabletDetourButton || id == ViewIds.tabletShareButton || id == ViewIds.tabletSearchButton) {
        } else if (id == ViewIds.pickMeUpLink) {
            // Builds a share link from the destination. Example: latitude 1.5 and longitude 103.2
            // append "ll=1.5,103.2&f=pmu" to the pickMeUpShareUrl string.
            LatLonBasic point = SearchState.getInstance().destination.getCoord_LatLon();
            String url = getString(StringRes.pickMeUpShareUrl);
            String coord = "ll=" + point.getLatitude() + "," + point.getLongitude();

            url += coord + "&f=pmu";
            Intent intent = new Intent(this, PickmeupShareActivity.class);
            intent.putExtra(PickmeupShareActivity.SHARE_URL, url);
            startActivity(intent);

        } else if (id == ViewIds.sendLocationLink) {
            Intent intent = new Intent(this, SendLocActivity.class);
            String location_address = selectedPlace.getAddress();
            String location_name = selectedPlace.getName();
            // The regex keeps only digits, '.', and '-', so a formatted value such as "101.68°E"
            // becomes "101.68".
            String longitude = FormatUtils.formatLatLon(selectedPlace.getCoord_LatLon().getLongitude(), false).replaceAll("[^\\d.-]", "");
            String latitude = FormatUtils.formatLatLon(selectedPlace.getCoord_LatLon().getLatitude(), true).replaceAll("[^\\d.-]", "");

            intent.putExtra("locationName", location_name);
            intent.putExtra("locationAddress", location_address);
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
            this.startActivity(intent);

        } else if (id == ViewIds.pickMeUpShareButton) {
            // Same extras as the send-location link plus type_of_request "PickMeUp"; the send
            // button below differs only by "SendLocation".
            Intent intent = new Intent(this, SendToDeviceActivity.class);
            String location_address = selectedPlace.getAddress();
            String location_name = selectedPlace.getName();
            String longitude = FormatUtils.formatLatLon(selectedPlace.getCoord_LatLon().getLongitude(), false).replaceAll("[^\\d.-]", "");
            String latitude = FormatUtils.formatLatLon(selectedPlace.getCoord_LatLon().getLatitude(), true).replaceAll("[^\\d.-]", "");

            intent.putExtra("locationName", location_name);
            intent.putExtra("locationAddress", location_address);
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
            intent.putExtra("type_of_request", "PickMeUp");
            this.startActivity(intent);

        } else if (id == ViewIds.sendLocationShareButton) {
            Intent intent = new Intent(this, SendToDeviceActivity.class);
            String location_address = selectedPlace.getAddress();
            String location_name = selectedPlace.getName();
            String longitude = FormatUtils.formatLatLon(selectedPlace.getCoord_LatLon().getLongitude(), false).replaceAll("[^\\d.-]", "");
            String latitude = FormatUtils.formatLatLon(selectedPlace.getCoord_LatLon().getLatitude(), true).replaceAll("[^\\d.-]", "");

            intent.putExtra("locationName", location_name);
            intent.putExtra("locationAddress", location_address);
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
            intent.putExtra("type_of_request", "SendLocation");
            this.startActivity(intent);

        } else if (id == ViewIds.compass) {
            GraphicsInterface.AlignCameraToNorth();
        }
    }

    /**
     * A new intent re-runs the full extras setup, including the view state and flags, as on
     * create.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        applyIntentExtras(intent.getExtras());
    }

    @Override
    public void onPause() {
        // Dismisses the camera dialog and stops pending mode and timer messages, so no route
        // updates reach the screen while it is paused.
        if (camDialog != null && camDialog.isShowing()) {
            camDialog.dismiss();
        }
        cancelPendingMessages();
        super.onPause();
    }

    /**
     * Inflates the map menu only when requestState is neither -1 nor 1 and the route list is not
     * shown. The camera badge is wired to onClick and its count view is kept for
     * onPrepareOptionsMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (requestState != -1 && requestState != 1 && !routeListShown) {
            getMenuInflater().inflate(MenuRes.mapView, menu);
            MenuItem item = menu.findItem(ViewIds.cameraMenuItem);
            if (item != null) {
                RelativeLayout badgeLayout = (RelativeLayout) androidx.core.view.MenuItemCompat.getActionView(item).findViewById(ViewIds.cameraBadge);
                badgeLayout.setOnClickListener(this);
                menuBadge = (TextView) androidx.core.view.MenuItemCompat.getActionView(item).findViewById(ViewIds.cameraCount);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reopens the share dialog after the send-location screen is dismissed. A state exception from
     * showing it is logged.
     */
    @Override
    public void onDismiss() {
        try {
            getSupportActionBar().setTitle(StringRes.selectLocationTitle);
            ShareDialogFragment sharei = ShareDialogFragment.newInstance();
            Bundle args = new Bundle();

            updateSearchTarget();

            sharei.setArguments(args);
            sharei.show(getSupportFragmentManager(), "dialog");
        } catch (IllegalStateException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
    }

    /**
     * The home button returns NavResult.IGNORE through onBackPressed. The favourite, share and
     * search-nearby items act on the tapped place while hasCustomTarget is set, otherwise on
     * selectedPlace.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        MapPlace selectedItem = selectedPlace;

        if (itemId == android.R.id.home) {
            setResult(NavResult.IGNORE.getCode());
            onBackPressed();
            return true;
        } else if (itemId == ViewIds.favouriteMenuItem) {
            if (hasCustomTarget) {
                selectedItem = lastPlace;
            }
            UserDataDatabase db = new UserDataDatabase(this);
            // Toggles the favourite: an existing entry is removed at once, otherwise a name dialog
            // opens, prefilled with the place name.
            if (db.entryExists(selectedItem, UserDataDatabase.UserType.FAVOURITES)) {
                db.removeEntry(selectedItem, UserDataDatabase.UserType.FAVOURITES);
                Toast.makeText(this, StringRes.favouriteRemoved, Toast.LENGTH_SHORT).show();
                refreshOptionsMenu();
                return true;
            } else {
                String alias = (selectedItem.getCustomName() == null) ? selectedItem.getName() : selectedItem.getCustomName();

                final EditText input = new EditText(this);
                input.setText(selectedItem.getName());
                input.setTextColor(ContextCompat.getColor(activityContext, ColorRes.dialogText));
                input.setSelection(0);
                input.setSelectAllOnFocus(true);
                input.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                input.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                AlertDialogBuilder altDlgBuilder = new AlertDialogBuilder(this, StyleRes.dialogTheme);
                altDlgBuilder.setTitle(StringRes.addFavouriteTitle);
                altDlgBuilder.setView(ViewUtils.wrapWithPadding(this, input));
                altDlgBuilder.setPositiveButton(StringRes.ok, null);
                altDlgBuilder.setNegativeButton(StringRes.cancel, null);

                final AlertDialog alertDialog = altDlgBuilder.create();
                alertDialog.show();

                final MapPlace favoritePlace = selectedItem;
                // Setting the listener after show replaces the dialog's default handler, so the
                // dialog stays open on an empty or duplicate name and closes only after a save.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                String favorite = input.getText().toString().trim();

                                favoritePlace.setCustomName(favorite);

                                UserDataDatabase db = new UserDataDatabase(MapViewActivity_Mobile.this);
                                // A blank name only warns. A name already in favourites touches
                                // that entry and warns. Any other name saves the place with this
                                // custom name.
                                if (favorite.length() == 0) {
                                    Toast.makeText(MapViewActivity_Mobile.this, StringRes.favouriteNameEmpty, Toast.LENGTH_SHORT).show();
                                } else if (db.aliasExists(favoritePlace, UserDataDatabase.UserType.FAVOURITES)) {
                                    db.touchEntry(favoritePlace, UserDataDatabase.UserType.FAVOURITES);
                                    Toast.makeText(MapViewActivity_Mobile.this, StringRes.favouriteNameExists, Toast.LENGTH_SHORT).show();
                                } else {
                                    new RouteModel(MapViewActivity_Mobile.this).loadPoiInfo(MapViewActivity_Mobile.this, favoritePlace, UserDataDatabase.UserType.FAVOURITES);

                                    Toast.makeText(MapViewActivity_Mobile.this, StringRes.favouriteAdded, Toast.LENGTH_SHORT).show();
                                    refreshOptionsMenu();
                                    alertDialog.dismiss();
                                }
                            }
                        });
            }
            return true;
        } else if (itemId == ViewIds.shareMenuItem) {
            ShareDialogFragment sharei = ShareDialogFragment.newInstance();
            Bundle args = new Bundle();

            updateSearchTarget();

            sharei.setArguments(args);
            sharei.show(getSupportFragmentManager(), "dialog");
            return true;
        } else if (itemId == ViewIds.searchNearbyMenuItem) {
            Intent intent = new Intent(this, SearchMainActivity.class);
            intent.setAction("qi.mnav.search.action_search_poi");

            Bundle b = new Bundle();

            // Search nearby passes the selected place's map x and y and the current search mode.
            b.putInt("qi.mnav.search.seaerchpageconstants.x_coordinate", selectedPlace.getCoord_X_Y().getX());
            b.putInt("qi.mnav.search.seaerchpageconstants.y_coordinate", selectedPlace.getCoord_X_Y().getY());

            intent.putExtra("SEARCH_FOR_FROM_OR_TO", searchMode.getValue());
            intent.putExtras(b);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets icons and visibility for the current ViewState. Any exception or Error is logged, so a
     * failure here still returns a menu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        try {
            MenuItem item = menu.findItem(ViewIds.searchNearbyMenuItem);
            MenuItem itemFavorite = menu.findItem(ViewIds.favouriteMenuItem);
            MenuItem itemCamera = menu.findItem(ViewIds.cameraMenuItem);
            MenuItem isnap = menu.findItem(ViewIds.shareMenuItem);

            MapPlace selectedItem = selectedPlace;
            if (hasCustomTarget) {
                selectedItem = lastPlace;
            }
            // An empty custom name is filled with the place name before the favourites lookup.
            if (selectedItem.getCustomName().length() == 0) {
                selectedItem.setCustomName(selectedItem.getName());
            }

            if (itemFavorite != null) {
                if (userDb != null && userDb.entryExists(selectedItem, UserDataDatabase.UserType.FAVOURITES)) {
                    itemFavorite.setIcon(ResourceIdsA.favouriteOn);
                } else {
                    itemFavorite.setIcon(ResourceIdsA.favouriteOff);
                }
            }

            if (!getResources().getBoolean(BoolRes.shareEnabled) &&
                    !getResources().getBoolean(BoolRes.shareToDeviceEnabled) &&
                    !getResources().getBoolean(BoolRes.sendLocationEnabled)) {
                if (isnap != null) isnap.setVisible(false);
                refreshOptionsMenu();
            }

            switch (viewState) {
                case ShowDestinationOnly:
                    if (item != null) item.setVisible(true);
                    if (itemFavorite != null) itemFavorite.setVisible(true);
                    if (itemCamera != null) itemCamera.setVisible(false);

                    break;

                case ShowRichPoi:
                    if (item != null) item.setVisible(true);
                    if (itemFavorite != null) itemFavorite.setVisible(true);
                    if (itemCamera != null) itemCamera.setVisible(false);
                    break;

                case ShowParking:
                    if (item != null) item.setVisible(false);
                    if (itemCamera != null) itemCamera.setVisible(false);
                    if (isnap != null) isnap.setVisible(true);
                    if (itemFavorite != null) itemFavorite.setVisible(true);
                    break;

                case ShowSendLocation:
                case ShowPickMeUpLocation:
                    if (item != null) item.setVisible(false);
                    if (itemFavorite != null) itemFavorite.setVisible(false);
                    if (itemCamera != null) itemCamera.setVisible(false);
                    if (isnap != null) isnap.setVisible(true);
                    break;

                case ShowOriginOnly:
                case ShowTrafficCameras:
                    if (itemCamera != null) itemCamera.setVisible(false);
                    if (item != null) item.setVisible(false);
                    if (itemFavorite != null) itemFavorite.setVisible(false);
                    if (isnap != null) isnap.setVisible(false);
                    break;

                case ShowRouteOverview:
                case ShowNextPreInstructions:
                case ShowRouteListView:
                    // In route views the camera item shows the number of cameras along the route.
                    // Example: with 0 cameras the badge reads "0" and the item is disabled.
                    long camCount = navigation_system.getTrafficCameras(TrafficCameraType.TCAM_ALONG_ROUTE).size();
                    if (itemCamera != null) {
                        itemCamera.setVisible(true);
                        if (camCount == 0) {
                            itemCamera.setEnabled(false);
                        }
                        menuBadge.setText("" + camCount);
                    }
                    if (item != null) item.setVisible(false);
                    if (itemFavorite != null && !getResources().getBoolean(BoolRes.autoShowRouteOverview)) {
                        itemFavorite.setVisible(false);
                    }
                    break;

                default:
                    break;
            }

            if (!getResources().getBoolean(BoolRes.shareEnabled) && isnap != null) {
                isnap.setVisible(false);
            }
            // The camera item is hidden unless the trafficCameraEnabled flag is set and
            // TRAFFICCAMERA is licensed, whatever the view state.
            if (!getResources().getBoolean(BoolRes.trafficCameraEnabled)
                    || !LicensingManager.getInstance().isLicensed("TRAFFICCAMERA")
                    ) {
                if (itemCamera != null) {
                    itemCamera.setVisible(false);
                }
            }
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        } catch (Error e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Shows routed paths again when the overview is current or still somewhere on viewStack.
        if (viewState == ViewState.ShowRouteOverview || viewStack.contains(ViewState.ShowRouteOverview)) {
            GraphicsInterface.SetRoutedPathVisibility(true);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Resumes rendering and the map render type, re-applies the traffic toggle for the current
     * connection, refreshes view-specific data through stopTrackingRefresh, and schedules the map
     * text scale 500 ms later.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumeMapView();
        NavigationSystem.getInstance().setRenderType(0);
        updateTrafficToggleFromState(isNetworkAvailable());
        stopTrackingRefresh();

        if (camDialog != null && camDialog.isShowing()) {
            camDialog.show(getSupportFragmentManager(), "CamViewActivity");
        }
        SettingsApplier.scheduleMapTextScale(getApplicationContext(), 500);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rendering also resumes here, so it runs when the activity comes back from stopped before
        // onResume.
        resumeMapView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Keeps the GL context while stopped; resumeMapView clears the flag on the way back.
        preserveEglOnPause();
    }

    /**
     * Passed to the guidance activity as "launchDashboardActivity"; it is true unless the extras
     * say otherwise.
     */
    private boolean launchDashboard = true;

    /**
     * Resets route display and any tapped place, reads the mode and request extras, picks the
     * starting ViewState and applies it. Exceptions while reading extras are logged, and the view
     * state is still applied.
     */
    private void applyIntentExtras(Bundle bundle) {
        GraphicsInterface.SetRoutedPathVisibility(false);
        hasCustomTarget = false;
        lastPlace = selectedPlace;

        if (bundle != null) {
            try {
                if (bundle.containsKey("SEARCH_FOR_FROM_OR_TO")) {
                    searchMode = SearchState.SearchMode.fromValue(bundle.getInt("SEARCH_FOR_FROM_OR_TO"));// returns the search mode type value
                }
                if (bundle.containsKey("finishActivityNavigateToOther")) {
                    finishOnNavigate = bundle.getBoolean("finishActivityNavigateToOther", false);
                }
                if (bundle.containsKey("launchDashboardActivity")) {
                    launchDashboard = bundle.getBoolean("launchDashboardActivity", true);
                }
                // getInt returns 0 when "DATASTORE_TYPE" is absent, so such a request falls to the
                // default branch below.
                requestState = bundle.getInt("DATASTORE_TYPE");
                pendingRequest = bundle.getInt("DATASTORE_VALUE");
                dataReady = bundle.getBoolean("REAL_DRIVE_KEY");

                switch (requestState) {
                    // Request state -1 uses a fresh detail fragment titled "Current location" and
                    // hides the bottom panel.
                    case -1:
                        placeDetailFragment = PlaceDetailFragment.newInstance("Current location", "");

                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(ViewIds.detailContainer, placeDetailFragment).commit();

                        if (bottomPanel != null) bottomPanel.setVisibility(View.GONE);
                        mapView.setOnClickListener(this);
                        mapView.setGraphicsListener(this);
                        break;

                    case 2:
                        selectedPlace = new MapPlace(SearchState.getInstance().destination);
                        viewState = ViewState.ShowParking;
                        break;

                    case 1:
                        viewState = ViewState.ShowIncidents;
                        if (bottomPanel != null) {
                            bottomPanel.setVisibility(View.GONE);
                        }
                        if (AppConfig.versionCode == 1) {
                            if (sidePanel != null) {
                                sidePanel.setVisibility(View.GONE);
                            }
                        }
                        viewState = ViewState.ShowIncidents;

                        final TrafficEvent[] events = TrafficEvent.getInstances();
                        // pendingRequest is an index into the loaded incidents. A negative value
                        // focuses nothing, and any other value is focused 500 ms later.
                        if(events != null && pendingRequest > -1) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onIncidentSelected(events[pendingRequest]);
                                }
                            }, 500);
                        }
                        break;

                    case 10:
                        viewState = ViewState.ShowTrafficCameras;
                        break;

                    default:
                        // Any other request state shows SearchState.destination in the detail
                        // panel and copies it into selectedPlace.
                        placeDetailFragment.setPlace(SearchState.getInstance().destination);
                        getSupportFragmentManager().beginTransaction().replace(ViewIds.detailContainer, placeDetailFragment).commit();
                        selectedPlace = new MapPlace(SearchState.getInstance().destination);
                }
            } catch (Exception e) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            }
        }

        // The search mode overrides the request-based ViewState for origin, save, pick-me-up and
        // send modes.
        switch (searchMode) {
            case SaveLocation:
            case SetOrigin:
                viewState = ViewState.ShowOriginOnly;
                break;

            case SetLocationForPickMeUp:
                viewState = ViewState.ShowPickMeUpLocation;
                break;

            case SetLocationForSend:
                viewState = ViewState.ShowSendLocation;
                break;

            default:
                break;
        }

        mapView.setOnClickListener(this);
        mapView.setGraphicsListener(this);
        applyViewState();

        if (viewState == ViewState.ShowDestinationOnly) {
            // With the autoShowRouteOverview flag, a plain destination view presses the route
            // overview button at once.
            if (getResources().getBoolean(BoolRes.autoShowRouteOverview)) onClick(findViewById(ViewIds.routeOverviewButton));
        }

    }

    /**
     * Rotates the compass image by the map heading on the UI thread. When north-up (preference key
     * "330") is enabled, the angle is forced to 0.
     */
    @Override
    public void onRotate(final float degrees) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MapViewActivity_Mobile.this);
                boolean northAlignEnabled = pref.getBoolean(Integer.toString (330), getResources().getBoolean(BoolRes.northUpDefault));
                float d = degrees;
                if (northAlignEnabled) {
                    d = 0;
                }

                Matrix matrix = new Matrix();
                compassImage.setScaleType(ImageView.ScaleType.MATRIX);
                // Rotates about the drawable's centre. Example: a 64 by 64 drawable pivots at (32,
                // 32).
                matrix.postRotate(d, compassImage.getDrawable().getBounds().width() / 2, compassImage.getDrawable().getBounds().height() / 2);

                compassImage.setImageMatrix(matrix);
            }
        });
    }

    @Override
    public void onZoomChanged() {
        // Each zoom change recentres on the current location through zoomToCurrentLocation.
        zoomToCurrentLocation();
    }

    @Override
    public void onTiltChanged(float pitch) {
    }

    @Override
    public void onMinZoomLevelReached(final boolean minReached) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Reflects the minimum-zoom limit on compassButton with the zoom-out drawables,
                // disabling it at the limit.
                if (compassButton != null) {
                    if (minReached) {
                        compassButton.setBackgroundDrawable(ContextCompat.getDrawable(appContext, ResourceIdsA.zoomOutDisabled));
                        compassButton.setEnabled(false);
                    } else {
                        compassButton.setBackgroundDrawable(ContextCompat.getDrawable(appContext, ResourceIdsA.zoomOutEnabled));
                        compassButton.setEnabled(true);
                    }
                }
            }
        });
    }

    @Override
    public void onMaxZoomLevelReached(final boolean maxReached) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Reflects the maximum-zoom limit on locateButton with the zoom-in drawables,
                // disabling it at the limit.
                if (locateButton != null) {
                    if (maxReached) {
                        locateButton.setBackgroundDrawable(ContextCompat.getDrawable(appContext, ResourceIdsA.zoomInDisabled));
                        locateButton.setEnabled(false);
                    } else {
                        locateButton.setBackgroundDrawable(ContextCompat.getDrawable(appContext, ResourceIdsA.zoomInEnabled));
                        locateButton.setEnabled(true);
                    }
                }
            }
        });
    }


    @Override
    public void onSingleTap() {
    }

    @Override
    public void onImageClicked() {
        // Pops the fragment entry and the ViewState and restores map events, but does not re-apply
        // the view state.
        getSupportFragmentManager().popBackStack();
        mapView.setGraphicsListener(this);
        viewState = viewStack.pop();
    }

    @Override
    public void onIncidentFocused(TrafficEvent info) {
        // Null incidents are ignored. Otherwise car follow is stopped and the map selects and
        // zooms to the incident.
        if(info != null) {
            GraphicsInterface.SetCarFollowMode(false);
            incidentCoord = info.getCoord_X_Y();
            GraphicsInterface.SetLocationOfInterest(GraphicsSelectableObjectType.GSOT_TRAFFIC_INCIDENT, 0, info.getType(), incidentCoord.getX(), incidentCoord.getY(), true);
            GraphicsInterface.ZoomCustom(2.0f);
        }
    }

    @Override
    public void onShowRichPoi() {
        // Replaces the place detail with a rich POI overlay for selectedPlace in one back-stack
        // entry. Map events stop and the old ViewState is pushed so back can restore both.
        RichPoiFragment frag = new RichPoiFragment();
        frag.showPoi(selectedPlace);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.remove(placeDetailFragment).add(ViewIds.overlayContainer, frag).addToBackStack(null).commit();

        mapView.setGraphicsListener((com.norvetia.navigation.graphics.OnGraphicsListener) null);
        viewStack.push(viewState);
        viewState = ViewState.ShowRichPoi;
        applyViewState();
    }

    @Override
    public void onDownloadComplete(int area) {
    }


    @Override
    public void onLocationSelected(final GraphicsProbeResult probeInfo) {
        // Probe results are handled on the UI thread because handleProbeResult changes views and
        // fragments.
        super.onLocationSelected(probeInfo);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleProbeResult(probeInfo);
            }
        });
    }

}
