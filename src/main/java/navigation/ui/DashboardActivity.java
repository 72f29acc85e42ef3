/*
 * Runs the app's home dashboard: it builds a side drawer of feature shortcuts from resource flags
 * and licences, wires the home, office, browse and POI buttons, and starts guidance by filling the
 * shared SearchState singleton, computing a preview route and opening GraphicsActivity_Mobile.
 * Longer work such as flipper updates, the ad token fetch and shutdown goes through a
 * LoadingController that is handed this activity, and the request codes it is given are the ones
 * makeRequest and handleResponse switch on. onResume registers gamification, route guidance and
 * broadcast listeners that onPause releases, and also decides on the daily game popup, the
 * particle effects and a frequent destination prompt. Results from the search, origin and settings
 * screens return through onActivityResult, keyed by numeric request codes.
 */
package navigation.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.RecyclerItemClickListener;
import com.norvetia.ad.v2.AdApiHelper;
import com.norvetia.ad.v2.AdViewFragment;
import com.norvetia.ad.v2.FavouritesAdActivity;
import com.norvetia.ad.v2.RerouteToADLocation;
import com.norvetia.gamification.GameActivity;
import com.norvetia.gamification.GamificationModel;
import com.norvetia.gamification.GamificationPopupFragment;
import com.norvetia.gamification.IGamificationModel;
import com.norvetia.navigation.jni.NavigationSystem;
import com.norvetia.navigation.jni.wrap.CCoordBasic;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraType;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRoute;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;
import com.norvetia.navigation.jni.wrap.enumElevationChange;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.pushnotification.GcmRegistrar;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.system.SystemManager;
import com.norvetia.traffic.ReportIncidentActivity;
import com.norvetia.utils.NavigationService;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

import org.json.JSONObject;

import app.navigation.AnimIds;
import app.navigation.AppConfig;
import app.navigation.BoolIds;
import app.navigation.DrawableIds;
import app.navigation.FavoritesManager;
import app.navigation.FlipperScreen;
import app.navigation.FormatUtils;
import app.navigation.LayoutIds;
import app.navigation.LoadingController;
import app.navigation.MapApp;
import app.navigation.MapPlace;
import app.navigation.MenuIds;
import app.navigation.WebClient;
import app.navigation.PoiItem;
import app.navigation.ResponseHandler;
import app.navigation.RgBroadcastReceiver;
import app.navigation.RouteGuidanceManager;
import app.navigation.RouteModel;
import app.navigation.StringIds;
import app.navigation.TrafficEvent;
import app.navigation.UiHelper;
import app.navigation.UpdateReceiverInternet;
import app.navigation.UserDataDatabase;
import app.navigation.UserDataDatabase.SortField;
import app.navigation.UserDataDatabase.UserType;
import app.navigation.ViewIds;
import app.auth.AuthManager;
import app.downloader.DownloadResourcesActivity;
import qi.mnav.locale.LocaleManager;
import qi.mnav.parkingfeature.ui.ParkingActivityAdvanced;
import qi.mnav.prayerTime.PrayerTimeActivity;
import qi.mnav.search.SearchState;
import qi.mnav.search.SearchState.SearchMode;
import app.mnav.search.fragments.SaveLocationPrompt;
import app.mnav.search.fragments.SearchMainActivity;
import app.social.LocationShareDb;
import app.social.PositionShareActivity;
import app.social.ShareActivity;
import app.social.ShareController;
import app.social.ShareInfo;
import app.social.ShareUtil;
import app.social.SuggestionManager.SuggestionType;
import qi.mnav.sos.fragments.SOSMainActivity;
import qi.mnav.traffic.GpsProbeManager;
import qi.mnav.util.TrafficUtils;
import qi.mnav.weatherFeature.WeatherActivity;

