/*
 * Connects a navigation drawer to the screens it opens for one host activity. populateMenu fills a
 * DrawerAdapter with rows whose ids are the int constants below, and it decides which rows to show
 * from resource flags, licence checks, the current map folder and app settings. When a row is
 * selected, dispatchMenuAction takes its id back to the matching open or share method. Most open
 * methods start the screen through a shared slide-in helper, and several first check the network
 * and show a toast when offline. openSettings and openSetOrigin use request codes 12 and 8, so the
 * host's result handling has to match those codes.
 */
package sg.qi.norvetia.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.norvetia.ad.v2.AdApiHelper;
import com.norvetia.ad.v2.FavouritesAdActivity;
import com.norvetia.gamification.GameActivity;
import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.traffic.ReportIncidentActivity;
import com.norvetia.utils.logger.SdkLogger;

import java.io.File;

import app.navigation.AppConfig;
import app.navigation.MapPlace;
import app.navigation.UpdateReceiverInternet;
import app.auth.AuthManager;
import app.auth.LoginActivity;
import app.downloader.DownloadResourcesActivity;
import app.downloader.StoragePaths;
import qi.mnav.parkingfeature.ui.ParkingActivityAdvanced;
import qi.mnav.prayerTime.PrayerTimeActivity;
import qi.mnav.search.SearchState;
import app.mnav.search.fragments.SearchMainActivity;
import app.social.PositionShareActivity;
import app.social.ShareActivity;
import qi.mnav.sos.fragments.SOSMainActivity;
import navigation.ui.AboutScreenActivity;
import navigation.ui.CalendarActivity_Mobile;
import navigation.ui.CamGroupedActivity_MobileLewatMana;
import navigation.ui.FuelFragmentActivity;
import navigation.ui.FuelItem;
import navigation.ui.MapViewActivity_Mobile;
import navigation.ui.SystemSettingsActivityPreference;
import qi.mnav.util.NetworkUtils;
import qi.mnav.weatherFeature.WeatherActivity;

import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger;
import sg.qi.norvetia.App;
import sg.qi.norvetia.activities.MapManagerActivityRV;
import sg.qi.norvetia.activities.OBUConnectionActivity;
import sg.qi.norvetia.adapters.DrawerAdapter;
import sg.qi.norvetia.lewatmana.LMIncidentActivity;
import sg.elterio.norvetia.utils.MapManager;
import sg.elterio.norvetia.utils.ZipUtils;

public class MainMenuNavigator {
    /**
     * Host activity for every launch, transition, toast, resource and string lookup, so it must
     * still be alive when any method here is called.
     */
    private Activity activity;

    /**
     * Menu ids are stored on each row by addMenuItem and matched again in dispatchMenuAction. They
     * must stay unique and keep constant initialisers, because switch case labels need constant
     * expressions.
     */
    public final int gameMenuId = 19;
    protected final int loginMenuId = 0;
    protected final int incidentMenuId = 1;
    protected final int calendarMenuId = 2;
    protected final int sosMenuId = 3;
    protected final int cameraMenuId = 4;
    protected final int parkingMenuId = 5;
    protected final int fuelMenuId = 6;
    protected final int shareMenuId = 7;
    protected final int positionShareMenuId = 8;
    protected final int downloadMenuId = 9;
    protected final int settingsMenuId = 10;
    protected final int setOriginMenuId = 11;
    protected final int aboutMenuId = 12;
    protected final int prayerMenuId = 13;
    protected final int weatherMenuId = 14;
    protected final int pickMeUpMenuId = 15;
    protected final int sendLocationMenuId = 16;
    /**
     * Its row dispatches to doNothing, so selecting it has no effect.
     */
    protected final int emptyMenuId = 17;
    protected final int reportIncidentMenuId = 18;
    protected final int favouritesAdMenuId = 20;
    protected final int mapManagerMenuId = 22;
    private final int reservedMenuId = 23;
    private final int obuMenuId = 24;
    private final int shareLogMenuId = 25;
    private final int shareAppLogMenuId = 26;

