/*
 * Holds process-wide static settings: the remote manifest and version addresses, runtime flags,
 * the signed-in user's name and token, and the classes other screens use as targets. Behaviour can
 * be changed by assigning these fields.
 */
package app.navigation;

import app.auth.LoginActivity;
import app.auth.SignUpFragment;
import com.norvetia.camera.CamDetailsDialogFragment;
import com.norvetia.camera.DefaultCameraImageLoader;
import navigation.ui.CamGroupedActivity_Mobile;
import navigation.ui.DashboardActivity;
import navigation.ui.IncidentActivity_Mob;
import navigation.ui.NavigationGpsPresenter;
import navigation.ui.SplashscreenActivity_Mobile;

public class AppConfig {
	public static String manifestUrl = "https://assets.vendor.example/android/com.example.navapp/v200/manifest";
	public static String versionUrl = "https://assets.vendor.example/sg/versioncode";

	/**
	 * layoutMode copies this value when the class is initialised; assigning versionCode later does
	 * not change layoutMode.
	 */
	public static int versionCode = 1;
	/**
	 * The layout variant the guidance fragments read; it is the versionCode flag (0 is the large
	 * layout) under the name they use.
	 */
	public static int layoutMode = versionCode;

	public static boolean debugMode = false;

	public static float mapZoom = 3.7f;

	public static boolean tracking = true;
	public static boolean offlineMode = false;

	public static boolean firstRun = false;
	public static boolean showHints = true;
	/**
	 * emptyValue is null, not an empty string.
	 */
	public static final String emptyValue = null;

	public static String userName = "";
	public static String userToken = "";


	/**
	 * The fields without final can be reassigned at runtime; FlipperScreen reads incidentActivity
	 * when its flipper is attached, so a change must happen before that to take effect.
	 */
	public static Class incidentActivity = IncidentActivity_Mob.class;
	public static final Class authActivity = SignUpFragment.class;
	public static final Class camGroupedActivity = CamGroupedActivity_Mobile.class;
	public static final Class cameraClass = CamDetailsDialogFragment.class;
	public static final Class gpsServiceClass = GpsServices.class;
	public static final Class mapActivity = NavigationGpsPresenter.class;

	public static final Class cameraActivityClass = DefaultCameraImageLoader.class;
	public static Class dashboardActivity = DashboardActivity.class;
	public static Class loginActivity = LoginActivity.class;
	public static Class splashActivity = SplashscreenActivity_Mobile.class;


}