public class DashboardActivity extends BaseActivity implements View.OnClickListener, ResponseHandler,
		TurnByTurnCallback, GamificationPopupFragment.IGamificationPopup, IGamificationModel.IGamificationCallback,
		RerouteToADLocation.IAdOnClickListener, AdViewFragment.OnAdStatusChangeListener, RouteGuidanceManager.RgInfoListener {
	/**
	 * Request codes passed to adsManager and matched in makeRequest and handleResponse. They are a
	 * separate numbering from the startActivityForResult codes 4, 5, 7, 8 and 12 used elsewhere,
	 * so equal values such as 4 do not clash.
	 */
	protected final int requestReserved = 2;
	protected final int requestSuggestions = 3;
	protected final int requestFlipperUpdate = 4;
	protected final int requestExit = 5;

	// Ids of the navigation drawer items
	protected final int itemTrafficCameras = 0;
	/**
	 * These fields are final and set from constant expressions, which makes them compile-time
	 * constants; that is what lets onShortcutViewClicked use them as case labels. Dropping final
	 * or computing a value at runtime stops the switch compiling, and each value must stay unique
	 * for the same reason.
	 */
	protected final int itemIncidents = 1;
	protected final int itemCalendar = 2;
	protected final int itemSos = 3;
	protected final int itemCameraGroups = 4;
	protected final int itemParking = 5;
	protected final int itemFuel = 6;
	protected final int itemShare = 7;
	protected final int itemPositionShare = 8;
	protected final int itemDownloads = 9;
	protected final int itemSettings = 10;
	protected final int itemOrigin = 11;
	protected final int itemAbout = 12;
	protected final int itemPrayerTime = 13;
	protected final int itemWeather = 14;
	protected final int itemPickMeUp = 15;
	protected final int itemSendLocation = 16;
	protected final int itemExtra = 17;
	protected final int itemReportIncident = 18;
	protected final int itemGame = 19;
	protected final int itemFavouriteAds = 20;

	/**
	 * Request code for fetching the ad token; makeRequest handles it, and onCreate starts it only
	 * when no token is stored yet.
	 */
	protected final int requestAdToken = 21;

	/**
	 * Visibility of these layouts and the flipper is switched together by
	 * updateHomeScreenVisibility, onDownloadComplete and isInternetAvailable.
	 */
	public LinearLayout noInternetLayout;
	public LinearLayout offlineLayout;
	/**
	 * Drives the flipper through its lifecycle hooks: attached and shown in init, changed in
	 * onStart, hidden in makeRequest, reset in handleResponse and closed from isInternetAvailable.
	 */
	FlipperListener leftMenuPresenter;
	public QIViewFlipper flipper;
	
    /**
     * Click targets bound in init; onClick tells them apart by comparing the clicked view with
     * these references.
     */
    protected LinearLayout favouritesButtonLayout;
    protected LinearLayout searchButtonLayout;
    protected LinearLayout browseButtonLayout;
    protected LinearLayout poiButtonLayout;

	/**
	 * The same id posts the ongoing notification in createNavigationNotification and cancels it on
	 * exit in makeRequest, so both must keep reading this field.
	 */
	private int notificationId = 10002;

	public TextView noInternetText;

	private SuggestionToYouLayout suggestionToYouLayout;
	/**
	 * Raw body of the login response from the ad token request; only its token field is persisted.
	 */
	String adToken;
	/**
	 * Runs request codes through this activity's makeRequest and handleResponse, since init hands
	 * it this activity, which implements ResponseHandler.
	 */
	private LoadingController adsManager;
	NotificationManager notificationManager;

	private DrawerLayout drawerLayout;
	private RecyclerView recyclerView;
	private ActionBarDrawerToggle drawerToggle;
	protected FuelRecyclerAdapter adapter;
	private GamificationPopupFragment gamificationPopup;

	public TextView titleTextView;

	/**
	 * Ten particle emitters for the promotion effect; startLeonidsEffects assigns all ten
	 * together, which stopLeonidsEffects relies on when it null-checks only the first.
	 */
	ParticleSystem leonidsEffectTop;
	ParticleSystem leonidsEffectTwo;
	ParticleSystem leonidsEffectThree;
	ParticleSystem leonidsEffectFour;
	ParticleSystem leonidsEffectFive;
	ParticleSystem leonidsEffectSix;
	ParticleSystem leonidsEffectSeven;
	ParticleSystem leonidsEffectEight;
	ParticleSystem leonidsEffectNine;
	ParticleSystem leonidsEffectTen;

	private TextView actionBarTextView;
	private LinearLayout suggestionsContainer;

    /**
     * Singleton holding the saved home and office places that the buttons, widget actions and
     * frequent destination dialog check.
     */
    private FavoritesManager searchHistory;
    Gson gson;
    /**
     * Non-null only while registered: updateRgBroadcastReceiver sets it when registering, and both
     * it and onPause clear it after unregistering, so the null checks prevent a second
     * unregisterReceiver call.
     */
    private RgBroadcastReceiver rgReceiver;
    SharedPreferences sharedPreferences;
	/**
	 * Private preferences file holding the ad token under ad_token; an empty stored value makes
	 * onCreate request a new one.
	 */
	SharedPreferences adPreferences;
	IncidentAdapter suggestionView;
    
    /**
     * Inflates the dashboard and binds every view and helper. It runs after super.onCreate and
     * before handleLaunchAction, because the launch handlers and onResume use searchHistory,
     * adapter, adsManager and the layouts set here. setContentView comes first since each
     * findViewById below reads from that layout.
     */
    private void init() {
        setContentView(LayoutIds.activity_dashboard);
		adPreferences = getSharedPreferences("ad_pref", MODE_PRIVATE);
		drawerLayout = (DrawerLayout) findViewById(ViewIds.drawer_layout);
		recyclerView = (RecyclerView) findViewById(ViewIds.drawer_list);
		// The toggle links the action bar home button to the drawer; refreshing the adapter header
		// on every open keeps the drawer top current, the same step toggleNavigationDrawer takes
		// before opening.
		drawerToggle = new ActionBarDrawerToggle(DashboardActivity.this, drawerLayout, StringIds.drawer_open, StringIds.drawer_close){
			@Override
			public void onDrawerOpened(View drawerView){
				super.onDrawerOpened(drawerView);
				adapter.updateHeader();
			}
			@Override
			public void onDrawerClosed(View drawerView){
				super.onDrawerClosed(drawerView);
			}

		};

		drawerLayout.addDrawerListener(drawerToggle);

		// The adapter has to exist before buildSuggestionItems, which adds every drawer row to it.
		adapter = new FuelRecyclerAdapter(DashboardActivity.this,19);
		buildSuggestionItems();
		recyclerView.setAdapter(adapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);

		// Taps are routed by the row view's tag rather than the position argument, so section
		// headers inserted between rows do not shift which action runs.
		recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(DashboardActivity.this, new RecyclerItemClickListener.OnItemClickListener() {

			@Override
			public void onItemClick(View view, int position) {
				onShortcutViewClicked(view);
			}
		}));

       // adsManager is set up here, before anything can start a request, such as the ad token
       // fetch in onCreate or the flipper update in onResume.
       adsManager = new LoadingController();
       adsManager.init(this, this);
       
       favouritesButtonLayout = (LinearLayout) findViewById(ViewIds.favourites_button);
       favouritesButtonLayout.setOnClickListener(this);
       TextView favouritesTextView = (TextView) findViewById(ViewIds.favourites_title);
       favouritesTextView.setText(getResources().getString(StringIds.favourites_title).toUpperCase());
       // The condensed font is loaded from assets once and shared by the four button labels.
       Typeface robotoTypeface = Typeface.createFromAsset(getAssets(), "Roboto/Roboto-Condensed.ttf");
       TextView t1 = (TextView) findViewById(ViewIds.favourites_text);
       t1.setTypeface(robotoTypeface);

       searchButtonLayout = (LinearLayout) findViewById(ViewIds.search_button);
       searchButtonLayout.setOnClickListener(this);
       TextView search = (TextView) findViewById(ViewIds.search_text);
       search.setTypeface(robotoTypeface);

       browseButtonLayout = (LinearLayout) findViewById(ViewIds.browse_button);
       browseButtonLayout.setOnClickListener(DashboardActivity.this);
       TextView browseText = (TextView) findViewById(ViewIds.browse_text);
       browseText.setTypeface(robotoTypeface);
       
       poiButtonLayout = (LinearLayout) findViewById(ViewIds.poi_button);
       poiButtonLayout.setOnClickListener(this);
       actionBarTextView = (TextView) findViewById(ViewIds.poi_text);
       actionBarTextView.setTypeface(robotoTypeface);
       
       searchHistory = FavoritesManager.getInstance(this);

       flipper = (QIViewFlipper) findViewById(ViewIds.view_flipper);
       // The presenter is attached and shown at once, so the flipper already has content when
       // onStart calls onFlipperChanged.
       leftMenuPresenter = new FlipperScreen();
       leftMenuPresenter.onFlipperAttached(this, flipper);
       leftMenuPresenter.onFlipperShown(flipper);
       
       noInternetLayout = (LinearLayout) findViewById(ViewIds.no_internet_layout);
       offlineLayout = (LinearLayout) findViewById(ViewIds.offline_layout);
       noInternetText = (TextView) findViewById(ViewIds.no_internet_text);

       titleTextView = (TextView) findViewById(ViewIds.title_text);
       String offlineTitle = getResources().getString(StringIds.offline_title)
               .toUpperCase();
       titleTextView.setText(offlineTitle);
       TextView suggestionTitleTextView = (TextView)findViewById(ViewIds.suggestions_title);
       suggestionTitleTextView.setText(getResources().getString(StringIds.suggestions_title)
  .toUpperCase());
  suggestionToYouLayout = (SuggestionToYouLayout) findViewById(ViewIds.suggestions_layout);
  suggestionToYouLayout.setFragmentManager(getSupportFragmentManager());
  
  suggestionsContainer = (LinearLayout)findViewById(ViewIds.suggestions_container);
  
  sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
  
  gson = new GsonBuilder().create();

       
     suggestionToYouLayout = (SuggestionToYouLayout) findViewById(ViewIds.suggestions_layout);
       suggestionToYouLayout.setFragmentManager(getSupportFragmentManager());
       // A custom action bar view replaces the title, and home-as-up turns the home button into
       // the drawer control that onOptionsItemSelected handles.
       getSupportActionBar().setDisplayShowCustomEnabled(true);
       getSupportActionBar().setDisplayShowTitleEnabled(false);
       getSupportActionBar().setCustomView(LayoutIds.actionbar_dashboard);
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       getSupportActionBar().setHomeButtonEnabled(true);
       
       suggestionToYouLayout.setVisibility(View.VISIBLE);
       
       // Starts with an empty array of traffic events; the detail and map screens are fixed here
       // for when it is given events.
       suggestionView = new IncidentAdapter(this, new TrafficEvent[0]);
		suggestionView.setDetailActivity(AppConfig.incidentActivity);
		suggestionView.setMapActivity(MapViewActivity_Mobile.class);
       
       // Runs on each creation of the activity; reusing notificationId replaces the earlier
       // notification instead of adding a second one.
       createNavigationNotification();
	}

	/**
	 * Fills the drawer adapter in display order: addItemWithIndex adds a section header with only
	 * a title, addItem adds a tappable row with an item id and icon. Feature rows appear only when
	 * their resource flag is on and, for most, LicensingManager reports the named licence; the
	 * settings section with settings, set origin and about is added unconditionally. This method
	 * only appends, so rebuilding needs adapter.clearItems first, as onActivityResult does.
	 */
	public void buildSuggestionItems() {

		FuelItem item = null;

		item = new FuelItem();
		item.setTitle(getString(StringIds.menu_header_main));
		adapter.addItemWithIndex(item);

		if (getResources().getBoolean(BoolIds.gamification_enabled)) {
			item = new FuelItem();
			item.setItemId(itemGame);
			item.setTitle(getString(StringIds.menu_game));
			item.setIconResId(DrawableIds.ic_menu_game);
			adapter.addItem(item);
		}

		// Incidents appear when traffic is supported, or else when crowdsourced incidents are both
		// enabled and licensed; the report row further down needs that second condition alone.
		if (TrafficUtils.isTrafficSupported(this)
				|| (getResources().getBoolean(BoolIds.crowdsourced_incidents_enabled) && LicensingManager
						.getInstance().isLicensed("CROWDSOURCEDINCIDENTS"))) {
			item = new FuelItem();
			item.setItemId(itemIncidents);
			item.setTitle(getString(StringIds.menu_incidents));
			item.setIconResId(DrawableIds.ic_menu_incidents);
			adapter.addItem(item);

		}
		if (getResources().getBoolean(BoolIds.calendar_enabled)
				&& LicensingManager.getInstance().isLicensed("LOCALEVENTS")) {
			item = new FuelItem();
			item.setItemId(itemCalendar);
			item.setTitle(getString(StringIds.menu_calendar));
			item.setIconResId(DrawableIds.ic_menu_calendar);
			adapter.addItem(item);
		}

		if (getResources().getBoolean(BoolIds.camera_groups_enabled)
				&& LicensingManager.getInstance().isLicensed(
						"TRAFFICCAMERALIST")) {
			item = new FuelItem();
			item.setItemId(itemCameraGroups);
			item.setTitle(getString(StringIds.menu_camera_groups));
			item.setIconResId(DrawableIds.ic_menu_camera_groups);
			adapter.addItem(item);
		}

		// The SOS row is gated by AppConfig.showHints rather than by a resource flag.
		if (AppConfig.showHints) {
			item = new FuelItem();
			item.setItemId(itemSos);
			item.setTitle(getString(StringIds.menu_sos));
			item.setIconResId(DrawableIds.ic_menu_sos);
			adapter.addItem(item);

		}

		if (getResources().getBoolean(BoolIds.parking_enabled)
				&& LicensingManager.getInstance().isLicensed("PARKINGRATES")) {
			item = new FuelItem();
			item.setItemId(itemParking);
			item.setTitle(getString(StringIds.menu_parking));
			item.setIconResId(DrawableIds.ic_menu_parking);
			adapter.addItem(item);
		}

		if (getResources().getBoolean(BoolIds.fuel_prices_enabled)
				&& LicensingManager.getInstance().isLicensed("FUELPRICES")) {
			item = new FuelItem();
			item.setItemId(itemFuel);
			item.setTitle(getString(StringIds.menu_fuel));
			item.setIconResId(DrawableIds.ic_menu_fuel);
			adapter.addItem(item);
		}
		if (getResources().getBoolean(BoolIds.prayer_time_enabled)) {
			item = new FuelItem();
			item.setItemId(itemPrayerTime);
			item.setTitle(getString(StringIds.menu_prayer_time));
			item.setIconResId(DrawableIds.ic_menu_prayer_time);
			adapter.addItem(item);
		}
		if (getResources().getBoolean(BoolIds.weather_enabled)
				&& LicensingManager.getInstance().isLicensed("WEATHER")) {
			item = new FuelItem();
			item.setItemId(itemWeather);
			item.setTitle(getString(StringIds.menu_weather));
			item.setIconResId(DrawableIds.ic_menu_weather);
			adapter.addItem(item);

		}

		// Preference key built from the number 440, the same number onActivityResult looks for
		// among changed settings keys before rebuilding this list.
		SharedPreferences shared_prefs = PreferenceManager
				.getDefaultSharedPreferences(DashboardActivity.this);
		shared_prefs.getBoolean(String.valueOf(440), true);
		if ((getResources().getBoolean(BoolIds.extra_item_enabled))) {
			item = new FuelItem();
			item.setItemId(itemExtra);
			item.setTitle(getString(StringIds.menu_extra));
			item.setIconResId(DrawableIds.ic_menu_extra);
			adapter.addItem(item);

		}

		if (DashboardActivity.this.getApplicationContext().getResources()
				.getBoolean(BoolIds.crowdsourced_incidents_enabled)
				&& LicensingManager.getInstance().isLicensed(
						"CROWDSOURCEDINCIDENTS")) {
			item = new FuelItem();
			item.setItemId(itemReportIncident);
			item.setTitle(getString(StringIds.menu_report_incident));
			item.setIconResId(DrawableIds.ic_menu_report_incident);
			adapter.addItem(item);
		}
		// The share header is added when any of three sources is on: licensed location sharing,
		// send location, or the second ad version; the ad row then gets its own header below.
		if ((getResources().getBoolean(BoolIds.location_share_enabled) && LicensingManager
				.getInstance().isLicensed("LOCATIONSHARE"))
				|| getResources().getBoolean(BoolIds.send_location_enabled)
				|| AdApiHelper.isAdV2Enabled(this)) {
			item = new FuelItem();
			item.setTitle(getString(StringIds.menu_header_share));
			adapter.addItemWithIndex(item);
		}
		if (getResources().getBoolean(BoolIds.location_share_enabled)
				&& LicensingManager.getInstance().isLicensed("LOCATIONSHARE")) {
			item = new FuelItem();
			item.setItemId(itemPositionShare);
			item.setTitle(getString(StringIds.menu_position_share));
			item.setIconResId(DrawableIds.ic_menu_position_share);
			adapter.addItem(item);
		}
		if (getResources().getBoolean(BoolIds.send_location_enabled)) {
			item = new FuelItem();
			item.setItemId(itemSendLocation);
			item.setTitle(getString(StringIds.menu_send_location));
			item.setIconResId(DrawableIds.ic_menu_send_location);
			adapter.addItem(item);
		}
		if (AdApiHelper.isAdV2Enabled(this)) {
			item = new FuelItem();
			item.setTitle(getString(StringIds.menu_header_ads));
			adapter.addItemWithIndex(item);
			item = new FuelItem();
			item.setItemId(itemFavouriteAds);
			item.setTitle(getString(StringIds.menu_favourite_ads));
			item.setIconResId(DrawableIds.ic_menu_favourite_ads);
			adapter.addItem(item);
		}
		// The settings section is added last, so new feature rows belong above this header.
		item = new FuelItem();
		item.setTitle(getString(StringIds.menu_header_settings));

		adapter.addItemWithIndex(item);
		
		item = new FuelItem();
		item.setItemId(itemSettings);
		item.setTitle(getString(StringIds.menu_settings));
		item.setIconResId(DrawableIds.ic_menu_settings);
		adapter.addItem(item);
        
		item = new FuelItem();
		item.setItemId(itemOrigin);
		item.setTitle(getString(StringIds.menu_set_origin));
		item.setIconResId(DrawableIds.ic_menu_set_origin);
		adapter.addItem(item);

		item = new FuelItem();
		item.setItemId(itemAbout);
		item.setTitle(getString(StringIds.menu_about));
		item.setIconResId(DrawableIds.ic_menu_about);
		adapter.addItem(item);

		// One notifyDataSetChanged after all adds redraws the list once instead of per item.
		adapter.notifyDataSetChanged();
	}

	public void accessMenuItem(View view) {

	}

	/**
	 * The row view's tag carries an ItemViewHolder whose itemId selects the action; ids with no
	 * case reach accessMenuItem, which does nothing. Whatever ran, the drawer is closed
	 * afterwards.
	 */
	private void onShortcutViewClicked(View view) {

		FuelRecyclerAdapter.ItemViewHolder item = (FuelRecyclerAdapter.ItemViewHolder) view.getTag();

		switch (item.itemId) {

		case itemTrafficCameras:
			openTrafficCamerasActivity();
			break;

		case itemIncidents:
			openTrafficIncidentsActivity();
			break;

		case itemCalendar:
			openCalendarActivity();
			break;

		case itemSos:
			openSosActivity();
			break;
			
       // The camera groups row opens the grouped camera screen through openFavouritesActivity.
       case itemCameraGroups:
           openFavouritesActivity();
           break;
           
       case itemParking:
           openParkingActivity();
           break;
           
       case itemFuel:
           openFuelActivity();
           break;
           
       case itemShare:
           openShareActivity();
           break;
           
       case itemPositionShare:
           openPositionShareActivity();
           break;
           
       case itemDownloads:
           openDownloadResourcesActivity();
           break;
           
       case itemSettings:
           openSystemSettings();
           break;
           
       case itemOrigin:
           openOriginSearch();
           break;
           
       case itemAbout:
           openAboutScreen();
           break;
           
       case itemPrayerTime:
           openPrayerTimeActivity();
           break;
           
       case itemWeather:
           openWeatherActivity();
           break;
           
       case itemPickMeUp:
           openPickMeUpActivity();
           break;
           
       case itemSendLocation:
           openPickMeUpSearch();
           break;
           
       // The extra row has no action; noOp is empty.
       case itemExtra:
           noOp();
           break;
           
       case itemReportIncident:
           openReportIncidentActivity();
           break;
           
       case itemGame:
           startGameActivity();
           break;
           
       case itemFavouriteAds:
           openFavouritesAdActivity();
           break;
           
       default:
           accessMenuItem(view);
			break;

		}
		drawerLayout.closeDrawer(recyclerView);
	}
    
    /**
     * Posts an ongoing notification whose tap relaunches the app through its own launcher intent,
     * with that intent's flags cleared and its package unset before wrapping. The notification
     * stays until makeRequest cancels it with notificationId during exit.
     */
    public void createNavigationNotification() {
		notificationManager = (NotificationManager) this
		.getSystemService(Context.NOTIFICATION_SERVICE);
		CharSequence text = getText(StringIds.app_name);
		Intent startActivityForResult = getPackageManager()
		.getLaunchIntentForPackage(this.getPackageName());
		startActivityForResult.setFlags(0);
		startActivityForResult.setPackage(null);
		NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(this);
		notiBuilder.setSmallIcon(DrawableIds.ic_notification);
		notiBuilder.setTicker(text);
		notiBuilder.setWhen(System.currentTimeMillis());
		notiBuilder.setAutoCancel(false);
        notiBuilder.setContentTitle(getString(StringIds.app_name));
        notiBuilder.setContentText(text);
		// FLAG_IMMUTABLE is required for PendingIntents on newer Android releases, and
		// FLAG_UPDATE_CURRENT updates an existing pending intent with request code 0 instead of
		// creating another.
		notiBuilder.setContentIntent(PendingIntent.getActivity(getBaseContext(),
		0, startActivityForResult,
		PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE));
		Notification notification = notiBuilder.build();
		// Assigning the field replaces any flags set by the builder, leaving FLAG_NO_CLEAR, so
		// clearing all notifications does not remove this one.
		notification.flags = Notification.FLAG_NO_CLEAR;
		notificationManager.notify(notificationId, notification);

	}

    /**
     * The ad, turn-by-turn and route guidance callbacks below are required by the implemented
     * interfaces; this screen leaves them empty, and onStop only forwards to the superclass.
     */
    @Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdDismissed() {
	}

	@Override
	public void reRouteToAdLocation(PoiItem poiItem) {
	}

	@Override
	public void onIncidentsUpdated(boolean isDirty,
			TrafficIncident_OnRouteVector vector) {
	}

	@Override
	public void onIncidentEvent(boolean a, int b, String c, String d, String e,
			String f, int g, long h, TrafficIncident_OnRoute i) {
	}

	@Override
	public void onDistanceUpdated(float distance) {
	}

	@Override
	public void onSecondInstruction(boolean roundabout, int turn,
			float distance, int side) {
	}

	@Override
	public void onInstructionChanged(int arg0, float arg1, String arg2,
			int arg3, int arg4) {
	}

	@Override
	public void onDescriptionSelected(TurnbyTurnDescription_Mobile description) {

	}

	@Override
	public void onDismissed() {
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onSpeedUpdated(boolean a, float b, int c) {
	}

	@Override
	public void onSpeechText(boolean a, String b) {
	}

	@Override
	public void onSpeedLimitChanged(int a, int b) {
	}

	@Override
	public void onRgBasic(RgBasic rg_basic_result) {

	}

	@Override
	public void onJunctionView(boolean isAvailable, String jvFileName,
			long atTime, long distToPos, float detailDist) {
	}

	@Override
	public void onRemainingTime(double totalRemainingToWP) {
	}

	@Override
	public void onTrafficCameras(boolean isDirty, TrafficCameraBasicVector cams,
			TrafficCameraType camType) {
	}
	
	@Override
	public void onRoadNotification(boolean isSignLabel,
			int motoristServiceTypeId) {

	}
	
	@Override
	public void onRoadNames(boolean isAvailable, String roadNames) {
	}

	@Override
	public void onAlarmStrings(boolean isEmpty, String listAlert,String[] list_of_alert) {

	}

	@Override
	public void onLaneAssist(boolean isSignLabel, int laneNr, int[] dwIcon,
			int[] laneValidMask) {

	}

	/**
	 * Used for the home widget action: with a saved home it pauses GPS probing, makes home the
	 * search destination and starts guidance; otherwise it opens the save-location prompt with
	 * request code 4, which onActivityResult turns into saving home.
	 */
	public void navigateHome() {
		if (searchHistory.isHomeSaved()) {
            GpsProbeManager.getInstance().onPause(this);
            SearchState.getInstance().destination = searchHistory.getHome();
            startNavigationToSearchDestination();
        }
        else {
            SaveLocationPrompt.launchFromActivity(DashboardActivity.this,
                    SearchMainActivity.class, 4);
        }
	}

	/**
	 * Same as navigateHome for the office, with request code 5 when no office is saved.
	 */
	public void navigateToOffice() {
		if (searchHistory.isOfficeSaved()) {
            GpsProbeManager.getInstance().onPause(this);
            SearchState.getInstance().destination = searchHistory.getOffice();
            startNavigationToSearchDestination();
        }
        else {
            SaveLocationPrompt.launchFromActivity(DashboardActivity.this,
                    SearchMainActivity.class, 5);
        }
	}

	/**
	 * Navigates to SearchState.destination, which callers must set first; the last known engine
	 * position becomes the origin.
	 */
	private void startNavigationToSearchDestination() {
		Intent i = new Intent(DashboardActivity.this, GraphicsActivity_Mobile.class);
		SdkLogger.logErrorWithTag("DashboardActivity" ,  "search page constant:" + SearchState.getInstance().destination.getName());
		NavigationSystem.getInstance().setRenderType(0);

		// The origin is the engine's last known position converted to map coordinates and stored
		// in a MapPlace with id -10; GraphicsActivity uses it for voice settings and SearchState
		// keeps it as the route's start.
		CCoordBasic currPos = navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition());
		MapPlace currMp = new MapPlace();
		currMp.setId(-10);
		currMp.setCoord_X_Y(currPos.getY(), currPos.getX());
		GraphicsActivity.setVoiceSettings(currMp);
		SearchState.getInstance().currentLocation = currMp;
		// The flag that onActivityResult sets after an origin is chosen is consumed here: it shows
		// a toast once and is cleared.
		if(SearchState.getInstance().isUseCurrentLocation()){
				Toast.makeText(this, "Using the current location for navigation!", Toast.LENGTH_SHORT).show();
				SearchState.getInstance().setUseCurrentLocation(false);
		}
		GraphicsActivity.setNavSettings(SearchState.getInstance().destination);

		
		UserDataDatabase searchDatabase = new UserDataDatabase(this);
		
		
		MapPlace destination = new MapPlace(SearchState.getInstance().destination);
		// Deleting before inserting leaves one DESTINATION entry, built from the current
		// destination, which the frequent destination prompt reads later.
		searchDatabase.deleteEntriesByType(UserType.DESTINATION);
		searchDatabase.insertEntry(destination, UserType.DESTINATION);
		// ShareUtil is told to start reporting and then to update its state;
		// startNavigationToDestination makes only the second call.
		ShareUtil.startReporterForShares(this);

		ShareUtil.updateReporterState(this);
		
		RouteModel routeModel =  new RouteModel(this);
		// Guidance timers are stopped for the preview route computation and restarted after it, so
		// they are not running while the route is built.
		RouteGuidanceManager.getInstance().stopTimers(getApplicationContext());
        routeModel.computePreviewRoute( SearchState.getInstance().currentLocation, SearchState.getInstance().destination,
                                        false);
		RouteGuidanceManager.getInstance().startTimers(getApplicationContext());	
		InstructionListView.sharedCallback =   SearchState.getInstance().destination;
		GraphicsActivity.RenderType renderType = GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN;
		MapApp.setGpsMode(renderType);
		// The render type travels as the enum constant's name; onNewIntent turns such a name back
		// with Enum.valueOf, so REAL_GPS_WITH_TURNBYTURN comes back as the same constant.
		i.putExtra("RENDERTYPE_KEY", renderType.toString());
		startActivity(i);
	}

	/**
	 * Same sequence as startNavigationToSearchDestination, except the destination comes from the
	 * argument and is written into SearchState first, there is no log line, and
	 * ShareUtil.startReporterForShares is not called. The frequent destination dialog's yes button
	 * calls it.
	 */
	private void startNavigationToDestination(MapPlace mapPlace) {
		Intent i = new Intent(DashboardActivity.this, GraphicsActivity_Mobile.class);
		NavigationSystem.getInstance().setRenderType(0);
		SearchState.getInstance().destination = mapPlace;
		

		CCoordBasic currPos = navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition());
		MapPlace currMp = new MapPlace();
		currMp.setId(-10);
		currMp.setCoord_X_Y(currPos.getY(), currPos.getX());
		GraphicsActivity.setVoiceSettings(currMp);
		SearchState.getInstance().currentLocation = currMp;
		if(SearchState.getInstance().isUseCurrentLocation()){
				Toast.makeText(this, "Using the current location for navigation!", Toast.LENGTH_SHORT).show();
				SearchState.getInstance().setUseCurrentLocation(false);
		}
		GraphicsActivity.setNavSettings(SearchState.getInstance().destination);

		
		UserDataDatabase searchDatabase = new UserDataDatabase(this);
		
		
		MapPlace destination = new MapPlace(SearchState.getInstance().destination);
		searchDatabase.deleteEntriesByType(UserType.DESTINATION);
		searchDatabase.insertEntry(destination, UserType.DESTINATION);

		ShareUtil.updateReporterState(this);
		
		RouteModel routeModel =  new RouteModel(this);
		RouteGuidanceManager.getInstance().stopTimers(getApplicationContext());
        routeModel.computePreviewRoute( SearchState.getInstance().currentLocation, SearchState.getInstance().destination,
                                        false);
		RouteGuidanceManager.getInstance().startTimers(getApplicationContext());	
		InstructionListView.sharedCallback =   SearchState.getInstance().destination;
		GraphicsActivity.RenderType renderType = GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN;
		MapApp.setGpsMode(renderType);
		i.putExtra("RENDERTYPE_KEY", renderType.toString());
		startActivity(i);
	}

	/**
	 * Decides whether to offer a frequent destination: if any share with status true has a
	 * destination, the dialog shows the auto-share label; otherwise it appears, without the label,
	 * only when the saved DESTINATION list is non-empty. onResume calls it once per setting of
	 * MapApp.enabled.
	 */
	private void showFrequentDestinationPrompt() {
		ArrayList<ShareInfo> shares = LocationShareDb.getInstance(this).getSharesByStatus(true);

		ArrayList<ShareInfo> destinationShares = new ArrayList<>();

		// keep only the shares that have a destination
		for (ShareInfo shareInfo : shares) {
			// A null or zero-length destination string leaves the share out.
			if (shareInfo.getDestination() != null
					&& shareInfo.getDestination().length() != 0) {
				destinationShares.add(shareInfo);
			}
		}

		if (destinationShares.size() > 0) {
			showSavedDestinationDialog(true);
		} else {
			UserDataDatabase savedPlaceDb = new UserDataDatabase(this);
			MapPlace[] sortedPlaces = savedPlaceDb.getSortedEntries(
					UserType.DESTINATION, SortField.FREQUENCY);

			if (sortedPlaces.length > 0) {
				showSavedDestinationDialog(false);
			}
		}
	}

	private void showSavedDestinationDialog(final boolean showAutoShareLabel) {

		// The dialog is built 1500 ms later through a Handler on the calling thread, so the
		// activity may be finishing by then; isFinishing is checked before anything is shown.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (DashboardActivity.this == null
						|| DashboardActivity.this.isFinishing()) {
					return;
				}

				AlertDialog.Builder dialogBuilder = new ConfirmDialogBuilder(
						DashboardActivity.this);
				dialogBuilder.setTitle(StringIds.frequent_destination_title);
				dialogBuilder.setCancelable(false);

				final MapPlace[] sortedPlaces = new UserDataDatabase(
						DashboardActivity.this).getSortedEntries(
						UserType.DESTINATION, SortField.FREQUENCY);
				String message;
				// sortedPlaces is read again here, after the 1500 ms delay; if there are no
				// entries, no dialog is shown.
				if (sortedPlaces.length == 0) {
					return;
				}
				// When the most frequent place carries the home name, ignoring case, the prompt is
				// skipped unless home is still saved; the office branch below does the same. In
				// both branches the custom name equals a resource string, so the prompt shows that
				// name.
				if (sortedPlaces[0].getCustomName().equalsIgnoreCase(DashboardActivity.this.getString(StringIds.home))) {
					if (!searchHistory.isHomeSaved()) {
						return;
					}
					if (TextUtils.isEmpty(sortedPlaces[0]
							.getCustomName())) {
						message = DashboardActivity.this
								.getString(StringIds.navigate_to_prompt)
								+ " "
								+ sortedPlaces[0].getAddress()
								+ " ?";
					} else {
						message = DashboardActivity.this
								.getString(StringIds.navigate_to_prompt)
								+ " "
								+ sortedPlaces[0].getCustomName() + " ?";
					}
				} else if (sortedPlaces[0].getCustomName().equalsIgnoreCase(DashboardActivity.this.getString(StringIds.office))) {
					if (!searchHistory.isOfficeSaved()) {
						return;
					}
					if (TextUtils.isEmpty(sortedPlaces[0]
							.getCustomName())) {
						message = DashboardActivity.this
								.getString(StringIds.navigate_to_prompt)
								+ " "
								+ sortedPlaces[0].getAddress()
								+ " ?";
					} else {
						message = DashboardActivity.this
								.getString(StringIds.navigate_to_prompt)
								+ " "
								+ sortedPlaces[0].getCustomName() + " ?";
					}
				} else {

					// For any other place the label falls back from custom name to address to
					// name, then to coordinates when still empty or equal to the unnamed location
					// string. A place with empty custom name and address named as the unnamed
					// string shows as lat, lon from FormatUtils.formatLatLon, latitude flagged
					// true and longitude false.
					String customName = sortedPlaces[0].getCustomName();

					if (TextUtils.isEmpty(customName)) {
						customName = sortedPlaces[0].getAddress();
					}

					if (TextUtils.isEmpty(customName)) {
						customName = sortedPlaces[0].getName();
					}

					if (TextUtils.isEmpty(customName)
							|| getString(StringIds.unnamed_location).equals(customName)) {
						customName = FormatUtils.formatLatLon(
								sortedPlaces[0].getLat(), true)
								+ ", "
								+ FormatUtils.formatLatLon(
										sortedPlaces[0].getLon(), false);
					}

					message = DashboardActivity.this
							.getString(StringIds.navigate_to_prompt)
							+ " "
							+ customName + "?";
				}

				LayoutInflater inflater = DashboardActivity.this
						.getLayoutInflater();
				View checkBoxLayout = inflater.inflate(
						LayoutIds.dialog_frequent_destination, null,
						false);
				TextView textView = (TextView) checkBoxLayout
						.findViewById(ViewIds.dialog_message);
				ViewGroup autoShareLayout = (ViewGroup) checkBoxLayout
						.findViewById(ViewIds.auto_share_layout);
				textView.setText(message);
				// The auto-share row shows only when the prompt came from a share with a
				// destination.
				if (showAutoShareLabel) {
					autoShareLayout.setVisibility(View.VISIBLE);
				} else {
					autoShareLayout.setVisibility(View.GONE);
				}

				dialogBuilder.setView(checkBoxLayout);
				dialogBuilder.setPositiveButton(StringIds.yes,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								// Yes starts guidance to the top place straight away, without the
								// save-location prompt.
								startNavigationToDestination(sortedPlaces[0]);
							}
						});

				dialogBuilder.setNegativeButton(StringIds.no,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								// No restarts share reporting and deletes every stored
								// DESTINATION, so the prompt has nothing to offer until a new
								// navigation stores one.
								ShareUtil.startReporterForShares(DashboardActivity.this);

								// remove stored destination
								UserDataDatabase placesDb = new UserDataDatabase(
										DashboardActivity.this);
								placesDb.deleteEntriesByType(UserType.DESTINATION);
							}
						});

				dialogBuilder.show();
			}
		}, 1500);
	}

	/**
	 * Second half of a LoadingController request: suggestions are cleared, the flipper is reset,
	 * or on exit handleLogout stops sharing before finish closes the dashboard. requestAdToken and
	 * requestReserved have no case here and do nothing.
	 */
	@Override
	public void handleResponse(int requestCode) {
		switch (requestCode) {
		case requestSuggestions:
			suggestionToYouLayout.clearSuggestions();
			break;
		case requestFlipperUpdate:
			leftMenuPresenter.onFlipperReset();
			break;
        case requestExit:
            handleLogout();
            finish();
            break;
		}
	}

	@Override
	public void makeRequest(int requestCode) {
		switch (requestCode) {
		case requestSuggestions:
		case requestFlipperUpdate:
			leftMenuPresenter.onFlipperHidden(flipper);
			break;
		case requestExit:
			notificationManager.cancel(notificationId);
			SystemManager.stopSystem(this);
			break;
		case requestAdToken:
			WebClient client = WebClient.getInstance();
			Hashtable headers = AuthManager.buildHeaders();
			try {
				// Fetches the login response with AuthManager's headers and stores its token
				// field. Any failure, including a response without a token field, is logged and
				// leaves the stored token empty, so the next onCreate requests it again.
				adToken = client.getTextWithHeaders(LicensingManager.getInstance().getBaseUrl("CLARA") + "/login", headers);
				JSONObject jsonObject = new JSONObject(adToken);
				SharedPreferences.Editor editor = adPreferences.edit();
				editor.putString("ad_token", jsonObject.getString("token"));
				editor.apply();
			}catch (Exception e){
				SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
			}
		    break;
		}
	}

	/**
	 * Shared by the drawer row, the game menu item and the popup's accept button.
	 */
	private void startGameActivity() {
		Intent i = new Intent(DashboardActivity.this, GameActivity.class);
		startActivity(i);
		overridePendingTransition(AnimIds.enter, AnimIds.exit);
	}

	/**
	 * The popup is offered only with gamification on and when UserPrefs reports it has not been
	 * shown today.
	 */
	private boolean shouldShowGamificationPopup(){
		if(getResources().getBoolean(BoolIds.gamification_enabled)){
			com.norvetia.utils.UserPrefs userPrefs = new com.norvetia.utils.UserPrefs(this);
			
			return !userPrefs.isGamePopupShownToday();
		}
		return false;
	}
    
    /**
     * Both popup handlers remove the fragment onResume placed in the gamification_popup container,
     * so gamificationPopup must still reference that instance.
     */
    @Override
    public void onGamificationPopupAccept() {

    	// remove the fragment from screen
    	getSupportFragmentManager().beginTransaction().remove(gamificationPopup).commit();
    	
    	// redirect user to Game activity
    	startGameActivity();
    }
    
    @Override
    public void onGamificationPopupIgnore() {
    	
    	// just remove the fragment from screen    	
    	getSupportFragmentManager().beginTransaction().remove(gamificationPopup).commit();    	
    }
    
    /**
     * True only when now lies strictly between the two Calendar instants; Calendar.set keeps the
     * current seconds and milliseconds, so each bound shifts by under a minute. Outside the window
     * it also stops any running particle effects, so calling it has that side effect.
     */
    private boolean isPromotionPeriod(){
    	// check to see if current date falls within the promotion period
    	
    	Calendar startDate = Calendar.getInstance();
    	startDate.set(2015, 11, 21, 23, 59); // months are zero-based
		long promoStartMillis = startDate.getTimeInMillis();
		
		Calendar endDate = Calendar.getInstance();
		endDate.set(2015, 11, 26, 23, 59);
		long promoEndMillis = endDate.getTimeInMillis();
		
		long currentMillis = Calendar.getInstance().getTimeInMillis();
		if(promoStartMillis < currentMillis   && promoEndMillis > currentMillis){
			return true;
		}
		else{
			stopLeonidsEffects();
				return false;
		}
    }
    
	/**
	 * Back first closes an open drawer; otherwise it asks for confirmation instead of finishing
	 * directly.
	 */
	@Override
	public void onBackPressed() {
		if (drawerLayout.isDrawerOpen(recyclerView)) {
			drawerLayout.closeDrawer(recyclerView);
		} else {
			showExitDialog();
		}
	}
    
    /**
     * A RENDERTYPE_KEY extra must be an exact RenderType constant name, or Enum.valueOf throws
     * IllegalArgumentException. Widget launch actions are not routed here; handleLaunchAction runs
     * only from onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	Bundle bundle = intent.getExtras();
    	if(bundle != null){
    		if(bundle.containsKey("RENDERTYPE_KEY")){
		    	String renderTypeAsString = bundle.getString("RENDERTYPE_KEY");
		    	GraphicsActivity.RenderType renderType = Enum.valueOf(GraphicsActivity.RenderType.class, renderTypeAsString);
		    	MapApp.setGpsMode(renderType);
		    	SdkLogger.logDebugWithTag("DashboardActivity", "render type dash : " + renderType.toString());
    		}
    	}
    	
    	// Voice settings follow the chosen origin when SearchState has one, and with
    	// set_position_from_origin the engine's position is moved there, stamped with the current
    	// time and unchanged elevation; otherwise the last known engine position is used.
    	if (SearchState.getInstance().hasCurrentLocation()) {
			GraphicsActivity.setVoiceSettings(SearchState.getInstance().currentLocation);
			if (getResources().getBoolean(BoolIds.set_position_from_origin)) {
				LatLonBasic newCurrPos = SearchState.getInstance().currentLocation.getCoord_LatLon();
				newCurrPos.setGpsTime(System.currentTimeMillis());
				navigation_system.setCurrentLocation(newCurrPos, 0, enumElevationChange.eElevation_Same.swigValue());
			}
		} else {
			CCoordBasic currPos = navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition());
			MapPlace currMp = new MapPlace();
			currMp.setCoord_X_Y(currPos.getY(), currPos.getX());
			GraphicsActivity.setVoiceSettings(currMp);
		}

		GraphicsActivity.setNavSettings(SearchState.getInstance().destination);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// The locale is applied before super.onCreate, so resources loaded while the activity is
    	// created use it.
    	UiHelper.applyLocale(this);    	
        super.onCreate(savedInstanceState);
        setShouldQuitIfNoNetwork(false);
        init();

        if (savedInstanceState != null) {
			SdkLogger.logErrorWithTag("DashboardActivity",
					"RESTART: SAVE INSTANCE STATE IS NOT NULL : "
							+ savedInstanceState);
		} else {
			SdkLogger.logErrorWithTag(
					"DashboardActivity",
					"RESTART: SAVE INSTANCE STATE IS NULL : "
							+ savedInstanceState);
		}
        
        // Widget and shortcut actions on the launch intent run after init, since their handlers
        // use searchHistory and the layouts.
        Intent intent = getIntent();
	    handleLaunchAction(intent);

       
        if(getResources().getBoolean(BoolIds.push_notifications_enabled)){
        	GcmRegistrar gcmRegistrar = new GcmRegistrar(this);
        	gcmRegistrar.register();      	
        }

        // The token fetch starts only when the ad feature is on and no token is stored.
        if (AdApiHelper.isAdV2Enabled(this)) {
            String token = adPreferences.getString("ad_token", "");
            if (token.length() == 0) {
                adsManager.startRequest(requestAdToken);
            }
        }  
    }

    /**
     * Going by the code, the search button navigates to the saved office and the favourites button
     * to the saved home, each falling back to the save-location prompt with request code 5 or 4.
     * Browse opens search, and the POI button opens the POI favourites list.
     */
    @Override
    public void onClick(View view) {
        if (view == browseButtonLayout) {
            Intent intent = new Intent(DashboardActivity.this, SearchMainActivity.class);
            intent.setAction("qi.mnav.search.action_search");
            startActivity(intent);
            overridePendingTransition(AnimIds.enter, AnimIds.exit);
        } else if (view == searchButtonLayout) {
            if (searchHistory.isOfficeSaved()) {
                GpsProbeManager.getInstance().onPause(this);
                SearchState.getInstance().destination = searchHistory.getOffice();
                startNavigationToSearchDestination();
            } else {
                SaveLocationPrompt.launchFromActivity(DashboardActivity.this,
                        SearchMainActivity.class, 5);
            }
        } else if (view == favouritesButtonLayout) {
            if (searchHistory.isHomeSaved()) {
                GpsProbeManager.getInstance().onPause(this);
                SearchState.getInstance().destination = searchHistory.getHome();
                startNavigationToSearchDestination();
            } else {
                SaveLocationPrompt.launchFromActivity(DashboardActivity.this,
                        SearchMainActivity.class, 4);
            }
        } else if (view == poiButtonLayout) {
            Intent intent = new Intent(DashboardActivity.this, SearchMainActivity.class);
            intent.setAction("qi.mnav.search.action_show_poi_favourites");
            startActivity(intent);
            overridePendingTransition(AnimIds.enter, AnimIds.exit);
        }
    }
    
    /**
     * The game item is made visible only with gamification on; otherwise it keeps the visibility
     * from the menu resource. onResume calls invalidateOptionsMenu so this runs again.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	getMenuInflater().inflate(MenuIds.dashboard, menu);
    	
    	if(getResources().getBoolean(BoolIds.gamification_enabled)){
    		menu.findItem(ViewIds.action_game).setVisible(true);
    	}
    	
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Confirming shows a loading message for requestExit, which drives makeRequest and
     * handleResponse through shutdown. The message picks a sharing warning: an active share with a
     * destination takes precedence over one without, and with neither the plain confirmation is
     * shown.
     */
    private void showExitDialog() {

        LocationShareDb.getInstance(DashboardActivity.this);

        AlertDialog.Builder dialogBuilder = new ConfirmDialogBuilder(DashboardActivity.this);
        dialogBuilder.setPositiveButton(StringIds.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                adsManager.showLoadingWithMessage(requestExit,
                        DashboardActivity.this.getString(StringIds.exiting_message));
            }
        });

        dialogBuilder.setNegativeButton(StringIds.no, null);

        if (ShareUtil.hasActiveWithDestination(this)) {
            dialogBuilder.setMessage(StringIds.exit_with_destination_share);
        }
        else if (ShareUtil.hasActiveWithoutDestination(this)) {
            dialogBuilder.setMessage(StringIds.exit_with_share);
        }
        else {
            dialogBuilder.setMessage(StringIds.exit_confirm);
        }
        dialogBuilder.setTitle(StringIds.app_name);

        dialogBuilder.show();
    }

    /**
     * With a destination share it stops sharing, restarts reporting for shares and deletes stored
     * DESTINATION entries, so no frequent destination is offered later; with a share without
     * destination it stops sharing and reports only the active shares.
     */
    public void handleLogout() {
        LocationShareDb.getInstance(this);
        if (ShareUtil.hasActiveWithDestination(this)) {
            ShareController.stopSharing(this);
            ShareUtil.startReporterForShares(this);
            new UserDataDatabase(this).deleteEntriesByType(UserType.DESTINATION);
        } else if (ShareUtil.hasActiveWithoutDestination(this)) {
            ShareController.stopSharing(this);
            ShareUtil.startReporterForActiveShares(this);
        }
    }

    /**
     * Reads three switches from default preferences, each falling back to a resource boolean when
     * unset. Hiding the home screen hides suggestions, flipper, offline and no-internet views;
     * showing it restores all but the no-internet view and requests a flipper update. Suggestions
     * are cleared only when they will be visible, and suggestion and ad visibility are applied
     * whichever way the home screen switch is set.
     */
    private void updateHomeScreenVisibility(){
    	boolean isHomeScreenVisible = sharedPreferences.getBoolean(getString(StringIds.pref_show_home_screen), getResources().getBoolean(BoolIds.default_show_home_screen));

    	boolean isLeftSuggestionVisible = sharedPreferences.getBoolean(getString(StringIds.pref_show_suggestions), getResources().getBoolean(BoolIds.default_show_suggestions));

    	boolean isAdVisible = sharedPreferences.getBoolean(getString(StringIds.pref_show_ads), getResources().getBoolean(BoolIds.default_show_ads));

    	if (!isHomeScreenVisible) {
			suggestionsContainer.setVisibility(View.GONE);
			noInternetLayout.setVisibility(View.GONE);
			flipper.setVisibility(View.GONE);
			offlineLayout.setVisibility(View.GONE);
		}else{
			offlineLayout.setVisibility(View.VISIBLE);
			adsManager.startRequest(requestFlipperUpdate);
			suggestionsContainer.setVisibility(View.VISIBLE);
			flipper.setVisibility(View.VISIBLE);
		}
    		    	
    	if (isLeftSuggestionVisible) {
    		suggestionToYouLayout.clearSuggestions();
		}
    	suggestionToYouLayout.setSuggestionsVisible(isLeftSuggestionVisible);
		suggestionToYouLayout.setAdVisible(isAdVisible);
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// The hardware menu key opens or closes the drawer and is consumed; other keys go to the
		// superclass.
		case KeyEvent.KEYCODE_MENU: {
			toggleNavigationDrawer();
			return true;
		}
		}

		return super.onKeyDown(keyCode, event);
	}

	private void toggleNavigationDrawer() {
		if (drawerLayout.isDrawerOpen(recyclerView)) {
			drawerLayout.closeDrawer(recyclerView);
		} else {
			// The header is refreshed before opening, matching the toggle's onDrawerOpened.
			adapter.updateHeader();
			drawerLayout.openDrawer(recyclerView);
		}
	}
    
    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Pass any configuration change to the drawer toggle
		drawerToggle.onConfigurationChanged(newConfig);
	}
    
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {		
		int i = item.getItemId();
		// Reopens the map passing the current GPS mode's name as the render type extra.
		if (i == ViewIds.action_navigate) {
			Intent intent = new Intent(DashboardActivity.this, GraphicsActivity_Mobile.class);
			intent.putExtra("RENDERTYPE_KEY", MapApp.getGpsMode().toString());
			startActivity(intent);
			overridePendingTransition(AnimIds.enter, AnimIds.exit);

		} 
		else if(i == ViewIds.action_game){
			startGameActivity();				
		} 
		else if (i == android.R.id.home) {
            toggleNavigationDrawer();

		}

		return super.onOptionsItemSelected(item);
	}
    
    
	@Override
    public void onResume() {
        super.onResume();
        // The offline flag is cleared before restarting, so the restarted activity does not
        // restart again.
        if (MapApp.isOffline) {
			MapApp.isOffline = false;
            SettingsApplier.restartActivity(this);
		}

        // added to prevent keyboard from appearing on start of Activity
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        MapApp.isReady = false;
        SdkLogger.logErrorWithTag("DashboardActivity", "on resume dash board activity");
        
        
        // Goodie status callbacks are registered on every resume and deregistered in onPause;
        // invalidateOptionsMenu reruns onCreateOptionsMenu so the game item shows.
        if (getResources().getBoolean(BoolIds.gamification_enabled)) {
			GamificationModel.getInstance().registerCallbackForGoodieStatus(this, this);
			invalidateOptionsMenu();
		} 
        
        // The display time is saved right after the popup is committed, so
        // shouldShowGamificationPopup can report it as shown today on the next resume.
        if (shouldShowGamificationPopup()) {
			gamificationPopup = new GamificationPopupFragment();
			gamificationPopup.setOnPopupListener(this);
			
			// add popup
			getSupportFragmentManager().beginTransaction()
									   .replace(ViewIds.gamification_popup, gamificationPopup)
									   .commit();

			// add flag so the popup won't be shown the next time the activity is launched
			new com.norvetia.utils.UserPrefs(this).saveGamePopupDisplayTime();
		}
    	
		// isPromotionPeriod is evaluated only with gamification on; when it holds, the effects
		// start one second later.
		if (getResources().getBoolean(BoolIds.gamification_enabled) && isPromotionPeriod()) {

			Handler uiHandler = new Handler();
			uiHandler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					startLeonidsEffects();						
				}
			}, 1000);
		}
    	
    	// MapApp.enabled is a one-shot flag: it is cleared before the prompt, so the prompt is
    	// offered once per setting of the flag.
    	if (MapApp.enabled) {
            MapApp.enabled = false;

			showFrequentDestinationPrompt();
		}
        
        updateHomeScreenVisibility();
        
        NavigationService.useAppTaskIntent = false;
        
		NavigationService.showNotification(2);		
		
		// Runs last; onPause releases whatever it registers, so resume and pause stay paired.
		updateRgBroadcastReceiver();
    }    
    
    /**
     * The receiver and listeners that onResume registered are released before super.onPause.
     */
    @Override
	public void onPause() {
		// Flipping stops while the dashboard is out of the foreground.
		flipper.stopFlipping();
    	if (getResources().getBoolean(BoolIds.gamification_enabled)) {
			GamificationModel.getInstance().deRegisterCallbackForGoodieStatus(this);			
		}

		RouteGuidanceManager.getInstance().unregister(this);
		RouteGuidanceManager.getInstance().detachListener(this, this);
		if (rgReceiver != null) {
			unregisterReceiver(rgReceiver);
			rgReceiver = null;
		}
		super.onPause();
	}
    
    /**
     * Only the TPEG download type changes the screen: locales are reloaded, the offline layout
     * replaces the no-internet view and flipper, and a flipper update is requested. Errors are
     * logged, not thrown.
     */
    @Override
    public void onDownloadComplete(int type) {
        SdkLogger.logErrorWithTag("DashboardActivity", "onDownloadComplete:" + type);

        try {
            if (type == navigation_system.getDOWNLOAD_TYPE_TPEG()) {
                LocaleManager.getInstance(this).reload();

                noInternetLayout.setVisibility(View.GONE);
                flipper.setVisibility(View.GONE);
                offlineLayout.setVisibility(View.VISIBLE);
                adsManager.startRequest(requestFlipperUpdate);
            }
        }
        catch (Exception e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
    }
    
    /**
     * Each time the activity becomes visible the flipper is refreshed and the suggestion panel's
     * social state is reset to the UseOffline item.
     */
    @Override
    public void onStart() {
        super.onStart();
        SdkLogger.logDebugWithTag("DashboardActivity", "DashboardAcitivity: onStart()");

        leftMenuPresenter.onFlipperChanged(flipper);
        suggestionToYouLayout.resetSocialState();
        suggestionToYouLayout.selectSocialItem(SuggestionType.UseOffline);
    }

	/**
	 * The superclass handles the two flags first; here the offline flag resets the social panel to
	 * UseOffline, and the internet flag swaps in the offline layout with a flipper update, while
	 * without it the flipper presenter is closed.
	 */
	@Override
	public void isInternetAvailable(boolean shouldShowInternetLayout,boolean shouldShowOfflineLayout) {
		super.isInternetAvailable(shouldShowInternetLayout,shouldShowOfflineLayout);
		if (shouldShowOfflineLayout) {
			suggestionToYouLayout.resetSocialState();
			suggestionToYouLayout.selectSocialItem(SuggestionType.UseOffline);
		}
		if (shouldShowInternetLayout) {
			noInternetLayout.setVisibility(View.GONE);
            flipper.setVisibility(View.GONE);
			offlineLayout.setVisibility(View.VISIBLE);
			adsManager.startRequest(requestFlipperUpdate);
		}else{
			leftMenuPresenter.onFlipperClosed();
		}	
	}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Opens the grouped camera screen from AppConfig only with a network connection; otherwise it
     * shows a no_internet toast, the same check most open methods below make.
     */
    public void openFavouritesActivity() {
        if (UpdateReceiverInternet.isNetworkConnected(this)) {
            Intent i = new Intent(DashboardActivity.this, AppConfig.camGroupedActivity);
            startActivity(i);
            overridePendingTransition(AnimIds.enter, AnimIds.exit);
        } else {
            Toast.makeText(DashboardActivity.this, StringIds.no_internet, Toast.LENGTH_SHORT).show();
        }
    }

	/**
	 * Used for the search widget action; unlike the browse button it plays no transition
	 * animation.
	 */
	public void openSearch() {
		Intent intent = new Intent(DashboardActivity.this, SearchMainActivity.class);
		intent.setAction("qi.mnav.search.action_search");
		startActivity(intent);
	}

	public void openTrafficIncidentsActivity() {
		if (UpdateReceiverInternet.isNetworkConnected(this)) {
			Intent i = new Intent(DashboardActivity.this, AppConfig.incidentActivity);
			startActivity(i);
			overridePendingTransition(AnimIds.enter, AnimIds.exit);
		} else {
			Toast.makeText(DashboardActivity.this, StringIds.no_internet, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Same steps as openTrafficIncidentsActivity; used for the widget's incident icon action.
	 */
	public void openIncidentsFromWidget() {
		if (UpdateReceiverInternet.isNetworkConnected(this)) {
			Intent i = new Intent(DashboardActivity.this, AppConfig.incidentActivity);
			startActivity(i);
			overridePendingTransition(AnimIds.enter, AnimIds.exit);
		} else {
			Toast.makeText(DashboardActivity.this, StringIds.no_internet, Toast.LENGTH_SHORT).show();
		}
	}

	public void openIncidentDescription(String extra) {
		if (UpdateReceiverInternet.isNetworkConnected(this)) {
			Intent intent = new Intent(this, AppConfig.incidentActivity);
			// the incident position follows the last underscore of the action
			int ar = extra.lastIndexOf("_");
			// For the action incidentDescClickTag_3 the last underscore is at index 20, so the
			// suffix 3 becomes id 3. An action with no underscore gives index -1, the whole string
			// is parsed and parseInt throws NumberFormatException.
			int position = Integer.parseInt(extra.substring(ar+1));
			intent.putExtra("id", position);
			SdkLogger.logErrorWithTag("DashboardActivity", "widget position "+ position);
			intent.setAction("incidentDescClickTag");
			startActivity(intent);
			overridePendingTransition(AnimIds.enter, AnimIds.exit);
		} else {
			Toast.makeText(DashboardActivity.this, StringIds.no_internet, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * By the code, this opens AppConfig.loginActivity with the login animations, after the usual
	 * network check.
	 */
	public void openTrafficCamerasActivity() {
		if (UpdateReceiverInternet.isNetworkConnected(this)) {
			Intent i;
			i = new Intent(DashboardActivity.this, AppConfig.loginActivity);
			startActivity(i);
			overridePendingTransition(AnimIds.login_enter, AnimIds.login_exit);

		} else {
			Toast.makeText(DashboardActivity.this, StringIds.no_internet, Toast.LENGTH_SHORT).show();

		}
	}
	
	public void openAboutScreen() {
		Intent i = new Intent(DashboardActivity.this, AboutScreenActivity.class);
		startActivity(i);
		overridePendingTransition(AnimIds.enter, AnimIds.exit);
	}

	/**
	 * Request code 12 brings the changed settings keys back to onActivityResult, which rebuilds
	 * the drawer when key 440 is among them.
	 */
	public void openSystemSettings() {
		Intent i = new Intent(DashboardActivity.this, SystemSettingsActivityPreference.class);
		startActivityForResult(i, 12);
		overridePendingTransition(AnimIds.enter, AnimIds.exit);
	}

	public void openParkingActivity() {
		if(UpdateReceiverInternet.isNetworkConnected(DashboardActivity.this)){
			Intent i = new Intent(DashboardActivity.this, ParkingActivityAdvanced.class);
			startActivity(i);
			overridePendingTransition(AnimIds.enter, AnimIds.exit);
		}else{
			Toast.makeText(DashboardActivity.this,StringIds.no_internet,Toast.LENGTH_SHORT).show();
		}
	}
	
	public void openPrayerTimeActivity() {
		Intent i = new Intent(DashboardActivity.this, PrayerTimeActivity.class);
		startActivity(i);
		overridePendingTransition(AnimIds.enter, AnimIds.exit);
	}

	public void openFuelActivity() {

		if(UpdateReceiverInternet.isNetworkConnected(this)){
				Intent i = new Intent(DashboardActivity.this, FuelFragmentActivity.class);
				startActivity(i);
				overridePendingTransition(AnimIds.enter, AnimIds.exit);
		}else{
			Toast.makeText(DashboardActivity.this,StringIds.no_internet,Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Needs both a network connection and an activated account; each failure has its own toast.
	 */
	public void openCalendarActivity() {

		if(UpdateReceiverInternet.isNetworkConnected(DashboardActivity.this)){
				if(!AuthManager.getInstance(DashboardActivity.this).isActivated()){
					Toast.makeText(DashboardActivity.this,StringIds.login_required_calendar,Toast.LENGTH_LONG).show();
				}else{
					Intent i = new Intent(DashboardActivity.this, CalendarActivity_Mobile.class);
					startActivity(i);
					overridePendingTransition(AnimIds.enter, AnimIds.exit);
				}
			
		}else{
			Toast.makeText(DashboardActivity.this,StringIds.no_internet,Toast.LENGTH_SHORT).show();

		}
	}
	
	public void openReportIncidentActivity() {
		
		// Only activation is checked here; there is no network check.
		if (!AuthManager.getInstance(this).isActivated()) {
			Toast.makeText(this, StringIds.login_required_report, Toast.LENGTH_LONG).show();
			return;
		}
		Intent i = new Intent(DashboardActivity.this, ReportIncidentActivity.class);
		startActivity(i);
		overridePendingTransition(AnimIds.enter, AnimIds.exit);
	}

	public void openWeatherActivity() {
		if(UpdateReceiverInternet.isNetworkConnected(DashboardActivity.this)){
			Intent i = new Intent(DashboardActivity.this, WeatherActivity.class);
			startActivity(i);
			overridePendingTransition(AnimIds.enter, AnimIds.exit);
		}else{
			Toast.makeText(DashboardActivity.this,StringIds.no_internet,Toast.LENGTH_SHORT).show();
		}
	}

	public void noOp() {
	}

	public void openSosActivity() {
		Intent i = new Intent(DashboardActivity.this, SOSMainActivity.class);
		startActivity(i);
		overridePendingTransition(AnimIds.enter, AnimIds.exit);
	}

	public void openDownloadResourcesActivity(){
		if(UpdateReceiverInternet.isNetworkConnected(DashboardActivity.this)){
			Intent i =new Intent(DashboardActivity.this, DownloadResourcesActivity.class);
			startActivity(i);
			overridePendingTransition(AnimIds.enter, AnimIds.exit);
		} else {
            Toast.makeText(DashboardActivity.this, StringIds.no_internet, Toast.LENGTH_SHORT).show();
        }
	}

    public void openFavouritesAdActivity(){
        Intent i = new Intent(DashboardActivity.this, FavouritesAdActivity.class);
        startActivity(i);
        overridePendingTransition(AnimIds.enter, AnimIds.exit);
    }
	
	public void openPositionShareActivity(){
        Intent i =new Intent(DashboardActivity.this, PositionShareActivity.class);
        startActivity(i);
        overridePendingTransition(AnimIds.enter, AnimIds.exit);
	}
	
	public void openShareActivity(){
		Intent ic = new Intent(DashboardActivity.this,ShareActivity.class);
		startActivity(ic);
		overridePendingTransition(AnimIds.enter, AnimIds.exit);
	}
	
	/**
	 * Opens search in send-location mode with its own hint; no result is requested back.
	 */
	public void openPickMeUpSearch(){
        Intent intent = new Intent(DashboardActivity.this, SearchMainActivity.class);
        intent.putExtra("SEARCH_FOR_FROM_OR_TO", SearchMode.SetLocationForSend.getValue());
        String hindText = getString(StringIds.hint_send_location);
        intent.putExtra("qi.mnav.search.extra_searchbar_hint_text", hindText);
        intent.setAction("qi.mnav.search.action_get_location_from_map");
        startActivity(intent);
        overridePendingTransition(AnimIds.enter, AnimIds.exit);
	}
	
	/**
	 * Request code 8 returns the chosen origin to onActivityResult.
	 */
	public void openOriginSearch(){
        Intent intent = new Intent(DashboardActivity.this, SearchMainActivity.class);
        intent.putExtra("SEARCH_FOR_FROM_OR_TO", SearchMode.SetOrigin.getValue());
        String hindText = getString(StringIds.hint_origin);
        intent.putExtra("qi.mnav.search.extra_searchbar_hint_text", hindText);
        intent.setAction("qi.mnav.search.action_get_location_from_map");
        startActivityForResult(intent, 8);
        overridePendingTransition(AnimIds.enter, AnimIds.exit);
	}
	
	/**
	 * Without pick_me_up_via_search the map opens at the last known position, stored as the
	 * destination before the activity starts.
	 */
	public void openPickMeUpActivity(){
        if (!getResources().getBoolean(BoolIds.pick_me_up_via_search)) {
		        Intent	intent = new Intent(DashboardActivity.this, MapViewActivity_Mobile.class);
				intent.putExtra("DATASTORE_TYPE", 7);
		        intent.putExtra("SEARCH_FOR_FROM_OR_TO", SearchMode.SetLocationForPickMeUp.getValue());		
		        
		        MapPlace place = new MapPlace();
				// The last known engine position is stored with the current location label as
				// SearchState.destination before the map opens.
				LatLonBasic currentPos = navigation_system.GetLastKnownPosition();
				place.setCoordLatLon(currentPos.getLatitude(), currentPos.getLongitude());
				place.setName(getString(StringIds.current_location));
				SearchState.getInstance().destination = place;
				startActivity(intent);
        } else {
			// With the flag on, the pick-up place is chosen through search in pick-me-up mode.
			Intent intent = new Intent(DashboardActivity.this, SearchMainActivity.class);
			intent.putExtra("SEARCH_FOR_FROM_OR_TO", SearchMode.SetLocationForPickMeUp.getValue());
			String hindText = getString(StringIds.hint_send_location);
			intent.putExtra("qi.mnav.search.extra_searchbar_hint_text", hindText);
			intent.setAction("qi.mnav.search.action_get_location_from_map");
			startActivity(intent);

		}
        overridePendingTransition(AnimIds.enter, AnimIds.exit);
	}

	@Override
	public void onDestinationName(String arg0) {
	}

	@Override
	public void onCompassAngle(double angle) {
	}

	@Override
	public void onCostUpdated(float arg0) {}

	@Override
	public void onDestinationReached(boolean arg0) {}

	@Override
	public void onSpeechStrings(boolean arg0, String arg1,
			String[] arg2) {
		
	}

	@Override
	public void onRoadWarning(boolean arg0, int arg1, float arg2,
			double arg3) {
		
	}

	@Override
	public void onRerouteNeeded(boolean arg0) {
		
	}

	@Override
	public void onTrafficDelay(boolean tpegAvailable, long delayInSeconds) {}

	/**
	 * The destination's map coordinates are refreshed before the cancel check, also when the user
	 * backs out.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		SearchState.getInstance().destination.updateCoord_X_Y();
		SdkLogger.logErrorWithTag("DashboardActivity" , "RESULTRESPONSE, Dashboard: " + requestCode + ", Response: " + resultCode);
		SdkLogger.logErrorWithTag("DashboardActivity" , "search page constant name:" + SearchState.getInstance().destination.getName());
		SdkLogger.logErrorWithTag("DashboardActivity" , "search page constant add:" + SearchState.getInstance().destination.getAddress());
        // A cancelled result stops here, so none of the request-specific handling below runs;
        // codes 7 and 8 still check for RESULT_OK.
        if (resultCode == RESULT_CANCELED)

			return;
        SdkLogger.logErrorWithTag("DashboardActivity", "On activity result dash board");
        // Codes 4 and 5 come from the save-location prompts for home and office:
        // SearchState.selectedPlace is named with the home or office string and saved as that
        // favourite. If the returned action extra asks to save and navigate, guidance to it starts
        // at once.
        if (requestCode == 4 || requestCode == 5) {
            new Intent(DashboardActivity.this, GraphicsActivity_Mobile.class);
            String stringData = data.getExtras().getString("qi.mnav.search_action_extra");
            int messageId = requestCode == 5 ? StringIds.office_saved : StringIds.home_saved;

			Toast.makeText(getApplicationContext(), getResources().getString(messageId), Toast.LENGTH_LONG).show();

			if (requestCode == 5) {
				SearchState.getInstance().selectedPlace.setCustomName(getString(StringIds.office));
				searchHistory.saveFavorite(SearchState.getInstance().selectedPlace, UserType.OFFICE);
			} else {
				SearchState.getInstance().selectedPlace.setCustomName(getString(StringIds.home));
				searchHistory.saveFavorite(SearchState.getInstance().selectedPlace, UserType.HOME);
			}

			if (stringData.equals("qi.mnav.search.search_action_save_and_navigate")) {
				SearchState.getInstance().destination = SearchState.getInstance().selectedPlace;
				startNavigationToSearchDestination();
			}
        } else if (requestCode == 7) {
            if (resultCode == RESULT_OK) {
                suggestionToYouLayout.clearSuggestions();
            }
        } else if (requestCode == 8) {
            if (resultCode == RESULT_OK) {

                SearchState.getInstance().setUseCurrentLocation(true);
                SearchState.getInstance().currentLocation = SearchState.getInstance().selectedPlace;
                SearchState.getInstance().currentLocation.updateCoord_X_Y();
                Toast.makeText(this, getString(StringIds.origin_set), Toast.LENGTH_SHORT).show();
				if (getResources().getBoolean(
						BoolIds.set_position_from_origin)) {
					LatLonBasic newCurrPos = SearchState.getInstance().currentLocation.getCoord_LatLon();
					newCurrPos.setGpsTime(System.currentTimeMillis());
					navigation_system.setCurrentLocation(newCurrPos, 0, enumElevationChange.eElevation_Same.swigValue());
				}
            }
        } else if (requestCode == 12) {
            // Code 12 comes from settings: the drawer is rebuilt only when key 440 is among the
            // changed keys, clearing the adapter first since buildSuggestionItems only appends,
            // and the loop returns after the first match.
            Bundle bundle = data.getExtras();
            int[] changedKeys = bundle.getIntArray("result_changed_keys");
            int shouldShow = 440;
            for (int i = 0; i < changedKeys.length; i++) {
                if (changedKeys[i] == shouldShow) {
                    adapter.clearItems();
                    buildSuggestionItems();
                    return;
                }
            }
        }
	}

	@Override
	public void onAlertChanged(boolean beforeLeaving) {
		
	}

	@Override
	public void connectToGpsService() {
	}

	@Override
	public void onProcessingChanged(boolean arg0) {
		
	}

	public void onRouteCleared() {

	}

    /**
     * Stopping first cancels any previous set before the fields are overwritten; otherwise the old
     * systems would keep running with no reference left to cancel them. Each of the ten systems
     * allows up to 80 particles living 100000 ms, moving at angle 90, straight down on screen, at
     * speeds from 0 to 0.1 with a small downward acceleration, and emits one particle per second
     * from its emitter view.
     */
    private void startLeonidsEffects() {
        stopLeonidsEffects();

        // first set of effects
        leonidsEffectTop = new ParticleSystem(this, 80, DrawableIds.particle, 100000L)
                .setSpeedModuleAndAngleRange(0.0f, 0.1f, 90, 90).setRotationSpeed(1.0F)
                .setAcceleration(0.000017F, 90);
        leonidsEffectTop.emit(findViewById(ViewIds.emitter_1), 1);

        // second set of effects
        leonidsEffectTwo = new ParticleSystem(this, 80, DrawableIds.particle, 100000L)
                .setSpeedModuleAndAngleRange(0.0f, 0.1f, 90, 90).setRotationSpeed(1.0F)
                .setAcceleration(0.000017F, 90);
        leonidsEffectTwo.emit(findViewById(ViewIds.emitter_2), 1);

        // third set of effects
        leonidsEffectThree = new ParticleSystem(this, 80, DrawableIds.particle, 100000L)
                .setSpeedModuleAndAngleRange(0.0f, 0.1f, 90, 90).setRotationSpeed(1.0F)
                .setAcceleration(0.000017F, 90);
        leonidsEffectThree.emit(findViewById(ViewIds.emitter_3), 1);

        // forth set of effects
        leonidsEffectFour = new ParticleSystem(this, 80, DrawableIds.particle, 100000L)
                .setSpeedModuleAndAngleRange(0.0f, 0.1f, 90, 90).setRotationSpeed(1.0F)
                .setAcceleration(0.000017F, 90);
        leonidsEffectFour.emit(findViewById(ViewIds.emitter_4), 1);

        // fifth set of effects
        leonidsEffectFive = new ParticleSystem(this, 80, DrawableIds.particle, 100000L)
                .setSpeedModuleAndAngleRange(0.0f, 0.1f, 90, 90).setRotationSpeed(1.0F)
                .setAcceleration(0.000017F, 90);
        leonidsEffectFive.emit(findViewById(ViewIds.emitter_5), 1);

        // sixth set of effects
        leonidsEffectSix = new ParticleSystem(this, 80, DrawableIds.particle, 100000L)
                .setSpeedModuleAndAngleRange(0.0f, 0.1f, 90, 90).setRotationSpeed(1.0F)
                .setAcceleration(0.000017F, 90);
        leonidsEffectSix.emit(findViewById(ViewIds.emitter_6), 1);

        // seventh set of effects
        leonidsEffectSeven = new ParticleSystem(this, 80, DrawableIds.particle, 100000L)
                .setSpeedModuleAndAngleRange(0.0f, 0.1f, 90, 90).setRotationSpeed(1.0F)
                .setAcceleration(0.000017F, 90);
        leonidsEffectSeven.emit(findViewById(ViewIds.emitter_7), 1);

        // eighth set of effects
        leonidsEffectEight = new ParticleSystem(this, 80, DrawableIds.particle, 100000L)
                .setSpeedModuleAndAngleRange(0.0f, 0.1f, 90, 90).setRotationSpeed(1.0F)
                .setAcceleration(0.000017F, 90);
        leonidsEffectEight.emit(findViewById(ViewIds.emitter_8), 1);

        // ninth set of effects
        leonidsEffectNine = new ParticleSystem(this, 80, DrawableIds.particle, 100000L)
                .setSpeedModuleAndAngleRange(0.0f, 0.1f, 90, 90).setRotationSpeed(1.0F)
                .setAcceleration(0.000017F, 90);
        leonidsEffectNine.emit(findViewById(ViewIds.emitter_9), 1);

        // tenth set of effects
        leonidsEffectTen = new ParticleSystem(this, 80, DrawableIds.particle, 100000L)
                .setSpeedModuleAndAngleRange(0.0f, 0.1f, 90, 90).setRotationSpeed(1.0F)
                .setAcceleration(0.000017F, 90);
        leonidsEffectTen.emit(findViewById(ViewIds.emitter_10), 1);
    }

    /**
     * Only the first field is null-checked because all ten are assigned together; any exception
     * from cancel is logged instead of reaching the caller.
     */
    private void stopLeonidsEffects() {
        try {

			if(leonidsEffectTop != null) {
				leonidsEffectTop.cancel();
				leonidsEffectTwo.cancel();
				leonidsEffectThree.cancel();
				leonidsEffectFour.cancel();
				leonidsEffectFive.cancel();
				leonidsEffectSix.cancel();
				leonidsEffectSeven.cancel();
				leonidsEffectEight.cancel();
				leonidsEffectNine.cancel();
				leonidsEffectTen.cancel();
			}
        } catch (Exception e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
    }

    /**
     * Dispatches widget and shortcut actions from the launch intent. Exact matches are tried first
     * and the incident description action last with contains, because it carries a position suffix
     * after an underscore.
     */
    private void handleLaunchAction(Intent intent) {

        if (intent.getAction() != null) {

            if (intent.getAction().equals("homeActionTag")) {

                navigateHome();

            } else if (intent.getAction().equals("officeActionTag")) {

                navigateToOffice();

            } else if (intent.getAction().equals("searchActionTag")) {

                openSearch();

            } else if (intent.getAction().equals("settingActionTag")) {

                openSettingsFromWidget();
            }
            else if (intent.getAction().equals("incidentIconClickTag")) {
				SdkLogger.logErrorWithTag("DashboardActivity", "widget incidentIconClickTag");
				openIncidentsFromWidget();
			} else if (intent.getAction().equals("navigationActionTag")) {

				openGraphicsActivity();

			}
            else if (intent.getAction().contains("incidentDescClickTag")) {
				SdkLogger.logErrorWithTag("DashboardActivity", "widget incidentDescClickTag");
				openIncidentDescription(intent.getAction());
            }
        }
    }

	/**
	 * Forwards the settingActionTag action to the settings screen; unlike openSystemSettings it
	 * requests no result, so the drawer is not rebuilt afterwards.
	 */
	public void openSettingsFromWidget() {
		Intent i = new Intent(DashboardActivity.this, SystemSettingsActivityPreference.class);
		i.setAction("settingActionTag");
		startActivity(i);
	}

	/**
	 * Reopens the map in the current GPS mode, as the navigate menu item does.
	 */
	public void openGraphicsActivity() {

		Intent intent = new Intent(DashboardActivity.this, GraphicsActivity_Mobile.class);
		intent.putExtra("RENDERTYPE_KEY", MapApp.getGpsMode().toString());
		startActivity(intent);
		overridePendingTransition(AnimIds.enter, AnimIds.exit);

	}

	/**
	 * Called from onResume; registration follows NavigationService.navigating,
	 * and a new receiver is made on every registering call.
	 */
	private void updateRgBroadcastReceiver() {
		
		if (NavigationService.navigating) {
			
			// While navigating, the dashboard listens to route guidance with the current GPS mode
			// and GraphicsActivity.navSettings and receives the three RgBroadcastReceiver actions;
			// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching the receiver.
			RouteGuidanceManager.getInstance().attachListener(this, this, MapApp.getGpsMode(), GraphicsActivity.navSettings);			
			RouteGuidanceManager.getInstance().register(this);
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(RgBroadcastReceiver.forcostAction);
			intentFilter.addAction(RgBroadcastReceiver.handleRgAction);
			intentFilter.addAction(RgBroadcastReceiver.rerouteAction);
			rgReceiver = new RgBroadcastReceiver();
			ContextCompat.registerReceiver(this, rgReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
		}else{
			// Once navigation has ended, the same release as onPause runs, so any receiver still
			// held is unregistered.
			RouteGuidanceManager.getInstance().unregister(this);
			RouteGuidanceManager.getInstance().detachListener(this, this);
			if(rgReceiver != null){
				unregisterReceiver(rgReceiver);
				rgReceiver = null;
			}		
		}
	}
    
}
