/*
 * Runs an abstract Android map-guidance screen: it binds the map and control views, turns
 * route-guidance callbacks into speech, audio clips, lane and road-warning images, and starts
 * re-routing through RgService. onCreate builds the presenter and tilt/zoom controller and reads
 * the render type from the launching intent. onResume attaches this instance to route guidance,
 * sets the tilt and registers broadcast receivers. onPause and onDestroy release them again. The
 * renderType field decides which menu is inflated, whether the GPS service is connected, whether
 * re-routing runs and how a reroute result is applied; subclasses supply onRouteRestart and
 * updateSatelliteLock.
 */
package navigation.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.location.Location;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.norvetia.gamification.IGamificationModel;
import com.norvetia.navigation.graphics.OnGraphicsListener;
import com.norvetia.navigation.graphics.OnTestHookListener;
import com.norvetia.navigation.graphics.OpenGLSurfaceView;
import com.norvetia.navigation.jni.NavigationSystem;
import com.norvetia.navigation.jni.wrap.NorvetiaNativeLogger;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraType;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRoute;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;
import com.norvetia.navigation.jni.wrap.enumElevationChange;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.NavigationService;
import com.norvetia.utils.logger.SdkLogger;

import java.io.FileNotFoundException;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import app.navigation.AnimRes;
import app.navigation.AppConfig;
import app.navigation.BoolRes;
import app.navigation.MenuRes;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.RgBroadcastReceiver;
import app.navigation.RgService;
import app.navigation.RgInfoDispatcher;
import app.navigation.StringRes;
import app.navigation.ViewIds;

/**
 * One instance serves as the listener for the GL view, route guidance, the location updater and
 * gamification, so each manager calls back into the same object; many callbacks are empty here and
 * left for subclasses to override.
 */
