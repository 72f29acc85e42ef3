package navigation.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.graphics.OnGraphicsListener;
import com.norvetia.navigation.graphics.OpenGLSurfaceView;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.GraphicsProbeResult;

import android.content.Intent;

import app.navigation.LoadingController;
import app.navigation.MapPlace;
import app.navigation.ResponseHandler;
import app.navigation.StringRes;
import app.navigation.ViewIds;

/**
 * Base of the map screen (MapViewActivity_Mobile): sets up the map view, the zoom buttons and the
 * place the screen shows, runs route requests off the main thread through locationHelper, and
 * prompts for the location settings when GPS is off. The place and route screens themselves are
 * the subclass's.
 */
public abstract class MapViewActivity extends GpsServiceActivity implements View.OnClickListener,
        OnGraphicsListener, GraphicsCallbacks, ResponseHandler {

    protected MapPlace selectedPlace;
    protected MapPlace lastPlace;
    protected OpenGLSurfaceView mapView;
    protected Context activityContext;
    /** DATASTORE_TYPE of the launch intent: -1 choose location, 1 incidents, 2 parking, 10 cameras. */
    protected int requestState;
    /** DATASTORE_VALUE of the launch intent, e.g. the incident to focus. */
    protected int pendingRequest;
    protected boolean dataReady;
    protected LinearLayout centerButtonLayout, leftPanel, rightPanel;
    protected ImageView logoView;
    protected TextView titleView;
    /** The zoom-out and zoom-in buttons, disabled at the renderer's zoom limits. */
    protected ImageButton compassButton, locateButton;
    protected Intent launchIntent, resultIntent;
    protected LocationHelper locationHelper;
    /**
     * Created with the activity, before onCreate runs, unlike locationHelper.
     */
    protected final GpsConnector gpsConnector = new GpsConnector();

    /** Binds the subclass's views once the layout is set. */
    public abstract void initLayoutViews();

    public abstract void onCurrentLocationSelected();

    public abstract void onPanelReady();

    public abstract void onSaveLocationConfirmed();

    public abstract void onShowRichPoi();

    public abstract void onStartLocationSettings();

    public abstract void onStartSettingsFromDialog();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below and before initLayoutViews
        // binds the subclass's views.
        setContentView(R.layout.map_view_activity);
        activityContext = this;
        mapView = (OpenGLSurfaceView) findViewById(ViewIds.glView);
        // locateButton is bound to the zoom-in id and compassButton to the zoom-out id.
        locateButton = (ImageButton) findViewById(ViewIds.zoomIn);
        compassButton = (ImageButton) findViewById(ViewIds.zoomOut);
        // Either button may be missing from the layout. Clicks go to this activity's onClick,
        // which subclasses override.
        if (locateButton != null) locateButton.setOnClickListener(this);
        if (compassButton != null) compassButton.setOnClickListener(this);
        // Created before initLayoutViews, so a subclass can start requests while binding its
        // views.
        locationHelper = new LocationHelper();
        initLayoutViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so coming back with GPS still off prompts again.
        if (!isGpsEnabled()) {
            showLocationSettingsPrompt(false);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling first marks later responses to be dropped and detaches the loader before the
        // activity is torn down.
        locationHelper.cancel();
        super.onDestroy();
    }

    @Override
    public void connectToGpsService() {
    }

    public void onDownloadComplete(int area) {
    }

    /**
     * Resizes the renderer to the map view whenever the given view is laid out again, for example
     * when the navigate button changes size.
     */
    protected void setViewTreeObserverFor(View view) {
        // The listener is never removed, so it runs on every layout pass of the view's tree, not
        // once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Skipped until the map view has been measured, so the renderer never gets a zero
                // size.
                if (mapView != null && mapView.getWidth() > 0 && mapView.getHeight() > 0) {
                    GraphicsInterface.ResizeScreen(mapView.getWidth(), mapView.getHeight());
                }
            }
        });
    }

    boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks the user to switch location on. The positive button opens the location settings, through
     * onStartSettingsFromDialog when the user asked to reconnect, else through onStartLocationSettings.
     */
    void showLocationSettingsPrompt(final boolean fromReconnect) {
        // No dialog is shown for an activity that is already finishing.
        if (isFinishing()) return;
        // Not cancelable, so Back and outside touches do not close it. Only the two buttons do,
        // and the negative one just dismisses.
        new AlertDialog.Builder(this)
                .setTitle(StringRes.locationDialogTitle)
                .setMessage(getString(StringRes.locationDialogMessage, getString(StringRes.appName)))
                .setCancelable(false)
                .setPositiveButton(StringRes.positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (fromReconnect) onStartSettingsFromDialog();
                        else onStartLocationSettings();
                    }
                })
                .setNegativeButton(StringRes.negativeButton, null)
                .show();
    }

    // ########## Place detail and mode panels ##########

    /** The place detail's action button: the tapped place becomes the destination if the map covers it. */
    public void warnIfOutOfMapRange() {
        // The last place wins over the selected one. With neither, the range check is skipped and
        // the selection goes ahead.
        MapPlace place = lastPlace != null ? lastPlace : selectedPlace;
        if (place != null && !place.isValidCood()) {
            Toast.makeText(this, R.string.map_out_of_range, Toast.LENGTH_LONG).show();
            return;
        }
        onCurrentLocationSelected();
    }

    /** The place detail's right button (save / set as origin). */
    public void onRouteClicked() {
        onSaveLocationConfirmed();
    }

    /** The place detail's button bar for a place without online details: shows its rich POI page. */
    public void onNavigateRequested() {
        onShowRichPoi();
    }

    /** The mode panel's first button: the instruction list of the previewed route. */
    public void onFirstModeSelected() {
        onPanelReady();
    }

    @Override
    public void onClick(View v) {
    }

    // ########## GraphicsCallbacks ##########

    @Override
    public void onPanChanged() {
        // Panning takes the map out of car-follow.
        GraphicsInterface.SetCarFollowMode(false);
    }

    @Override
    public void onMapRefreshed() {
    }

    // ########## OnGraphicsListener ##########

    public void onLocationSelected(GraphicsProbeResult probeInfo) {
        // Probing a location also stops car-follow, so the map stays on the probed place.
        GraphicsInterface.SetCarFollowMode(false);
    }

    public void onMapPanned() {
    }

    public void onSingleTap() {
    }

    public void onRefreshTimeUpdated(long deltaTime) {
    }

    public void onMinZoomLevelReached(boolean minReached) {
    }

    public void onMaxZoomLevelReached(boolean maxReached) {
    }

    public void onRouteComputing(boolean computing) {
    }

    public void onFontSizeChanged(float scale) {
    }

    public void onTiltChanged(float pitch) {
    }

    public void onRotate(float degrees) {
    }

    /**
     * Runs makeRequest(state) on a worker thread and then handleResponse(state) on the main thread.
     * A request for navigate or simulate shows the loading dialog.
     */
    public class LocationHelper {
        private final LoadingController loader = new LoadingController();
        /**
         * Both flags are volatile because they are written and read across the worker and main
         * threads.
         */
        private volatile boolean running;
        private volatile boolean cancelled;

        LocationHelper() {
            loader.init(MapViewActivity.this, new ResponseHandler() {
                @Override
                public void makeRequest(int state) {
                    // True only while makeRequest runs; finally resets it even when the request
                    // throws.
                    running = true;
                    try {
                        MapViewActivity.this.makeRequest(state);
                    } catch (Exception e) {
                        // A failing request is logged and not rethrown.
                        com.norvetia.utils.logger.SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                    } finally {
                        running = false;
                    }
                }

                @Override
                public void handleResponse(int state) {
                    // Responses arriving after cancel are dropped.
                    if (cancelled) return;
                    try {
                        MapViewActivity.this.handleResponse(state);
                    } catch (Exception e) {
                        com.norvetia.utils.logger.SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                    }
                }
            });
        }

        public void startRequest(int state, boolean cancelable) {
            // A new request clears an earlier cancel, so its own response is delivered.
            cancelled = false;
            // States 1 and 2 go through the loading dialog, and cancelable matters only for them.
            // Other states start without a dialog.
            if (state == 1 || state == 2) {
                loader.showLoadingCancelable(state, cancelable);
            } else {
                loader.startRequest(state);
            }
        }

        public void startRequestWithData(int state, Object data) {
            startRequest(state, false);
        }

        public boolean isRequestRunning() {
            return running;
        }

        public boolean isRequestCancelled() {
            return cancelled;
        }

        void cancel() {
            // The flag is set before detaching, so a response delivered afterwards is dropped.
            cancelled = true;
            loader.detach();
        }
    }

    /** The close button: reconnects to the GPS position, or asks to switch location on. */
    public class GpsConnector {
        public void connect() {
            // With GPS on, the position is reconnected at once. Otherwise the prompt's positive
            // button goes through onStartSettingsFromDialog.
            if (isGpsEnabled()) {
                onPoiSelected();
            } else {
                showLocationSettingsPrompt(true);
            }
        }
    }

    /**
     * One route-type button of the route options panel: icon and label, a title (distance), a
     * subtitle (arrival time), a detail (cost) and a progress spinner while the route is computed.
     * The highlighted part of a title or subtitle (its unit) is drawn smaller in the button colour.
     */
    public static class ResultItemView {
        private final LinearLayout view;
        private final TextView titleText, subtitleText, detailText;
        private final ProgressBar progress;
        private final int color;

        public ResultItemView(String label, int viewId, int colorRes, int iconRes, int routeType, Context context) {
            // Resolved once; the label, the selection background and the highlights all use it.
            this.color = ContextCompat.getColor(context, colorRes);
            view = new LinearLayout(context);
            view.setId(viewId);
            view.setOrientation(LinearLayout.VERTICAL);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            // 8 dp in pixels, e.g. density 2.0 gives 16 px.
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setClickable(true);

            // Children from top to bottom: icon, label, spinner, title, subtitle, detail.
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            view.addView(icon);
            TextView labelText = new TextView(context);
            labelText.setText(label);
            labelText.setTypeface(Typeface.DEFAULT_BOLD);
            labelText.setTextColor(color);
            view.addView(labelText);
            progress = new ProgressBar(context);
            progress.setIndeterminate(true);
            view.addView(progress);
            titleText = new TextView(context);
            view.addView(titleText);
            subtitleText = new TextView(context);
            view.addView(subtitleText);
            detailText = new TextView(context);
            view.addView(detailText);
        }

        public View getView() {
            return view;
        }

        public void setSelectedState(boolean selected) {
            view.setSelected(selected);
            // Keeps the colour's RGB and sets its alpha to 0x33 (about 20%), e.g. 0xFF2196F3
            // becomes 0x332196F3.
            view.setBackgroundColor(selected ? (color & 0x00FFFFFF) | 0x33000000 : Color.TRANSPARENT);
        }

        public void setProgressVisible(boolean visible) {
            progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public void highlightTitle(String text, String highlight) {
            titleText.setText(highlight(text, highlight));
        }

        public void highlightSubtitle(String text, String highlight) {
            subtitleText.setText(highlight(text, highlight));
        }

        public void setDetail(String detail) {
            detailText.setText(detail);
        }

        CharSequence highlight(String text, String part) {
            SpannableString s = new SpannableString(text);
            // The last occurrence is highlighted, e.g. "12.5 km" with "km" spans 5 to 7. A null or
            // empty part, or one not found, leaves the text plain.
            int at = (part == null || part.length() == 0) ? -1 : text.lastIndexOf(part);
            if (at >= 0) {
                // The part is drawn at 0.7 of the surrounding size; both spans cover the same
                // range.
                s.setSpan(new RelativeSizeSpan(0.7f), at, at + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new ForegroundColorSpan(color), at, at + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return s;
        }
    }
}
