/*
 * Application subclass whose onCreate prepares process-wide services in a fixed order: app
 * context, Stetho inspection, the map engine, logging, broadcast receivers, navigation settings
 * and voice language, then OBU initialisation when it is enabled. OBU results go to an optional
 * InitializationCallback and dismiss any dialog shown through showProgressDialog. The receivers
 * are kept in fields so that onTerminate can unregister them while it also cancels map work, stops
 * the GPS service and disconnects the OBU.
 */
package sg.qi.norvetia;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import com.facebook.stetho.Stetho;
import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.NorvetiaNativeLogger;
import com.norvetia.utils.logger.SdkLogger;
import com.norvetia.utils.obu_data.callbacks.OBUInitCallback;
import com.norvetia.utils.obu_data.enums.OBUErrorCodes;
import com.google.gson.Gson;

import java.io.File;

import org.lsposed.lsparanoid.a_2;

import app.navigation.AppConfig;
import app.navigation.DownloadTask;
import app.navigation.MapApp;
import app.navigation.VoiceSettings;
import app.downloader.DownloadFinishReceiver;
import navigation.ui.IncidentActivity_Mob;

import sg.qi.norvetia.activities.AppLauncherActivity;
import sg.qi.norvetia.activities.InitializationCallback;
import sg.qi.norvetia.activities.MergeDashboardActivity;
import sg.qi.norvetia.activities.SignInSignUpActivity;
import sg.elterio.norvetia.utils.AppContext;
import sg.elterio.norvetia.utils.MapUpdateNotificationBR;
import sg.elterio.norvetia.utils.MapUpdateNotificationTapBR;
import sg.elterio.norvetia.utils.ObuManager;
import sg.qi.norvetia.utils.logger.AppLogger2;
import sg.qi.norvetia.voiceDownloader.VoiceDownloadFinishReceiver;

public class App extends Application {
    private static App instance;
    private String cachedRootFolder = null;
    public static Boolean defaultFlag = Boolean.FALSE;
    /**
     * Stays null until showProgressDialog runs, so both OBU callbacks check it before dismissing.
     */
    public ProgressDialog progressDialog = null;
    private VoiceDownloadFinishReceiver voiceDownloadReceiver;
    private MapUpdateNotificationBR mapUpdateReceiver;
    private MapUpdateNotificationTapBR mapUpdateTapReceiver;

    /**
     * Tells AppConfig which activity classes serve as the dashboard, sign-in and incident screens;
     * this runs first inside configureNavigation.
     */
    private void configureRouteActivities() {


        AppConfig.dashboardActivity = MergeDashboardActivity.class;
        AppConfig.loginActivity = SignInSignUpActivity.class;
        AppConfig.incidentActivity = IncidentActivity_Mob.class;

    }

    private void configureNavigation() {

        configureRouteActivities();

        AppConfig.tracking = false;
        AppConfig.userName = a_2.a(-8310082698962L);
        AppConfig.userToken = a_2.a(-8383097142994L);
        AppConfig.manifestUrl = a_2.a(-8524831063762L);
        AppConfig.mapZoom = 9.0f;
        AppConfig.splashActivity = AppLauncherActivity.class;

        AppConfig.showHints = false;

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed in attachBaseContext, before onCreate, so classes outside the
        // primary dex can be loaded once onCreate starts.
        MultiDex.install(App.this);
    }