public abstract class GraphicsActivity extends GpsServiceActivity 
		implements View.OnClickListener, OnGraphicsListener, GamificationHelper.Listener, 
		app.navigation.LocationUpdater.LocationListener2, 
		app.navigation.RouteGuidanceManager.RgInfoListener, app.navigation.ResponseHandler, 
		GraphicsCallbacks, IGamificationModel.IGamificationCallback {
	
	/**
	 * Built while the activity object is being constructed, before onCreate runs, with this
	 * activity passed in.
	 */
	protected app.navigation.RouteModel menuController = new app.navigation.RouteModel(this);
	/**
	 * -1 means no route type has been chosen; resetSelectedRouteType restores it. Being static,
	 * the value is shared by every instance and survives recreation of the activity while the
	 * process lives.
	 */
	private static int selectedRouteType = -1;

	public static void resetSelectedRouteType(){
		setSelectedRouteType(-1);
	}
	/**
	 * Replaces the shared voiceSettings with a new MapPlace constructed from the argument rather
	 * than storing the argument itself.
	 */
	public static void setVoiceSettings(app.navigation.MapPlace newSettings) {
		voiceSettings = new app.navigation.MapPlace(newSettings);
	}

	public static void setNavSettings(app.navigation.MapPlace newSettings) {
		navSettings = new app.navigation.MapPlace(newSettings);
	}

	public static void setSelectedRouteType(int selectedRouteTypeVal) {
		selectedRouteType = selectedRouteTypeVal;
	}

	public static int getSelectedRouteType() {
		return selectedRouteType;
	}



	public final int requestCodeSettings = 11;
	public final int requestCodeInstall = 12;

	/**
	 * renderModes
	 *
	 */
	public static enum RenderType {
		/**
		 * NONE stays in force until onCreate parses RENDERTYPE_KEY; it matches no case in any
		 * renderType switch, so no mode-specific menu, GPS connection or re-route handling happens
		 * for it.
		 */
		NONE, 
		REAL_GPS_WITH_TURNBYTURN, 
		REAL_GPS_WITHOUT_TURNBYTURN, 
		SIMULATE, 
		FILE
	};
	
	// ########## Constants ##########

	final int maxFps = 60;
	final int frameSamples = 10;
	final int fpsWindow = 5;
	
	// ########## Static Members ##########

	public static app.navigation.MapPlace voiceSettings = new app.navigation.PoiItem();
	/**
	 * Read in onResume for the NavigationService headline and subline, and passed on every
	 * attachListener call; setNavSettings replaces it for all instances.
	 */
	public static app.navigation.MapPlace navSettings = new app.navigation.PoiItem();

	static AssetManager assetManager;
	public static Vector<TrafficIncident_OnRoute> pendingIncidents = new Vector<TrafficIncident_OnRoute>();
	/**
	 * Holds the links given to the most recent doLinkReRoute call; it is set before RgService is
	 * started with the link-reroute extra.
	 */
	public static long lastRerouteLinks[];
	
	// ########## Members ##########

	public RenderType renderType = RenderType.NONE;

	/**
	 * A boxed Boolean that is unboxed in bindViews to pick the night-mode button image and in
	 * onResume to pick the tilt angles.
	 */
	protected Boolean nightMode = Boolean.FALSE;
	/**
	 * Audio clip paths waiting for the primary player; null means nothing is queued. They are kept
	 * when the player is busy or the activity is paused, and a later call plays them.
	 */
	protected String[] pendingAudioFiles = null;
	/**
	 * Same queue as pendingAudioFiles but for alarm clips and the secondary player.
	 */
	protected String[] pendingAudioFilesB = null;
	/**
	 * Text waiting for speech output; an empty string means nothing is queued.
	 */
	protected String pendingSpeech = "";
	boolean orientationChanged = false;
	/**
	 * While true, onSpeechText and onSpeechStrings only store incoming speech and do not start
	 * playback.
	 */
	boolean paused = false;
	boolean laneVisible = false;
	boolean spokenFlag = false;
	protected boolean defaultTilt = true;
	/**
	 * While true, speed updates are not forwarded to the tilt/zoom controller.
	 */
	boolean suppressRoute = false;
	public int routeCounter = 0;
	/**
	 * Registered in every onResume for the volume-settings-changed action and unregistered in
	 * every onPause. When sound is muted it first asks the voice controller to refresh its volume,
	 * then redraws the menu volume items.
	 */
	BroadcastReceiver gpsReceiver = new BroadcastReceiver() { 
		@Override
		public void onReceive(Context context, Intent intent) {
			if (app.navigation.MapApp.helper.isMuted()) {
				app.navigation.VoiceSettings.VoiceController vc = app.navigation.MapApp.downloadManager;
				if (vc != null) vc.refreshVolume();
			}
			updateMenuVolumeIcons(menuHelper);
		}
	};
	BroadcastReceiver rerouteReceiver = new BroadcastReceiver() { 
		@Override
		public void onReceive(Context context, Intent intent) {
			String aString = intent.getAction();
			// The filter also delivers the handle-RG and forecast actions; only the reroute action
			// is acted on, and its "RgReRouteNeeded" extra decides how handleRerouteResult updates
			// the route.
			if ( aString != null && aString.equalsIgnoreCase(RgBroadcastReceiver.rerouteAction) ) {
				boolean result = intent.getExtras().getBoolean("RgReRouteNeeded");
				handleRerouteResult(result);
			}
		}
	};
	/**
	 * Also acts as the marker for rerouteReceiver: null means neither receiver is registered, and
	 * both are registered and released together.
	 */
	private RgBroadcastReceiver rgReceiver;
	/**
	 * Created the first time onResume runs and re-initialised on each later resume.
	 */
	protected app.navigation.LoadingController volumeMonitor;
	boolean routeReady = false;
    protected SplashPresenter routeService;
    app.navigation.VoiceSettings navHelper;
	app.navigation.RouteStore speechHelper;
	protected app.navigation.TiltZoomController tiltZoomController;
	
	protected Animation slideInAnimation, slideOutAnimation;
	qi.mnav.ui.anim.PanelAnimation panelAnim, slideInPanelAnim, slideOutPanelAnim, fadeInPanelAnim;
	GamificationHelper gamificationHelper;
	/**
	 * Set in onCreate and onResume, cleared in onPause; doReRoute and doLinkReRoute do nothing
	 * while it is false.
	 */
	protected boolean activeFlag = false;
	
	// ########## Properties ##########
	
	public OpenGLSurfaceView glView;
	
	protected TextView instructionText, nextTurnText,
			etaText, streetText, speedText, distanceText, fpsText, rerouteText, backText,
			accuracyText, titleText, statusText;
	protected ImageView[] laneImages;
	protected ImageView signImage, alertImage;
	protected ImageButton playButton, pauseButton, skipButton, rewindButton, zoomInButton, recenterButton;
	private ImageButton flipperNextButton, flipperPrevButton;
	protected ToggleButton trafficToggle;
	ToggleButton soundToggle;
	protected ImageButton nightModeButton, tiltButton, headingButton, muteButton, volumeButton, replayButton, stopButton;
	private ImageButton resetButton;
	View loadingView;
	protected LinearLayout bottomPanel, topPanel, menuPanel, statusPanel, laneContainer;
	public LinearLayout zoomPanel, controlPanel;
	protected RelativeLayout bottomLayout, mapLayout;
	protected ViewGroup bottomContainer, topContainer;
	private ViewFlipper viewFlipper;
	protected GridPopupMenu menuHelper;
	protected ViewGroup touchOverlay;
	public ImageView compassImage;
	RelativeLayout overlayLayout;
	
	Menu optionsMenu;
	/**
	 * Cleared when a re-route starts; handleRerouteResult turns car-follow mode back on in the
	 * graphics layer.
	 */
	public boolean carFollowing;
	/**
	 * Frame timing shared with fpsHandler: lastFrameTime is the latest frame delta in ms,
	 * frameTimeSum adds up each frame's instantaneous fps, and frameCount counts frames, so
	 * frameTimeSum / frameCount is the average fps. Deltas of 20 ms and 25 ms give 50 + 40 = 90
	 * over 2 frames, an average of 45.
	 */
	private long lastFrameTime = 0L;
	private long frameTimeSum = 0L;
	private long frameCount = 0L;
	
	/**
	 * onRefreshTimeUpdated posts an empty message here, so the text view is updated on the
	 * handler's thread rather than on the caller's. frameCount is at least 1 whenever a message
	 * arrives, because it is incremented before sending.
	 */
	@SuppressLint("HandlerLeak")
	public Handler fpsHandler = new Handler() {  
        public void handleMessage(Message msg) {
        	String statsTxt;
	        if (app.navigation.MapApp.isInitialized) {
	        	long fps = 0;
	        	if (lastFrameTime != 0) {
	        		// Integer division: a 16 ms frame shows 62 fps. A zero delta leaves fps at 0
	        		// instead of dividing by zero.
	        		fps = (1000 / lastFrameTime);
	        	}
	        	statsTxt = "fps: " + fps;
	        	statsTxt += ", time: " + lastFrameTime +"ms";
	        	statsTxt += ", [fps]: " + (frameTimeSum / frameCount);
	        	fpsText.setText(statsTxt);
	        	fpsText.setVisibility(View.VISIBLE);
			}
			else {
				fpsText.setText("");
				fpsText.setVisibility(View.INVISIBLE);
			}
        }  
	};

    /**
     * If the sound player is present and enabled, its own stream is used when it overrides the
     * stream; if it is enabled but doesn't override, the current volume stream is left unchanged.
     * If it is missing or disabled, STREAM_MUSIC is used, so the hardware volume keys adjust media
     * volume. Called once from onCreate.
     */
    private void applyVolumeStream() {
        // enforce our own volume mode
        app.navigation.SoundPlayer mh = app.navigation.MapApp.searchConfig;
        if (mh != null && mh.isEnabled()) {
            if (mh.overridesStream()) {
                setVolumeControlStream(mh.getStream());
            }
        } else {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

	/**
	 * Called at the end of every handled reroute result in handleRerouteResult.
	 */
	public abstract void onRouteRestart();

	/**
	 * Shows whether the GPS has a satellite fix.
	 */
	public abstract void updateSatelliteLock(boolean satelliteLock);

	// ########## Overrides ##########

	@Override
	public void onGraphicsCleared() {
	}

	@Override
	public void onIncidentsUpdated(boolean incidentsPending,
			TrafficIncident_OnRouteVector incidents) {
	}

	@Override
	public void onSpeechText(boolean hasSpeech, String text) {
		// New text replaces any queued text. A call with hasSpeech false still tries to speak
		// whatever text is already pending.
		if (hasSpeech) this.pendingSpeech = text;
		if (this.paused) { return; }
		app.navigation.VoiceSettings.VoiceController vc = app.navigation.MapApp.downloadManager;
		// Speech starts only when the voice controller is initialised, idle and the dispatcher is
		// enabled; otherwise the text stays queued for a later call.
		if (vc != null && vc.isInitialized() && !app.navigation.MapApp.downloadManager.isSpeaking()) {
			if (this.pendingSpeech.length() > 0 && RgInfoDispatcher.enabled) {
				app.navigation.MapApp.downloadManager.speak(this.pendingSpeech);
				this.pendingSpeech = "";
			}
		}
	}

	@Override
	public void onSecondInstruction(boolean arg0, int arg1, float arg2, int arg3) {
	}

	@Override
	public void onInstructionChanged(int curInstCommand,
			float lengthCurInstMeters, String curInstRoadName,
			int curInstExitNr, int nextCommand) {
	}

	@Override
	public void onSpeedUpdated(boolean hasSpeed, float speed, int speedUnit) {
		// Speed goes to the tilt/zoom controller together with defaultTilt, but only while
		// suppressRoute is false.
		if (hasSpeed && tiltZoomController != null) {
			if (!suppressRoute) {
				tiltZoomController.updateSpeed(speed, this.defaultTilt);
			}
		}
	}

	@Override
	public void onRgBasic(RgBasic rgBasic) {
	}

	@Override
	public void onRerouteNeeded(boolean decision) {
		// Only FILE and REAL_GPS_WITH_TURNBYTURN re-route, each using the guidance manager's
		// current incidents and marking them pending. The other modes ignore the decision.
		switch (renderType) {
		case FILE:
			if (decision) {
	    		NorvetiaNativeLogger.GetInstance().WriteAppLog("Re-route:\tGraphicsActivity::rerouting RenderType.FILE");
	    		doReRoute(app.navigation.RouteGuidanceManager.getInstance().getCurrentIncidents(),true);
			}
			break;
		case REAL_GPS_WITH_TURNBYTURN:
			if (decision) {
	    		NorvetiaNativeLogger.GetInstance().WriteAppLog("Re-route:\tGraphicsActivity::rerouting RenderType.REAL_GPS_WITH_TURNBYTURN");
	    		doReRoute(app.navigation.RouteGuidanceManager.getInstance().getCurrentIncidents(),true);
			}
			break;
		default:
		}
	}

	@Override
	public void onRemainingTime(double remainingTime) {
	}

	@Override
	public void onPoiSelected() {
        // Selecting a POI reconnects the GPS service, which only has an effect in the two real-GPS
        // modes.
        connectToGpsService();
	}

	@Override
	public void onTrafficCameras(boolean arg0, TrafficCameraBasicVector arg1,
			TrafficCameraType arg2) {
	}

	@Override
	public void onSearchStarted() {
	}

	@Override
	public void onCostUpdated(float arg0) {
	}

	@Override
	public void onDestinationName(String arg0) {
	}

	@Override
	public void onSpeedChanged(int arg0) {
	}

	@Override
	public void onSpeechStrings(boolean hasSpeech, String path, String[] files) {
		try {
			String[] tmpFiles;
			// Each name is prefixed with the directory, so path "voice" and file "turn.wav" become
			// "voice/turn.wav". A call with hasSpeech false keeps the previous queue. If files is
			// null while hasSpeech is true, the resulting exception is logged and nothing plays.
			if (hasSpeech) {
				tmpFiles = new String[files.length];
				for(int x=0; x < files.length; x++) {
					SdkLogger.logWithDefaultLevel("AUDIO-FILENAME: " + files[x]);
					tmpFiles[x] = path + "/" + files[x];
				}
				this.pendingAudioFiles = tmpFiles;
			}
			// While paused the paths stay queued; a later call after unpausing plays them.
			if (this.paused) { return; }
			
			// Playback starts only when the primary player is idle and the dispatcher is enabled;
			// the queue is cleared only after the play request is issued.
			if (! app.navigation.MapApp.primarySearch.isPlaying() 
					&& this.pendingAudioFiles != null && RgInfoDispatcher.enabled) {
				app.navigation.MapApp.runPrimarySearch(this, this.pendingAudioFiles);
				this.pendingAudioFiles = null;
			}
		}
		catch (Exception e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
	}

	@Override
	public void onLaneAssist(boolean hasLaneAssist, int nrLanes, int[] lanes,
			int[] laneTypes) {
		// Lane images are drawn only while the map layout is not shown. Lanes beyond the seven
		// image slots are dropped, and unused slots are hidden: nrLanes 3 shows slots 0 to 2 and
		// hides 3 to 6. The lanes and laneTypes arrays must each hold at least that many entries.
		laneVisible = hasLaneAssist;
		if (hasLaneAssist && ! mapLayout.isShown()) {
			for (int idx = 0; idx < laneImages.length; ++idx) {
				if (idx < nrLanes) {
					String laneName = app.navigation.RouteGuidanceManager
							.getLaneAssistName(lanes[idx], laneTypes[idx]);
					// The lane name is looked up as a drawable name; getIdentifier returns 0 when
					// no drawable has that name, and setBackgroundResource(0) clears the
					// background.
					int resID = getResources().getIdentifier(laneName, "drawable", getPackageName());
					laneImages[idx].setBackgroundResource(resID);
					laneImages[idx].setVisibility(View.VISIBLE);
				} else {
					laneImages[idx].setVisibility(View.GONE);
				}
			}
			laneContainer.setVisibility(View.VISIBLE);
		} else {
			laneContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCompassAngle() {
	}

	@Override
	public void connectToGpsService() {
		// Only the two real-GPS modes, and only once the GPS service is bound: the service gets
		// this activity as its route listener, and its navigating state is copied into the
		// satellite lock shown by the subclass.
		switch (renderType) {
		case REAL_GPS_WITH_TURNBYTURN:
		case REAL_GPS_WITHOUT_TURNBYTURN:
			if (mGpsService != null) {
				mGpsService.setRoute(this);
				isSatelliteLocked = mGpsService.isNavigating();
				updateSatelliteLock(isSatelliteLocked);
			}
			break;
		default:
		}
	}

	@Override
	public void onZoomChanged() {
		// Opens the system location settings with request code 100; onActivityResult then sets
		// render type 2 and starts the presenter.
		startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100);
	}

	@Override
	public void onDistanceUpdated(float distance) {
	}

	@Override
	public void handleResponse(int code) {
	}

	@Override
	public void onGuidanceReset() {
	}

	// ########## Event Handlers ############
	
	/**
	 * View Binder: bind and initialize views here
	 */
	public boolean bindViews() {
		
		// Looks up views in the current content layout, so it must run after setContentView
		// (onCreate sets ResourceIdsB.graphicsActivity); views the layout lacks come back null.
		// Always returns true.
		overlayLayout = (RelativeLayout) findViewById(ViewIds.overlayLayout);
        
        // ########## Static Members ##########
 
        assetManager = getAssets();
        
        // ###################
        // Layout Panels
        
        this.menuPanel = (LinearLayout) findViewById(ViewIds.menuPanel);
        backText = (TextView) findViewById(ViewIds.backText);
        this.topPanel = (LinearLayout) findViewById(ViewIds.topPanel);
        this.laneContainer = (LinearLayout) findViewById(ViewIds.laneContainer);
        this.bottomPanel = (LinearLayout) findViewById(ViewIds.bottomPanel);
        this.glView = (OpenGLSurfaceView) findViewById(ViewIds.glView);
        // Single taps on the map run a probe; long presses do not.
        this.glView.enableSingleTapForProbe(true);
        this.glView.enableLongPressForProbe(false);
         
        this.mapLayout = (RelativeLayout) findViewById(ViewIds.mapLayout);
        this.rerouteText = (TextView) findViewById(ViewIds.rerouteText);
        this.touchOverlay = (ViewGroup) findViewById(ViewIds.touchOverlay);
        if (this.touchOverlay != null) {
        	// Returning true consumes every touch on the overlay, so views underneath it never
        	// receive touches.
        	touchOverlay.setOnTouchListener(new View.OnTouchListener() {
        		@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
        	});
        }
        // ###################
        // Main Map Views

		this.alertImage = (ImageView) findViewById(ViewIds.alertImage);
		// Seven lane slots are built in code after the container is emptied, so calling bindViews
		// again doesn't add duplicates; this array length caps the lanes onLaneAssist can show.
		this.laneImages = new ImageView[7];
		this.laneContainer.removeAllViews();
		for ( int idx = 0; idx < this.laneImages.length; ++idx ) {
			this.laneImages[idx] = new ImageView(this);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins(2,  0,  0,  0);
			this.laneImages[idx].setLayoutParams(lp);
			this.laneImages[idx].setVisibility(View.GONE);
			this.laneContainer.addView(this.laneImages[idx]);
		}
		this.compassImage = (ImageView) findViewById(ViewIds.compassImage);
		this.signImage = (ImageView) findViewById(ViewIds.signImage);
		this.viewFlipper = (ViewFlipper) findViewById(ViewIds.viewFlipper);
		this.topContainer = (ViewGroup) findViewById(ViewIds.topContainer);
		this.bottomContainer = (ViewGroup) findViewById(ViewIds.bottomContainer);
        this.playButton = (ImageButton) findViewById(ViewIds.playButton);
        this.pauseButton = (ImageButton) findViewById(ViewIds.pauseButton);
        this.skipButton = (ImageButton) findViewById(ViewIds.skipButton);
        this.rewindButton = (ImageButton) findViewById(ViewIds.rewindButton);
		this.flipperPrevButton = (ImageButton) findViewById(ViewIds.flipperPrevButton);
		this.flipperNextButton = (ImageButton) findViewById(ViewIds.flipperNextButton);
		this.zoomInButton = (ImageButton) findViewById(ViewIds.zoomInButton);
		this.recenterButton = (ImageButton) findViewById(ViewIds.recenterButton);

		// ###################
		// Bottom Map Views
		
		this.bottomLayout = (RelativeLayout) findViewById(ViewIds.bottomLayout);
      
        this.statusPanel = (LinearLayout) findViewById(ViewIds.statusPanel);
        this.zoomPanel = (LinearLayout) findViewById(ViewIds.zoomPanel);
        this.controlPanel = (LinearLayout) findViewById(ViewIds.controlPanel);
     
        this.trafficToggle = (ToggleButton) findViewById(ViewIds.trafficToggle);
        this.resetButton = (ImageButton) findViewById(ViewIds.resetButton);
        this.nightModeButton = (ImageButton) findViewById(ViewIds.nightModeButton);
        // Sets the button image for the initial nightMode value only; nothing in this class
        // changes nightMode afterwards.
        if (nightMode) {
        	this.nightModeButton.setBackgroundResource(ResourceIdsA.nightModeOn);
        } 
        else {
        	this.nightModeButton.setBackgroundResource(ResourceIdsA.nightModeOff);
        }
        this.soundToggle = (ToggleButton) findViewById(ViewIds.soundToggle);
        
        this.tiltButton = (ImageButton) findViewById(ViewIds.tiltButton);
        this.headingButton = (ImageButton) findViewById(ViewIds.headingButton);
        this.muteButton = (ImageButton) findViewById(ViewIds.muteButton);
        this.volumeButton = (ImageButton) findViewById(ViewIds.volumeButton);
        this.replayButton = (ImageButton) findViewById(ViewIds.replayButton);
        this.stopButton = (ImageButton) findViewById(ViewIds.stopButton);

        this.instructionText = (TextView) findViewById(ViewIds.instructionText);
        this.nextTurnText = (TextView) findViewById(ViewIds.nextTurnText);
		this.etaText = (TextView) findViewById(ViewIds.etaText);
        this.streetText = (TextView) findViewById(ViewIds.streetText);
        this.speedText = (TextView) findViewById(ViewIds.speedText);
        this.distanceText = (TextView) findViewById(ViewIds.distanceText);
        this.fpsText = (TextView) findViewById(ViewIds.fpsText);
        this.accuracyText = (TextView) findViewById(ViewIds.accuracyText);
        this.titleText = (TextView) findViewById(ViewIds.titleText);
        this.statusText = (TextView) findViewById(ViewIds.statusText);
        
		// ###################
		// Event Handlers

        this.titleText.setOnClickListener(this);
        this.menuPanel.setOnClickListener(this);
    	this.statusPanel.setOnClickListener(this);
        this.playButton.setOnClickListener(this);
    	this.pauseButton.setOnClickListener(this);
        this.skipButton.setOnClickListener(this);
        this.rewindButton.setOnClickListener(this);
        this.flipperPrevButton.setOnClickListener(this);
        this.flipperNextButton.setOnClickListener(this);
        this.zoomInButton.setOnClickListener(this);
        this.viewFlipper.startFlipping();
       
        this.resetButton.setOnClickListener(this);
        this.trafficToggle.setOnClickListener(this);
        this.nightModeButton.setOnClickListener(this);
        this.soundToggle.setOnClickListener(this);
        this.backText.setOnClickListener(this);
        this.viewFlipper.setOnClickListener(this);
       
        this.tiltButton.setOnClickListener(this);
        this.headingButton.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.volumeButton.setOnClickListener(this);
        this.replayButton.setOnClickListener(this);
        this.stopButton.setOnClickListener(this);
        this.recenterButton.setOnClickListener(this);
        
        //------------
        
        this.glView.setGraphicsListener(this);
        // Every hook is a no-op, and skipOnDrawFrame returning false means every frame is drawn.
        this.glView.setTestHookListener(new OnTestHookListener(){

			@Override
			public boolean skipOnDrawFrame() {
				return false;
			}

			@Override
			public void onPreRender() {
			}

			@Override
			public void onPostRender() {
			}

			@Override
			public void onStartOfDrawFrame() {
			}

			@Override
			public void onEndOfDrawFrame(GL10 gl) {
			}});
        
		// ###################
		// Animations

		panelAnim = new qi.mnav.ui.anim.PanelAnimation(this.bottomLayout, true);
		this.slideInPanelAnim = new qi.mnav.ui.anim.PanelAnimation(this.mapLayout, true);
		this.slideOutPanelAnim = new qi.mnav.ui.anim.PanelAnimation(this.bottomLayout, false);
		this.fadeInPanelAnim = new qi.mnav.ui.anim.PanelAnimation(this.mapLayout, false);
		
		// ###################
        // Gamification Callback
        
		gamificationHelper = new GamificationHelper(this);
		// Gamification events come back to this activity through the GamificationHelper.Listener
		// interface.
		gamificationHelper.setListener(this);
		return true;
     }

	// ###################
	// Event Handlers

	public void stopAudioPlayback() {
		// Resets both players, each only if present. Queued audio and text are not cleared here;
		// clearPendingSpeech does that.
		if (app.navigation.MapApp.secondarySearch != null) {
			app.navigation.MapApp.secondarySearch.reset();
		}
		if (app.navigation.MapApp.primarySearch != null) {
			app.navigation.MapApp.primarySearch.reset();
		}
	}

	public void clearPendingSpeech() {
		this.pendingAudioFiles = null;
		this.pendingSpeech = "";
	}
	
	/**
	 * Only while the activity is active. Guidance timers are stopped and this listener detached
	 * before RgService starts, so no guidance callbacks reach this screen during the re-route;
	 * handleRerouteResult or the next onResume attaches it again.
	 */
	public void doReRoute(TrafficIncident_OnRouteVector incidentVector, boolean setToPending) {
		if (activeFlag) {
			carFollowing = false;
			if (loadingView != null) loadingView.setVisibility(View.GONE);
			app.navigation.RouteGuidanceManager.getInstance().stopTimers(this);
			app.navigation.RouteGuidanceManager.getInstance().detachListener(this, this);
			app.navigation.RouteGuidanceManager.getInstance().setIncidents(incidentVector);
			app.navigation.RouteGuidanceManager.getInstance().setIncidentPending(setToPending);
			Intent svc = new Intent(this, RgService.class);
			// The render type is passed by enum name under the same key that onCreate parses back
			// with Enum.valueOf.
			svc.putExtra("RENDERTYPE_KEY", this.renderType.toString());
			startService(svc);
	    	NorvetiaNativeLogger.GetInstance().WriteAppLog("Re-route:\tGraphicsActivity::doReRoute Route.selectedRouteType=" + app.navigation.RouteTypes.defaultRouteType);
	    	int routeTypeStringId = StringRes.routeTypeDefault;
	    	// Picks the toast text from the default route type: 200000 shows routeTypeFastest, and
	    	// any value outside the four listed cases shows routeTypeDefault.
	    	switch(app.navigation.RouteTypes.defaultRouteType) {
	    	case 100000 :
	    		routeTypeStringId = StringRes.routeTypeShortest;
	    		break;
	    	case 400000 :
	    		routeTypeStringId = StringRes.routeTypeEconomic;
	    		break;
	    	case 200000 :
	    		routeTypeStringId = StringRes.routeTypeFastest;
	    		break;
	    	case 500000 :
	    		routeTypeStringId = StringRes.routeTypeECar;
	    		break;
	    	}
	    	Toast.makeText(this, routeTypeStringId, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void makeRequest(int arg0) {
	}

	@Override
	public void onTurnInfo(boolean arg0, int arg1, float arg2, double arg3) {
	}

	/**
	 * Unlike doReRoute, it leaves timers, incidents and the loading view alone. It stores the
	 * links in the static field before starting the service and detaches the listener only after
	 * startService.
	 */
	public void doLinkReRoute(TrafficIncident_OnRouteVector incidentVector, boolean setToPending, long[] links) {
		if (activeFlag) {
			app.navigation.RouteGuidanceManager.getInstance().setIncidentPending(setToPending);
			Intent svc = new Intent(this, RgService.class);
			svc.putExtra("RENDERTYPE_KEY", this.renderType.toString());
			lastRerouteLinks = links;
			svc.putExtra("GraphicsActivity.KEY_LINK_REROUTE", true);
			startService(svc);
			app.navigation.RouteGuidanceManager.getInstance().detachListener(this, this);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent resData) {
		// Code 100 comes back from the location settings opened by onZoomChanged. For code 102,
		// when the check result is anything but CHECK_VOICE_DATA_PASS and versionCode is 1, the
		// TTS data installer is launched. Other codes are ignored.
		switch (requestCode) {
		case 100:
	        NavigationSystem.getInstance().setRenderType(2);
	        this.routeService.start();
			break;
		case 102:
			if (resultCode != TextToSpeech.Engine.CHECK_VOICE_DATA_PASS
					&& AppConfig.versionCode == 1) {
				Intent installIntent = new Intent();
				installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
				startActivity(installIntent);
			}
			break;
		default:
			break;
		}
		
	}

	@Override
	public void onBackPressed() {
		// Audio is stopped before the activity finishes, so no prompt keeps playing after leaving;
		// the custom transition then replaces the default one.
		this.stopAudioPlayback();
		super.onBackPressed();
		overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		this.orientationChanged = false;
	}

	@Override
	public void onCreate(Bundle aSavedInstanceState) {
        // Window features must be requested before setContentView below adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hide the window title.
        super.onCreate(aSavedInstanceState);
        this.activeFlag = true;

        this.tiltZoomController = new app.navigation.TiltZoomController(this.getApplicationContext());
        // instantiate the configured presenter class
        try {
			// The presenter class comes from AppConfig and is created by reflection. If
			// instantiation fails, the error is logged and routeService stays null.
			this.routeService = (SplashPresenter)AppConfig.mapActivity.newInstance();
			this.routeService.attach(this, this);
		} catch (InstantiationException e1) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e1.getMessage(), e1);
		} catch (IllegalAccessException e1) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e1.getMessage(), e1);
		}
		
		this.slideInAnimation = AnimationUtils.loadAnimation(this, AnimRes.slideIn);
		this.slideOutAnimation = AnimationUtils.loadAnimation(this, AnimRes.slideOut);
		
        // Fullscreen mode is a resource flag.
        if (getResources().getBoolean(BoolRes.fullscreen)) {
           getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // prevents device from sleeping during map operation
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
		setContentView(ResourceIdsB.graphicsActivity);
		
		this.loadingView = findViewById(ViewIds.loadingView);
                
	    // A missing RENDERTYPE_KEY makes getString return null, which valueOf rejects with an
	    // exception; an unknown name does the same. Both are logged, and renderType keeps its
	    // current value, NONE on a fresh activity.
	    Bundle extras = getIntent().getExtras();
	    if (extras != null) {
	    	try {
	    		this.renderType = Enum.valueOf(RenderType.class, extras.getString("RENDERTYPE_KEY"));
	    	}
	    	catch(Exception e) {
				SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
	    	}
	    }

        this.speechHelper = new app.navigation.RouteStore();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();

        app.navigation.MapApp.helper.isMuted();

        navHelper = new app.navigation.VoiceSettings(this);

        applyVolumeStream();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		this.optionsMenu = menu;
		
		switch (renderType) {
		case FILE:
		case SIMULATE:
	    	inflater.inflate(MenuRes.simulationMenu, menu);
			break;
		case REAL_GPS_WITH_TURNBYTURN:
	    	inflater.inflate(MenuRes.turnByTurnMenu, menu);
			break;
		case REAL_GPS_WITHOUT_TURNBYTURN:
	    	inflater.inflate(MenuRes.gpsOnlyMenu, menu);
			break;
    	default:
		}
		
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// D-pad right zooms in and left zooms out. The event is still passed to the superclass in
		// every case.
		switch(keyCode) {
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			GraphicsInterface.ZoomIn();
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			GraphicsInterface.ZoomOut();
			break;
		default:
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onPause() {
		// Simulation always drops its guidance listeners and receivers. Other modes drop them only
		// when NavigationService is not navigating, so guidance keeps reaching this instance in
		// the background during live navigation.
		this.activeFlag = false;
		if (this.renderType == RenderType.SIMULATE) {
			this.unregisterListeners();
		}
		else {
			if (! NavigationService.navigating) {
				this.unregisterListeners();
			}
		}
		// Paired with the registration in every onResume, so it is unregistered on every pause.
		unregisterReceiver(gpsReceiver);
		this.glView.onPause();
		super.onPause();
	}

	@Override
	public void onRefreshTimeUpdated(long deltaTime) {
		// A zero delta adds nothing to the fps sum but is still counted, which lowers the running
		// average.
		if (deltaTime != 0) {
			this.frameTimeSum += 1000 / deltaTime;
		}
		this.frameCount++;
		this.lastFrameTime = deltaTime;
		this.fpsHandler.sendEmptyMessage(-1);
	}

	@Override
	public void onResume() {
		super.onResume();

        // Re-enables the dispatcher so speech and audio queued while inactive can play on the next
        // callback.
        RgInfoDispatcher.enabled = true;
        this.activeFlag = true;
       	this.glView.onResume();
        GraphicsInterface.SetCarFollowMode(true);
        
        // initialize Tilt
        if (this.nightMode) {
        	GraphicsInterface.SetTiltAngle(0.0F, 0.0F);
        }
        else {
    		GraphicsInterface.SetTiltAngle(75.0F, 37.5F);
        }

		if (this.volumeMonitor == null) {
			this.volumeMonitor = new app.navigation.LoadingController();
		}
		this.volumeMonitor.init(this, this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("qi.mnav.volume_settings_changed");
    	ContextCompat.registerReceiver(this, gpsReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

    	IntentFilter filter2 = new IntentFilter();
    	String aString = RgBroadcastReceiver.rerouteAction;
    	filter2.addAction(aString);
    	filter2.addAction(RgBroadcastReceiver.handleRgAction);
    	filter2.addAction(RgBroadcastReceiver.forcostAction);
    	// Uses the same null check as rgReceiver, so rerouteReceiver is registered only together
    	// with a new rgReceiver.
    	if (this.rgReceiver == null) {
    		ContextCompat.registerReceiver(this, rerouteReceiver, filter2, ContextCompat.RECEIVER_NOT_EXPORTED);
    	}
		
    	IntentFilter filter3 = new IntentFilter();
    	filter3.addAction(RgBroadcastReceiver.forcostAction);
    	filter3.addAction(RgBroadcastReceiver.handleRgAction);
    	filter3.addAction(aString);
    	// A new instance only when none is registered; unregisterListeners releases the instance
    	// held in this field and clears it.
    	if (this.rgReceiver == null) {
    		this.rgReceiver = new RgBroadcastReceiver();
    		ContextCompat.registerReceiver(this, this.rgReceiver, filter3, ContextCompat.RECEIVER_NOT_EXPORTED);
    	}
    	
        switch(renderType) {
        // Only file playback starts the location updater; unregisterListeners stops it in every
        // mode.
        case FILE:
        	app.navigation.LocationUpdater.getInstance().start(this);
        	break;
        default:
        }
        // Attaches with the current render type and navSettings; handleRerouteResult repeats this
        // after it may have changed the mode.
        app.navigation.RouteGuidanceManager.getInstance().attachListener(this, this, this.renderType, navSettings);
        app.navigation.RouteGuidanceManager.getInstance().register(this);
        
        // Copies the destination name and address from navSettings into NavigationService's static
        // fields on each resume.
        NavigationService.headline = navSettings.getName();
        NavigationService.subline = navSettings.getAddress();

	}

	@Override
    public void onStart() {
    	super.onStart();
    	
    	// Runs on every start, not only the first: in both real-GPS modes it sets render type 2
    	// and starts the presenter, the same steps as the settings result with code 100.
    	switch (renderType) {
        case REAL_GPS_WITH_TURNBYTURN:
		case REAL_GPS_WITHOUT_TURNBYTURN:
	    	NavigationSystem.getInstance().setRenderType(2);
	    	this.routeService.start();
    		break;
    	default:
    	}
    }

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// Skipped when unregisterListeners already released both receivers and cleared the field
		// during onPause.
		if (this.rgReceiver != null) {
			unregisterReceiver(this.rgReceiver);
			unregisterReceiver(this.rerouteReceiver);
			this.rgReceiver = null;
		}
		super.onDestroy();
	}
	
    /**
     * UnRegister listener objects
     */
    private void unregisterListeners() {

        // Called from onPause. It removes this activity from route guidance and stops the location
        // updater whatever the render type, although only FILE mode starts the updater.
        app.navigation.RouteGuidanceManager.getInstance().unregister(this);
		app.navigation.RouteGuidanceManager.getInstance().detachListener(this, this);
        app.navigation.LocationUpdater.getInstance().stop(this);
        
        // These receivers are registered in onResume while rgReceiver is null and dropped here,
        // on the paths onPause allows, or in onDestroy. A resume after a pause that skipped this
        // call keeps the existing registrations.
        unregisterReceiver(this.rgReceiver);
        unregisterReceiver(this.rerouteReceiver);
        this.rgReceiver = null;

    }
    
    /**
     * Announce DestinationReached String through correct device 
     */
	public void announceDestinationReached() {
		// Language code 1 sends the text to speech output. Any other language treats the text as a
		// clip file name inside the current sound directory. If finding that directory throws, the
		// error is logged and the clip is queued with a null path.
		String dReached = navigation_system.getDestinationReachedText();
		if (app.navigation.VoiceSettings.languageCode != 1) {
			String path = null;
			try {
				path = app.navigation.VoiceSettings.currentSoundDir();
			}
			catch (FileNotFoundException e) {
				SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
			}
            this.onSpeechStrings(true, path, new String[] { dReached });
		}
		else {
			this.onSpeechText(true, dReached);
		}
	}

	@Override
	public void onRoadNotification(boolean hasNotification, int notification) {
		if (hasNotification) {
			String imageFileName = app.navigation.RouteGuidanceManager
					.getRoadWarningIconName(notification);
			Context context = getApplicationContext();
			int idx = context.getResources().getIdentifier(imageFileName, "drawable",
					context.getPackageName());
			alertImage.setImageResource(idx);
			alertImage.setVisibility(View.VISIBLE);
		}
		else {
			alertImage.setVisibility(View.GONE);
		}
	}

	@Override
	public void onJunctionView(boolean arg0, String arg1, long arg2, long arg3,
			float arg4) {
	}

	public void updateMenuVolumeIcons(GridPopupMenu menuController) {
		// Two layouts chosen by the volumeLevels resource. With levels, only the volume item is
		// enabled and shows an icon for the current level. Without levels, mute and sound are
		// enabled and voiceItem is checked when sound is not muted, so a muted helper leaves it
		// unchecked. Each item may be absent from the menu, hence the null checks.
		boolean isMuted = app.navigation.MapApp.helper.isMuted();
		DisplayOptions muteItem = menuController.findItemById(ViewIds.muteItem);
		DisplayOptions soundItem = menuController.findItemById(ViewIds.soundItem);
		DisplayOptions volumeItem = menuController.findItemById(ViewIds.volumeItem);
		// Adjust voice prompt volume
		if (getResources().getBoolean(BoolRes.volumeLevels)) {
			if (muteItem != null) muteItem.setEnabled(false);
			if (soundItem != null) soundItem.setEnabled(false);
			if (volumeItem != null) volumeItem.setEnabled(true);
			switch (app.navigation.MapApp.helper.getCurrentLevel()) {
			case Mute:
				if (volumeItem != null) volumeItem.setLevel(ResourceIdsA.volumeMute);
				break;
			case High:
				if (volumeItem != null) volumeItem.setLevel(ResourceIdsA.volumeHigh);
				break;
			case Mid:
				if (volumeItem != null) volumeItem.setLevel(ResourceIdsA.volumeMid);
				break;
			case Low:
				if (volumeItem != null) volumeItem.setLevel(ResourceIdsA.volumeLow);
				break;
			default:
				break;
			}
		}
		else {
			if (muteItem != null) muteItem.setEnabled(true);
			if (soundItem != null) soundItem.setEnabled(true);
			if (volumeItem != null) volumeItem.setEnabled(false);
			isMuted = !isMuted;
			menuController.setItemChecked(ViewIds.voiceItem, isMuted);
		}
	}

	@Override
	public void onProcessingChanged(boolean arg0) {
	}
	
	public void handleRerouteResult(boolean rgReRouteNeeded) {
		// Turns car following back on, after doReRoute cleared carFollowing.
		GraphicsInterface.SetCarFollowMode(true);
		Toast toast = Toast.makeText(this, StringRes.rerouteNeeded, Toast.LENGTH_SHORT);
		
		NavigationSystem ns = null;
		switch (this.renderType) {
		// File playback keeps its mode and only shows the toast, when needed, before restarting.
		case FILE:
			if (rgReRouteNeeded) toast.show();
			onRouteRestart();
			break;
		case REAL_GPS_WITH_TURNBYTURN:
		case REAL_GPS_WITHOUT_TURNBYTURN:
			// When a new route is needed, the drawn paths and simulator are cleared and the mode
			// drops to REAL_GPS_WITHOUT_TURNBYTURN. Otherwise the last known position is fed back
			// in with elevation unchanged.
			if (rgReRouteNeeded) {
				toast.show();
				GraphicsInterface.ClearRoutedPaths();
				ns = NavigationSystem.getInstance();
				ns.clearSimulator();
			    this.renderType = RenderType.REAL_GPS_WITHOUT_TURNBYTURN;
			} 
			else {
				navigation_system.setCurrentLocation(navigation_system.GetLastKnownPosition(), 
						0, enumElevationChange.eElevation_Same.swigValue());
			}
			invalidateOptionsMenu();
			onRouteRestart();
			break;
		case SIMULATE:
			if (rgReRouteNeeded) {
				toast.show();
				GraphicsInterface.ClearRoutedPaths();
				ns = NavigationSystem.getInstance();
				ns.clearSimulator();
			    this.renderType = RenderType.REAL_GPS_WITHOUT_TURNBYTURN;
			    // Simulation additionally leaves the screen after dropping to GPS-only mode; the
			    // menu refresh, route restart and listener re-attach below still run.
			    onBackPressed();
			} 
			else
				navigation_system.setCurrentLocation(navigation_system.GetLastKnownPosition(), 
						0, enumElevationChange.eElevation_Same.swigValue());
			invalidateOptionsMenu();
			onRouteRestart();
    		break;
    	default:
		}
    	// Re-attaches for every mode, including NONE, using the render type as it stands after the
    	// switch.
    	app.navigation.RouteGuidanceManager.getInstance().attachListener(this, this, this.renderType, navSettings);
	}

	@Override
	public void onIncidentEvent(boolean hasEvents, int category, String shortHeadline, String linkName,
			String longHeadline, String times, int maxSpeed, long eventTime, TrafficIncident_OnRoute incident) {
	}

	@Override
	public void onSpeedLimitChanged(int roadClass, int speedLimit) {
	}

	@Override
	public void qiOnLocationChanged(Location location, boolean satelliteLock) {
		super.qiOnLocationChanged(location, satelliteLock);
		this.isSatelliteLocked = satelliteLock;
		// Accuracy and speed are shown only while the app is running; otherwise the text is
		// cleared and hidden.
		if (app.navigation.MapApp.isRunning) {
			this.accuracyText.setVisibility(View.VISIBLE);
			this.accuracyText.setText("Accuracy: " + location.getAccuracy() + ", Speed: " + location.getSpeed());
		}
		else {
			this.accuracyText.setVisibility(View.INVISIBLE);
			this.accuracyText.setText("");
		}
		updateSatelliteLock(satelliteLock);
	}

	@Override
	public void qiOnGpsStatusChanged(int status, boolean satelliteLock) {
		super.qiOnGpsStatusChanged(status, satelliteLock);
		// Only status 4 is handled. The stored lock is updated, and the subclass is told only when
		// the lock is lost; a regained lock reaches it through qiOnLocationChanged.
		if (status == 4) {
			this.isSatelliteLocked = satelliteLock;
			if (! satelliteLock) {
				updateSatelliteLock(satelliteLock);
			}
		}
	}

	@Override
	public void onMapRefreshed() {
		// A map refresh leaves the screen through onBackPressed, which also stops audio.
		this.onBackPressed();
	}

	@Override
	public void onAlarmStrings(boolean hasSpeech, String path, String[] files) {
		// Works like onSpeechStrings but queues clips for the secondary player and has no paused
		// check, so alarms can play while paused.
		try {
			String[] tmpFiles;
			if (hasSpeech) {
				tmpFiles = new String[files.length];
				for(int x=0; x < files.length; x++) {
					SdkLogger.logDebugWithTag("GraphicsActivity", "AUDIO-FILENAME: " + files[x]);
					tmpFiles[x] = path + "/" + files[x];
				}
				this.pendingAudioFilesB = tmpFiles;
			}
			if (! app.navigation.MapApp.secondarySearch.isPlaying() 
					&& this.pendingAudioFilesB != null && RgInfoDispatcher.enabled) {
				app.navigation.MapApp.runSecondarySearch(this, this.pendingAudioFilesB);
				this.pendingAudioFilesB = null;
			}
		}
		catch (Exception e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
	}

	@Override
	public void onRoadNames(boolean nextRoad, String curRoadName) {
		// The name is trimmed first, so " - " becomes "-" and hides the title, as does an empty or
		// blank name. nextRoad does not affect the result.
		curRoadName = curRoadName.trim();
		if (curRoadName.equalsIgnoreCase("-") || curRoadName.length() == 0) {
			this.titleText.setVisibility(View.GONE);
		}
		else {
			this.titleText.setVisibility(View.VISIBLE);
			this.titleText.setText(curRoadName);
		}
	}

}