    public MainMenuNavigator(Activity act)
    {
        activity = act;
    }

    //Navigation methods
    private void startActivityWithTransition(Intent intent, int enterAnim, int exitAnim) {
        activity.startActivity(intent);
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * FuelItem is used as the drawer row model here. The id set on it is the only link between a
     * drawn row and the action dispatchMenuAction takes for it.
     */
    private void addMenuItem(DrawerAdapter adapter, int menuId, String title, int icon) {

        FuelItem item = new FuelItem();
        item.setItemId(menuId);
        item.setTitle(title);
        item.setIconResId(icon);
        adapter.addItem(item);
    }

    /**
     * Zips the directory that OBULogger reports and offers the archive through a share chooser.
     * Any exception, including one from zipping or from building the URI, is logged rather than
     * thrown.
     */
    public void shareAppLog()
    {
        try {
            // The base context is used both for the toast and as the FileProvider context.
            Context context = activity.getBaseContext();
            String path = OBULogger.INSTANCE.getLogsPath();
            // If the logger reports no log path, the method shows a short toast and stops before
            // trying to zip anything.
            if(path == null) {
                Toast.makeText(context, "File not available", Toast.LENGTH_SHORT).show();
                return;
            }

            // The authority has to match a FileProvider declared by the app, and the zip file must
            // lie under a path that provider exposes. Otherwise getUriForFile throws and the catch
            // below only logs the error.
            Uri outputFileUri = FileProvider.getUriForFile(context, "com.norvetia.mobile.sg.provider", ZipUtils.INSTANCE.zipDirectory(path));

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_STREAM, outputFileUri);
            // These grants let the app the user picks open the content URI, which it could not
            // read otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, "Share File");

            activity.startActivity(chooser);
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NavApp", "Something Went Wrong!!", e);
        }
    }