    /**
     * The null checks skip receivers that were never created, since unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private void unregisterReceivers(){
        if (downloadFinishReceiver != null)
            unregisterReceiver(downloadFinishReceiver);

        if(voiceDownloadReceiver != null)
            unregisterReceiver(voiceDownloadReceiver);

        if(mapUpdateReceiver != null)
            unregisterReceiver(mapUpdateReceiver);

        if(mapUpdateTapReceiver != null)
            unregisterReceiver(mapUpdateTapReceiver);
    }

    /**
     * Each receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from other apps never
     * reach it, and each is stored in a field for unregisterReceivers.
     */
    private void registerReceivers(){

        /**
         * Voice Downloader
         */
        voiceDownloadReceiver = new VoiceDownloadFinishReceiver();
        IntentFilter voiceFilter = new IntentFilter();
        voiceFilter.addAction(a_2.a(-7360894926546L));
        voiceFilter.addAction(a_2.a(-7532693618386L));
        voiceFilter.addAction(a_2.a(-7708787277522L));
        ContextCompat.registerReceiver(this,
                voiceDownloadReceiver, voiceFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        mapUpdateReceiver = new MapUpdateNotificationBR();
        IntentFilter updateFilter = new IntentFilter();
        updateFilter.addAction(a_2.a(-7884880936658L));
        ContextCompat.registerReceiver(this,
                mapUpdateReceiver, updateFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        mapUpdateTapReceiver = new MapUpdateNotificationTapBR();
        IntentFilter updateTapFilter = new IntentFilter();
        updateTapFilter.addAction(a_2.a(-7983665184466L));
        ContextCompat.registerReceiver(this,
                mapUpdateTapReceiver, updateTapFilter, ContextCompat.RECEIVER_NOT_EXPORTED);


        /**
         * Map Downloader
         */
        IntentFilter filter = new IntentFilter();
        filter.addAction(a_2.a(-8039499759314L));
        // These three actions come from string resources, so senders must use the same resource
        // strings for DownloadFinishReceiver to receive them.
        filter.addAction(getString(R.string.action_untar_finish));
        filter.addAction(getString(R.string.action_skip_download));
        filter.addAction(getString(R.string.action_untar_failed));
        downloadFinishReceiver = new DownloadFinishReceiver();
        ContextCompat.registerReceiver(this,
                downloadFinishReceiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        DownloadTask.PACKAGE_NAME = a_2.a(-8211298451154L);
    }

    private DownloadFinishReceiver downloadFinishReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.Companion.getInstance().init(this);

        Stetho.initialize(Stetho.newInitializerBuilder(this)
                .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                .build());

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // configureNavigation runs after registerReceivers, so AppConfig's activity and account
        // fields are still unset while MapApp.init, the logger and the receivers are set up.
        MapApp.init(this);
        initNativeLogger();
        registerReceivers();

        configureNavigation();

        // Sets the default voice language.
        VoiceSettings.setLanguage(this, 99, sharedPreferences.getString(a_2.a(-6888448523986L), a_2.a(-6952873033426L)));

        // At launch, OBU setup needs two things: the shouldUseOBU resource must match a fixed
        // value, ignoring case, and Bluetooth must be available. It passes a null callback, so
        // only a progress dialog, if one is shown, sees the outcome; other callers can run initObu
        // later with their own callback.
        if (getString(R.string.shouldUseOBU).equalsIgnoreCase(a_2.a(-7004412640978L)) && ObuManager.INSTANCE.isBluetoothAvailable()) {
            initObu(null);
        }


    }

    /**
     * callback may be null. Either outcome dismisses a shown progress dialog before reporting true
     * or false, and a failure also stores its error code in obuErrorCode.
     */
    public void initObu(InitializationCallback callback) {
        ObuManager.INSTANCE.initialize(this, new OBUInitCallback() {
            @Override
            public void onOBUInitializationError(OBUErrorCodes error) {
                SdkLogger.logInfoWithTag(a_2.a(-8748169363154L), new Gson().toJson(error));
                obuErrorCode = error;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (callback != null) {
                    callback.onInitializationResult(false);
                }
            }

            @Override
            public void onObuInitializationSuccess() {
                SdkLogger.logInfoWithTag(a_2.a(-8662270017234L), a_2.a(-8726694526674L));
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (callback != null) {
                    callback.onInitializationResult(true);
                }
            }
        });
    }

    public void initNativeLogger() {
        final Context context = getApplicationContext();
        SdkLogger.initialize(new AppLogger2(context), context);
        // For an external files dir of /d/files and a root_folder_name of nav, rootFolder is
        // /d/files/nav/ followed by one more path segment.
        String rootFolder = context.getExternalFilesDir(null).toString() + File.separator + context.getResources().getString(R.string.root_folder_name) + File.separator + a_2.a(-7025887477458L);
        NorvetiaNativeLogger.GetInstance().Initialize(rootFolder);
        NorvetiaNativeLogger.GetInstance().WriteAppLog(a_2.a(-7047362313938L));
    }
    private OBUErrorCodes obuErrorCode;

    /**
     * Creates a new dialog on the given context that outside touches cannot dismiss; initObu's
     * callbacks dismiss it.
     */
    public void showProgressDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(a_2.a(-7274995580626L));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /*
     * If App getting terminate.
     * Then all the callback and notification we register will remove here
     * */
    @Override
    public void onTerminate() {
        // Cleanup runs before super.onTerminate: map searches, callbacks and downloads are stopped
        // first, then the receivers are unregistered, then the GPS service is stopped and the OBU
        // disconnected.
        SdkLogger.logDebugWithTag(a_2.a(-8529126031058L), a_2.a(-8584960605906L));
        MapApp.cancelSearches();
        MapApp.clearPrimaryCallbacks();
        MapApp.clearSecondaryCallbacks();
        MapApp.cancelDownloads();
        unregisterReceivers();

        stopService(new Intent(App.this, AppConfig.gpsServiceClass));
        ObuManager.INSTANCE.disconnect();

        super.onTerminate();
    }
}