    /**
     * Shares the single file at the storage root's log/log path in the same way as shareAppLog,
     * but with no zipping step. If that file does not exist, a toast is shown instead.
     */
    public void shareGpsLog()
    {
        try {
            Context context = activity.getBaseContext();
            File outputFile = new File(StoragePaths.getRootFolder() + "/log/log");

            if(!outputFile.exists()) {
                Toast.makeText(context, "File not available", Toast.LENGTH_SHORT).show();
                return;
            }

            Uri outputFileUri = FileProvider.getUriForFile(context, "com.norvetia.mobile.sg.provider", outputFile);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_STREAM, outputFileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, "Share File");

            activity.startActivity(chooser);
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NavApp", "Something Went Wrong!!", e);
        }
    }

    public void openAbout()
    {
        Intent intent = new Intent(activity, AboutScreenActivity.class);
        startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
    }

    /**
     * The network is checked before sign-in, so an offline user sees the no-internet toast whether
     * or not they are activated. An online user who is not activated sees the sign-in toast and no
     * screen opens.
     */
    public void openCalendar()
    {
        if(UpdateReceiverInternet.isNetworkConnected(activity)) {
            if(!AuthManager.getInstance(activity).isActivated()){
                Toast.makeText(activity, R.string.signin_calendar, Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(activity, CalendarActivity_Mobile.class);
                startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
            }
        }
        else
            Toast.makeText(activity, R.string.no_internet_toast_text, Toast.LENGTH_SHORT).show();
    }

    public void openCameraGrouped()
    {
        if(UpdateReceiverInternet.isNetworkConnected(activity)) {
            Intent intent = new Intent(activity, CamGroupedActivity_MobileLewatMana.class);
            startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
        }
        else
            Toast.makeText(activity, R.string.no_internet_toast_text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Target of emptyMenuId, which keeps that row selectable without doing anything.
     */
    public void doNothing()
    {
    }

    public void openDownloadResources()
    {
        if (UpdateReceiverInternet.isNetworkConnected(activity)) {
            Intent intent = new Intent(activity, DownloadResourcesActivity.class);
            startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
        } else
            Toast.makeText(activity, R.string.no_internet_toast_text, Toast.LENGTH_SHORT).show();
    }

    public void openObuConnection() {
        Intent intent = new Intent(activity, OBUConnectionActivity.class);
        startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
    }

    public void openFavouritesAd()
    {
        Intent intent = new Intent(activity, FavouritesAdActivity.class);
        startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
    }

    public void openFuel()
    {
        if(UpdateReceiverInternet.isNetworkConnected(activity)) {
            Intent intent = new Intent(activity, FuelFragmentActivity.class);
            startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
        }
        else
            Toast.makeText(activity, R.string.no_internet_toast_text, Toast.LENGTH_SHORT).show();
    }

    public void openGame()
    {
        Intent intent = new Intent(activity, GameActivity.class);
        startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
    }

    /**
     * Needs a connection. The incident screen depends on the current map folder: "maps/id" or
     * "maps/jkt" (case ignored) opens LMIncidentActivity, and any other folder opens the class
     * held in AppConfig.incidentActivity.
     */
    public void openIncidents()
    {
        if (UpdateReceiverInternet.isNetworkConnected(activity)) {
            Intent intent;

            if (MapManager.getCurrentFolderPath(activity).equalsIgnoreCase("maps/id") || MapManager.getCurrentFolderPath(activity).equalsIgnoreCase("maps/jkt")) {
                intent = new Intent(activity, LMIncidentActivity.class);
            } else {
                intent = new Intent(activity, AppConfig.incidentActivity);
            }

            startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
        } else
            Toast.makeText(activity, R.string.no_internet_toast_text, Toast.LENGTH_SHORT).show();
    }

    public void openMapManager()
    {
        Intent intent = new Intent(activity, MapManagerActivityRV.class);
        startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
    }

    /**
     * Login needs a connection and is the only launch here that uses the push_right animation pair
     * instead of slide-in.
     */
    public void openLogin()
    {
        if(UpdateReceiverInternet.isNetworkConnected(activity)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivityWithTransition(intent, R.anim.push_right_in, R.anim.push_right_out);
        }
        else
            Toast.makeText(activity, R.string.no_internet_toast_text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Request code 12 comes back to the host's onActivityResult, so the host must handle that code
     * for a settings result to take effect.
     */
    public void openSettings()
    {
        Intent intent = new Intent(activity, SystemSettingsActivityPreference.class);
        activity.startActivityForResult(intent, 12);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
    }

    public void openParking()
    {
        if(UpdateReceiverInternet.isNetworkConnected(activity)) {
            Intent intent = new Intent(activity, ParkingActivityAdvanced.class);
            startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
        }
        else
            Toast.makeText(activity, R.string.no_internet_toast_text, Toast.LENGTH_SHORT).show();
    }

    public void openPrayerTimes()
    {
        Intent intent = new Intent(activity, PrayerTimeActivity.class);
        startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
    }

    /**
     * Only activation is checked here, not the network. A user who is not activated sees a long
     * toast and no screen opens.
     */
    public void openReportIncident()
    {
        if (!AuthManager.getInstance(activity).isActivated()) {
            Toast.makeText(activity, R.string.login_required_for_report_incident, Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(activity, ReportIncidentActivity.class);
            startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
        }
    }

    public void openSos()
    {
        Intent intent = new Intent(activity, SOSMainActivity.class);
        startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
    }

    /**
     * Opens search in SetLocationForSend mode with its own hint text and action string. It is
     * started without a request code, unlike openSetOrigin, so the host gets no result back.
     */
    public void openSendLocationSearch()
    {
        Intent intent = new Intent(activity, SearchMainActivity.class);
        intent.putExtra("SEARCH_FOR_FROM_OR_TO", SearchState.SearchMode.SetLocationForSend.getValue());
        intent.putExtra("qi.mnav.search.extra_searchbar_hint_text", activity.getString(R.string.search_location));
        intent.setAction("qi.mnav.search.action_get_location_from_map");
        startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
    }

    /**
     * Same extras pattern as openSendLocationSearch, but with SetOrigin mode and the origin hint.
     * It is started for a result with request code 8, which the host's result handling must
     * recognise.
     */
    public void openSetOrigin()
    {
        Intent intent = new Intent(activity, SearchMainActivity.class);
        intent.putExtra("SEARCH_FOR_FROM_OR_TO", SearchState.SearchMode.SetOrigin.getValue());
        intent.putExtra("qi.mnav.search.extra_searchbar_hint_text", activity.getString(R.string.search_origin));
        intent.setAction("qi.mnav.search.action_get_location_from_map");
        activity.startActivityForResult(intent, 8);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
    }

    public void openShare()
    {
        Intent intent = new Intent(activity, ShareActivity.class);
        startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
    }

    /**
     * Which pick-me-up flow runs depends on the enable_send_to_device_location_share flag. When it
     * is false, the map view opens directly at the user's last known position. When it is true,
     * the search screen opens so the user can choose a location.
     */
    public void openPickMeUp()
    {
        Resources rs = activity.getResources();
        if (!rs.getBoolean(R.bool.enable_send_to_device_location_share)) {
            Intent intentPickUp = new Intent(activity, MapViewActivity_Mobile.class);
            // Both extras tell the map view which data source and search mode to use; the numeric
            // value 7 is given to it as is.
            intentPickUp.putExtra("DATASTORE_TYPE", 7);
            intentPickUp.putExtra("SEARCH_FOR_FROM_OR_TO", SearchState.SearchMode.SetLocationForPickMeUp.getValue());

            MapPlace mp = new MapPlace();
            // The shared SearchState destination is overwritten with the last known GPS fix,
            // labelled as the current location, before the map view starts.
            LatLonBasic currentGpsLoc = navigation_system.GetLastKnownPosition();
            mp.setCoordLatLon(currentGpsLoc.getLatitude(), currentGpsLoc.getLongitude());
            mp.setName(activity.getString(R.string.current_location_label));
            SearchState.getInstance().destination = mp;

            activity.startActivity(intentPickUp);
        } else {
            Intent intent = new Intent(activity, SearchMainActivity.class);
            intent.putExtra("SEARCH_FOR_FROM_OR_TO", SearchState.SearchMode.SetLocationForPickMeUp.getValue());
            intent.putExtra("qi.mnav.search.extra_searchbar_hint_text", activity.getString(R.string.search_location));
            intent.setAction("qi.mnav.search.action_get_location_from_map");
            activity.startActivity(intent);
        }

        // This one transition call covers both branches and comes after whichever startActivity
        // ran above.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
    }

    public void openPositionShare()
    {
        Intent intent = new Intent(activity, PositionShareActivity.class);
        startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
    }

    public void openWeather()
    {
        if(UpdateReceiverInternet.isNetworkConnected(activity)) {
            Intent intent = new Intent(activity, WeatherActivity.class);
            startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.no_animation);
        }
        else
            Toast.makeText(activity, R.string.no_internet_toast_text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps a selected row id to its action. Ids with no case, such as 21 or reservedMenuId (23),
     * fall through and do nothing. For example, a row with id 25 calls shareGpsLog and a row with
     * id 26 calls shareAppLog.
     */
    public void dispatchMenuAction(int menuId)
    {
        switch (menuId){
            case incidentMenuId:
                openIncidents();
                break;
            case loginMenuId:
                openLogin();
                break;
            case settingsMenuId:
                openSettings();
                break;
            case setOriginMenuId:
                openSetOrigin();
                break;
            case sendLocationMenuId:
                openSendLocationSearch();
                break;
            case emptyMenuId:
                doNothing();
                break;
            case reportIncidentMenuId:
                openReportIncident();
                break;
            case aboutMenuId:
                openAbout();
                break;
            case positionShareMenuId:
                openPositionShare();
                break;
            case calendarMenuId:
                openCalendar();
                break;
            case cameraMenuId:
                openCameraGrouped();
                break;
            case sosMenuId:
                openSos();
                break;
            case parkingMenuId:
                openParking();
                break;
            case fuelMenuId:
                openFuel();
                break;
            case prayerMenuId:
                openPrayerTimes();
                break;
            case weatherMenuId:
                openWeather();
                break;
            case shareMenuId:
                openShare();
                break;
            case pickMeUpMenuId:
                openPickMeUp();
                break;
            case gameMenuId:
                openGame();
                break;
            case downloadMenuId:
                openDownloadResources();
                break;
            case favouritesAdMenuId:
                openFavouritesAd();
                break;
            case mapManagerMenuId:
                openMapManager();
                break;
            case obuMenuId:
                openObuConnection();
                break;
            case shareLogMenuId:
                shareGpsLog();
                break;
            case shareAppLogMenuId:
                shareAppLog();
                break;

        }
    }

    /**
     * Rebuilds the drawer from scratch each time it is called. Rows appear in the order of the
     * addMenuItem calls below, so moving a block moves that entry in the drawer.
     */
    public void populateMenu(DrawerAdapter adapter)
    {
        // Clearing first keeps repeated calls from adding duplicate rows.
        adapter.clear();

        if (activity.getResources().getBoolean(R.bool.enable_gamification_lollipop)) {
            String gameTitle = activity.getString(R.string.gamification_lollipop_title);
            addMenuItem(adapter, gameMenuId, gameTitle, R.drawable.ic_menu_game);
        }

        // && binds more tightly than ||, so the row is shown when incident viewing is enabled, or
        // when incident reporting is enabled and CROWDSOURCEDINCIDENTS is licensed. Viewing alone
        // is enough, even with no licence.
        if(NetworkUtils.isIncidentViewEnabled(activity) || activity.getResources().getBoolean(R.bool.enable_incident_reporting)
                && LicensingManager.getInstance().isLicensed("CROWDSOURCEDINCIDENTS")) {
            String incidentTitle = activity.getString(R.string.incident_title);
            addMenuItem(adapter, incidentMenuId, incidentTitle, R.drawable.ic_menu_incident);
        }

        if(activity.getResources().getBoolean(R.bool.enable_calendar_feature) && LicensingManager.getInstance().isLicensed("LOCALEVENTS")) {
            String calendarTitle = activity.getString(R.string.calendar_title);
            addMenuItem(adapter, calendarMenuId, calendarTitle, R.drawable.ic_menu_calendar);
        }

        if(activity.getResources().getBoolean(R.bool.enable_camera_feature) && LicensingManager.getInstance().isLicensed("TRAFFICCAMERA")) {
            String cameraTitle = activity.getString(R.string.camera_title);
            addMenuItem(adapter, cameraMenuId, cameraTitle, R.drawable.ic_menu_camera);
        }

        // The important-numbers row, which dispatches to openSos, is shown only when hints are on
        // and the map folder is "maps/id" or "maps/jkt", the same folders that openIncidents
        // checks.
        if (AppConfig.showHints && (MapManager.getCurrentFolderPath(activity).equalsIgnoreCase("maps/id") || MapManager.getCurrentFolderPath(activity).equalsIgnoreCase("maps/jkt"))) {
            String sosTitle = activity.getString(R.string.important_numbers);
            addMenuItem(adapter, sosMenuId, sosTitle, R.drawable.ic_menu_sos);
        }

        if(activity.getResources().getBoolean(R.bool.enable_parking_feature) && LicensingManager.getInstance().isLicensed("PARKINGRATES")) {
            String parkingTitle = activity.getString(R.string.parking_title);
            addMenuItem(adapter, parkingMenuId, parkingTitle, R.drawable.ic_menu_parking2);
        }

        if(activity.getResources().getBoolean(R.bool.enable_fuel_feature) && LicensingManager.getInstance().isLicensed("FUELPRICES")) {
            String fuelTitle = activity.getString(R.string.fuel_title);
            addMenuItem(adapter, fuelMenuId, fuelTitle, R.drawable.ic_menu_fuel2);
        }

        if (activity.getResources().getBoolean(R.bool.enable_prayer_feature)) {
            String prayerTimeTitle = activity.getString(R.string.prayer_time_title);
            addMenuItem(adapter, prayerMenuId, prayerTimeTitle, R.drawable.ic_menu_prayer_time);
        }

        if(activity.getResources().getBoolean(R.bool.enable_weather_feature) && LicensingManager.getInstance().isLicensed("WEATHER")) {
            String weatherTitle = activity.getString(R.string.weather_title);
            addMenuItem(adapter, weatherMenuId, weatherTitle, R.drawable.ic_menu_weather);
        }

        if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(String.valueOf(440), true)) {
            if(LicensingManager.getInstance().isLicensed("CLARA")) {
            }
        }
        // Reporting uses the same flag and licence pair as the second part of the incident-list
        // condition above. openReportIncident still requires activation when the row is tapped.
        if(activity.getResources().getBoolean(R.bool.enable_incident_reporting) && LicensingManager.getInstance().isLicensed("CROWDSOURCEDINCIDENTS")){
            addMenuItem(adapter, reportIncidentMenuId, activity.getString(R.string.report_incident), R.drawable.ic_menu_report_incident);
        }
        if((activity.getResources().getBoolean(R.bool.enable_share_position) && LicensingManager.getInstance().isLicensed("LOCATIONSHARE")) ||
                activity.getResources().getBoolean(R.bool.enable_sendlocation) || AdApiHelper.isAdV2Enabled(activity)){
        }

        if(activity.getResources().getBoolean(R.bool.enable_share_position) && LicensingManager.getInstance().isLicensed("LOCATIONSHARE")) {
            String sharePositionTitle = activity.getString(R.string.position_share_title);
            addMenuItem(adapter, positionShareMenuId, sharePositionTitle, R.drawable.ic_menu_position_share);
        }

        if (activity.getResources().getBoolean(R.bool.enable_sendlocation)) {
            addMenuItem(adapter, sendLocationMenuId, activity.getString(R.string.send_location_title), R.drawable.ic_menu_send_location);
        }

        if(AdApiHelper.isAdV2Enabled(activity)){
            addMenuItem(adapter, favouritesAdMenuId, activity.getString(R.string.favourites_ad), R.drawable.ic_menu_ads_favourites);
        }

        // Map manager, settings, set origin and about are added with no condition, so even a fully
        // unlicensed build shows these four rows.
        addMenuItem(adapter, mapManagerMenuId, activity.getString(R.string.navigation_menu_map_manager), R.drawable.ic_menu_map_manager);
        // Whether OBU is used is read from a string resource compared case-insensitively with
        // "true", not from a boolean resource like the other flags.
        if(activity.getString(R.string.shouldUseOBU).equalsIgnoreCase("true")) {
            addMenuItem(adapter, obuMenuId, activity.getString(R.string.nexgen_erp), R.drawable.ic_nexgen_erp_white);
        }
        addMenuItem(adapter, settingsMenuId, activity.getString(R.string.settings_title), R.drawable.ic_menu_settings);
        addMenuItem(adapter, setOriginMenuId, activity.getString(R.string.set_origin_title), R.drawable.ic_menu_set_origin);
        addMenuItem(adapter, aboutMenuId, activity.getString(R.string.about_title), R.drawable.ic_menu_about);

        // This flag controls whether the row for shareGpsLog appears, and that method shares the
        // log/log file under the storage root.
        if(activity.getResources().getBoolean(R.bool.enable_save_gps_log_to_file)) {
            addMenuItem(adapter, shareLogMenuId, activity.getString(R.string.share_log), R.drawable.ic_action_share);
        }

        // The app-log row appears only when App.defaultFlag is set.
        if(App.defaultFlag) {
            addMenuItem(adapter, shareAppLogMenuId, activity.getString(R.string.share_app_log), R.drawable.ic_action_share);
        }

        // The adapter is notified once, after every row has been added, so the list redraws a
        // single time.
        adapter.notifyDataSetChanged();
    }

}
