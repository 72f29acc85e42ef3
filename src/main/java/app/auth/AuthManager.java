/*
 * Keeps one shared sign-in manager that fetches a JSON configuration from the account server,
 * applies it to its fields and keeps credentials and that configuration in shared preferences. The
 * constructor loads the cached configuration first and then the stored credentials. If the cached
 * configuration marks the account activated, it starts a token refresh, which runs only when the
 * stored expiry date has passed. login and the refresh thread both pass server JSON to
 * applyConfig, which updates activation, messages, greeting, expiry and the static server token.
 * sendRequest passes its reply to parseStatus instead, which fills the nested AuthStatus.
 * clearSession resets all of this and writes the reset configuration back.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.TimeZone;

import org.json.JSONObject;
import org.lsposed.lsparanoid.DeobfuscatorHelper;

import com.norvetia.utils.logger.SdkLogger;
import app.navigation.AccountConfig;
import app.navigation.FormatUtils;
import app.navigation.StringRes;
import app.navigation.WebClient;
import strings.StringPool;

/**
 * Singleton that persists credentials, manages authorization state and
 * downloads the server-side configuration used by the app.
 */
public class AuthManager {
	/**
	 * Single shared instance, created on the first getInstance call and kept for the life of the
	 * process.
	 */
	private static AuthManager instance;
	public static final String keyAuthPrefix = DeobfuscatorHelper.getString(-9035283033737L, StringPool.chunks);
	private static final String keyUserPrefix = DeobfuscatorHelper.getString(-9078232706697L, StringPool.chunks);
	private static final String keyDeviceId = DeobfuscatorHelper.getString(-9151247150729L, StringPool.chunks);
	private static final String keyAppVersion = DeobfuscatorHelper.getString(-9292981071497L, StringPool.chunks);
	private static final String keyLocale = DeobfuscatorHelper.getString(-9383175384713L, StringPool.chunks);
	private static final String keyRegion = DeobfuscatorHelper.getString(-9559269043849L, StringPool.chunks);
	private static final String keyChannel = DeobfuscatorHelper.getString(-9765427474057L, StringPool.chunks);
	private static final String keyBuild = DeobfuscatorHelper.getString(-9808377147017L, StringPool.chunks);
	private static final String keyPlatform = DeobfuscatorHelper.getString(-9868506689161L, StringPool.chunks);
	private static final String keyFlavor = DeobfuscatorHelper.getString(-9941521133193L, StringPool.chunks);
	/**
	 * Static, so it is shared by every caller of buildHeaders; applyConfig overwrites it from the
	 * server reply and clearSession resets it.
	 */
	private static String serverToken = DeobfuscatorHelper.getString(-10083255053961L, StringPool.chunks);
	/**
	 * Static; applyConfig rebuilds it only when the reply carries the matching key, and
	 * clearSession resets it.
	 */
	private static String serverUrlFormat = DeobfuscatorHelper.getString(-10087550021257L, StringPool.chunks);
	/**
	 * Set only when a reply contains the nested object: it takes the nested field if present,
	 * otherwise a fixed pool string.
	 */
	public String extraInfo;
	/**
	 * Static and replaced on every getInstance call, so preference and resource lookups use the
	 * most recently passed context.
	 */
	private static Context appContext;
	private final String sessionKey = StringPool.get(-380923932297L);

	/**
	 * Filled only by parseStatus from sendRequest replies and exposed through getStatus.
	 */
	AuthStatus authStatus = new AuthStatus();
	private String email;
	private String password;
	/**
	 * Becomes true only when applyConfig reads the flag as true or finds the nested object; a
	 * config parse failure or clearSession makes it false.
	 */
	private boolean activated;
	private String greeting = StringPool.get(-488298114697L);
	/**
	 * Text that isExpired parses with a fixed pattern and time zone; replaced by applyConfig when
	 * the reply carries it.
	 */
	private String expiryDate = StringPool.get(-492593081993L);
	/**
	 * Last configuration text; saveConfig persists whatever is here, and the refresh thread stores
	 * its raw reply here before applying it.
	 */
	private String cachedConfig = StringPool.get(-496888049289L);
	private String statusMessage = StringPool.get(-501183016585L);
	private String secondaryToken;

	/**
	 * Used by the refresh thread in startBackgroundSync to read the greeting and to store the
	 * fetched reply before it is applied.
	 */
	static String getCachedConfig(AuthManager manager) {
		return manager.cachedConfig;
	}
	static String getGreeting(AuthManager manager) {
		return manager.greeting;
	}
	static void setCachedConfig(AuthManager manager, String value) {
		manager.cachedConfig = value;
	}
	/**
	 * Outcome of the last sendRequest; success stays false until a reply says otherwise, and
	 * parseStatus changes fields only through the static setters.
	 */
	public static class AuthStatus {
		private boolean success = false;
		private String token;
		private String message;

		static void setMessage(AuthStatus status, String msg) {
			status.message = msg;
		}
		static void setToken(AuthStatus status, String tok) {
			status.token = tok;
		}
		static void setSuccess(AuthStatus status, boolean success) {
			status.success = success;
		}

		public String getMessage() {
			return message;
		}

		public boolean isSuccess() {
			return success;
		}
	}

	/**
	 * Builds a new table on each call with three entries, one of them the current static
	 * serverToken, so headers built after applyConfig or clearSession carry the updated token.
	 */
	public static Hashtable<String, String> buildHeaders() {
		Hashtable<String,String> headers = new Hashtable<String,String>();
		String[] chunks = StringPool.chunks;
		headers.put(DeobfuscatorHelper.getString(-505477983881L, chunks), serverToken);
		headers.put(DeobfuscatorHelper.getString(-561312558729L, chunks), DeobfuscatorHelper.getString(-604262231689L, chunks));
		headers.put(DeobfuscatorHelper.getString(-677276675721L, chunks), DeobfuscatorHelper.getString(-737406217865L, chunks));
		return headers;
	}

	/**
	 * Three fixed pairs in a new table per call, so a caller can add entries without affecting
	 * other callers.
	 */
	public static Hashtable<String, String> buildFormParams() {
		Hashtable<String,String> headers = new Hashtable<String,String>();
		String[] chunks = StringPool.chunks;
		headers.put(DeobfuscatorHelper.getString(-1626464448137L, chunks), DeobfuscatorHelper.getString(-1686593990281L, chunks));
		headers.put(DeobfuscatorHelper.getString(-1892752420489L, chunks), DeobfuscatorHelper.getString(-1935702093449L, chunks));
		headers.put(DeobfuscatorHelper.getString(-2025896406665L, chunks), DeobfuscatorHelper.getString(-2086025948809L, chunks));
		return headers;
	}

	/**
	 * Two fixed pairs, also in a new table per call.
	 */
	public static Hashtable<String, String> buildQueryParams() {
		Hashtable<String,String> headers = new Hashtable<String,String>();
		String[] chunks = StringPool.chunks;
		headers.put(DeobfuscatorHelper.getString(-879140138633L, chunks), DeobfuscatorHelper.getString(-922089811593L, chunks));
		headers.put(DeobfuscatorHelper.getString(-995104255625L, chunks), DeobfuscatorHelper.getString(-1055233797769L, chunks));
		return headers;
	}

	/**
	 * The constructor runs only on the first call; later calls keep all loaded state but still
	 * replace the stored context, so a second activity calling this makes preference lookups use
	 * that activity.
	 */
	public static AuthManager getInstance(Context context) {
		if (instance == null) {
			instance = new AuthManager(context);
		}
		appContext = context;
		return instance;
	}

	/**
	 * Check whether the current time is past the stored expiry date.
	 */
	private boolean isExpired() {

		// Compares the current time with expiryDate parsed in a fixed pattern and time zone; any
		// failure, such as an empty or malformed date, is logged and ends in the return below.
		try {
			String[] chunks = StringPool.chunks;
			DateFormat tokenFormat = new SimpleDateFormat(DeobfuscatorHelper.getString(-7519159578249L, chunks));
			tokenFormat.setTimeZone(TimeZone.getTimeZone(DeobfuscatorHelper.getString(-7626533760649L, chunks)));
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(System.currentTimeMillis());
			return cal.getTime().after(tokenFormat.parse(expiryDate));
		} catch (Exception ex) {
			SdkLogger.logErrorWithThrowable(DeobfuscatorHelper.getString(-7643713629833L, StringPool.chunks), ex.getMessage(), ex);
		}
		// Reached only when parsing failed, so an unreadable expiry date counts as expired and
		// startBackgroundSync will refresh.
		return true;

	}

	/**
	 * Order matters: loadConfig sets activated from the cached JSON before the check below, and
	 * loadPrefs then restores the email and secondary token.
	 */
	private AuthManager(Context context) {
		appContext = context;
		loadConfig();
		loadPrefs();
		if (activated) {
			startBackgroundSync();
		}
	}

	/**
	 * Extract login details
	 */
	private void parseStatus(String info) {
		// A missing success key resets success to false, while a missing token or message key
		// leaves the earlier value in place; input that is not JSON goes to the catch.
		try {
			JSONObject result = new JSONObject(info);
			String[] chunks = StringPool.chunks;
			if(result.has(DeobfuscatorHelper.getString(-6007331090057L, chunks))) {
				AuthStatus.setSuccess(authStatus, result.getBoolean(DeobfuscatorHelper.getString(-6041690828425L, chunks)));
			} else {
				AuthStatus.setSuccess(authStatus, false);
			}
			if(result.has(DeobfuscatorHelper.getString(-6076050566793L, chunks))) {
				AuthStatus.setToken(authStatus, result.getString(DeobfuscatorHelper.getString(-6110410305161L, chunks)));
			}
			if(result.has(DeobfuscatorHelper.getString(-6144770043529L, chunks))) {
				AuthStatus.setMessage(authStatus, result.getString(DeobfuscatorHelper.getString(-6179129781897L, chunks)));
			}	

		} catch (Exception ex) {
			AuthStatus.setSuccess(authStatus, false);
			// Needs appContext, which getInstance has set before any instance exists.
			AuthStatus.setMessage(authStatus, appContext.getString(StringRes.statusParseError));
			SdkLogger.logErrorWithThrowable(DeobfuscatorHelper.getString(-6213489520265L, StringPool.chunks), ex.getMessage(), ex);
		}
	}

	/**
	 * Clear the current login information
	 */
	public void clearSession() {
		// Removes the two stored credential keys, then resets the in-memory fields, including the
		// static token and URL format.
		String[] chunks = StringPool.chunks;
		SharedPreferences authPrefs = appContext.getSharedPreferences(DeobfuscatorHelper.getString(-8416807743113L, chunks), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = authPrefs.edit();
		editor.remove(DeobfuscatorHelper.getString(-8524181925513L, chunks));
		editor.remove(DeobfuscatorHelper.getString(-8562836631177L, chunks));
		// apply writes in the background; the fields below are reset at once either way.
		editor.apply();

		statusMessage = DeobfuscatorHelper.getString(-8601491336841L, chunks);
		email = null;
		secondaryToken = null;
		cachedConfig = DeobfuscatorHelper.getString(-8605786304137L, chunks);
		activated = false;
		serverUrlFormat = DeobfuscatorHelper.getString(-8610081271433L, chunks);
		serverToken = DeobfuscatorHelper.getString(-8614376238729L, chunks);
		expiryDate = DeobfuscatorHelper.getString(-8618671206025L, chunks);
		password = DeobfuscatorHelper.getString(-8622966173321L, chunks);
		greeting = DeobfuscatorHelper.getString(-8627261140617L, chunks);
		// Persists the reset cachedConfig, so the next loadConfig starts from it instead of the
		// earlier server reply.
		saveConfig();
	}

	public String getToken() {
		return serverToken;
	}
	/**
	 * Both endpoints return fixed pool strings and do not depend on the applied configuration.
	 */
	public String getEndpointA() {
		return DeobfuscatorHelper.getString(-7695253237385L, StringPool.chunks);
	}
	public String getEndpointB() {
		return DeobfuscatorHelper.getString(-7768267681417L, StringPool.chunks);
	}
	public String getEmail() {
		return email;
	}
	public String getStatusMessage() {
		return statusMessage;
	}
	public AuthStatus getStatus() {
		return authStatus;
	}
	public boolean isActivated() {
		return activated;
	}

	/**
	 * Missing keys yield null for both the email and the secondary token.
	 */
	public void loadPrefs() {
		String[] chunks = StringPool.chunks;
		SharedPreferences authPrefs = appContext.getSharedPreferences(DeobfuscatorHelper.getString(-8631556107913L, chunks), Context.MODE_PRIVATE);
		email = authPrefs.getString(DeobfuscatorHelper.getString(-8738930290313L, chunks), null);
		secondaryToken = authPrefs.getString(DeobfuscatorHelper.getString(-8777584995977L, chunks), null);
	}
	/**
	 * Falls back to a fixed pool string when nothing is saved, and runs it through applyConfig
	 * like a server reply.
	 */
	public void loadConfig() {
		String[] chunks = StringPool.chunks;
		SharedPreferences configPrefs = appContext.getSharedPreferences(DeobfuscatorHelper.getString(-8064620424841L, chunks), Context.MODE_PRIVATE);
		cachedConfig = configPrefs.getString(DeobfuscatorHelper.getString(-8171994607241L, chunks), DeobfuscatorHelper.getString(-8219239247497L, chunks));
		applyConfig(cachedConfig);
	}

	/**
	 * Blocks on the network, so it must run off the main thread, as loginInBackground does. It
	 * posts four form fields, two fixed ones plus the email and password, then applies the reply.
	 * The reply is not saved here; only saveConfig writes it to preferences.
	 */
	public void login(String email, String password) {

		WebClient webClient = WebClient.getInstance();
		String url = AccountConfig.accountBaseUrl + StringPool.get(-3954336722569L);
		Hashtable<String, String> postParams = new Hashtable<String, String>();
		this.email = email;
		this.password = password;
		postParams.put(StringPool.get(-4014466264713L), StringPool.get(-4057415937673L));
		postParams.put(StringPool.get(-4130430381705L), StringPool.get(-4190559923849L));
		postParams.put(StringPool.get(-4332293844617L), this.email);
		postParams.put(StringPool.get(-4370948550281L), this.password);
		String cleanUrl = FormatUtils.encodeSpaces(url);
		WebClient.WebResponse rsp = new WebClient.WebResponse();
		webClient.postJsonResponse(rsp, cleanUrl, StringPool.get(-4409603255945L), postParams);
		// A failed request leaves a null or error text, which applyConfig below rejects.
		cachedConfig = rsp.responseText;
		applyConfig(cachedConfig);
		// Passing a null token replaces any stored secondary token.
		saveCredentials(this.email, null);
	}
	/**
	 * Signs in off the main thread; back on it, runs onActivated after a successful sign-in, then
	 * tells the callback the outcome.
	 */
	public void loginInBackground(final Activity activity, final String email, final String password,
			final Runnable onActivated, final LoginCallback callback) {
		// login runs on a new thread, and the outcome is read back through isActivated and
		// getStatusMessage after the result is posted to the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				login(email, password);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// onActivated runs before the callback, so the host's success work is done
						// before the callback reacts; the callback runs on failure as well.
						if (isActivated()) {
							onActivated.run();
						}
						callback.onLoginResult(isActivated(), getStatusMessage());
					}
				});
			}
		}).start();
	}

	/**
	 * Returns at once when no refresh path is configured. The thread is built first and started
	 * only if isExpired reports true on the calling thread.
	 */
	public void startBackgroundSync() {
		if (AccountConfig.refreshTokenPath.length() == 0) {
			return;
		}
		Thread bgBehavior = new Thread(new Runnable() {
			public void run() {
				WebClient webClient = WebClient.getInstance();
				String url = AccountConfig.accountBaseUrl + AccountConfig.refreshTokenPath;
				Hashtable<String, String> headers = new Hashtable<String, String>();
				String[] chunks = StringPool.chunks;
				headers.put(DeobfuscatorHelper.getString(-2966810249L, chunks), DeobfuscatorHelper.getString(-45916483209L, chunks));
				headers.put(DeobfuscatorHelper.getString(-118930927241L, chunks), DeobfuscatorHelper.getString(-179060469385L, chunks));
				// The current greeting is sent as a header value of the refresh request.
				headers.put(DeobfuscatorHelper.getString(-320794390153L, chunks), getGreeting(AuthManager.this));
				String cleanUrl = FormatUtils.encodeSpaces(url);
				// The raw reply is stored before parsing, so cachedConfig holds it even if
				// applyConfig then fails.
				setCachedConfig(AuthManager.this, webClient.getJsonText(cleanUrl, headers));
				applyConfig(getCachedConfig(AuthManager.this));
			}
		});
		if (isExpired())	bgBehavior.start();
	}

	/**
	 * Fills the pool URL template with six values in this order: firstArg, secondArg, thirdArg,
	 * loginTime, fifthArg, sixthArg. headerValue goes into the third header rather than the URL.
	 * The call blocks, updates authStatus through parseStatus and returns the raw reply text.
	 */
	public String sendRequest(String firstArg, String secondArg, String thirdArg, String loginTime, String headerValue, String fifthArg, String sixthArg) {
		
		WebClient webClient = WebClient.getInstance();
		String[] chunks = StringPool.chunks;
		String url = AccountConfig.accountBaseUrl + DeobfuscatorHelper.getString(-5264301747849L, chunks);
		String formattedUrl = FormatUtils.formatStringArray(url, new String[] { firstArg, secondArg, thirdArg, loginTime, fifthArg, sixthArg });
		Hashtable<String, String> headers = new Hashtable<String, String>();
		headers.put(DeobfuscatorHelper.getString(-5650848804489L, chunks), DeobfuscatorHelper.getString(-5693798477449L, chunks));
		headers.put(DeobfuscatorHelper.getString(-5766812921481L, chunks), DeobfuscatorHelper.getString(-5826942463625L, chunks));
		headers.put(DeobfuscatorHelper.getString(-5968676384393L, chunks), headerValue);
		String cleanUrl = FormatUtils.encodeSpaces(formattedUrl);
		String result = webClient.getJsonText(cleanUrl, headers);
		parseStatus(result);

		return result;
	}
	/**
	 * Writes both preference keys and updates the matching fields together, so memory and storage
	 * agree after the call.
	 */
	public void saveCredentials(String email, String token) {
		String[] chunks = StringPool.chunks;
		SharedPreferences authPrefs = appContext.getSharedPreferences(DeobfuscatorHelper.getString(-8232124149385L, chunks), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = authPrefs.edit();
		editor.putString(DeobfuscatorHelper.getString(-8339498331785L, chunks), email);
		editor.putString(DeobfuscatorHelper.getString(-8378153037449L, chunks), token);
		this.email = email;
		this.secondaryToken = token;
		editor.apply();
	}
	/**
	 * Persists only cachedConfig; credentials are kept separately by saveCredentials.
	 */
	public void saveConfig() {
		String[] chunks = StringPool.chunks;
		SharedPreferences configPrefs = appContext.getSharedPreferences(DeobfuscatorHelper.getString(-7910001602185L, chunks), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = configPrefs.edit();
		editor.putString(DeobfuscatorHelper.getString(-8017375784585L, chunks), cachedConfig);
		editor.apply();
	}

	/**
	 * Each key is applied only when present, so a partial reply merges into the current state. The
	 * nested-object check comes last: a reply with the activation flag false plus the nested
	 * object ends activated, and the nested token replaces a token set just above.
	 */
	public void applyConfig(String rsp) {
		try {
			JSONObject resultObject = new JSONObject(rsp);
			String[] chunks = StringPool.chunks;
			if (resultObject.has(DeobfuscatorHelper.getString(-3073868426889L, chunks))) {
				activated = resultObject.getBoolean(DeobfuscatorHelper.getString(-3108228165257L, chunks));
			}
			if (resultObject.has(DeobfuscatorHelper.getString(-3142587903625L, chunks))) {
				statusMessage = resultObject.getString(DeobfuscatorHelper.getString(-3176947641993L, chunks));
			}
			if (resultObject.has(DeobfuscatorHelper.getString(-3211307380361L, chunks))) {
				greeting = resultObject.getString(DeobfuscatorHelper.getString(-3271436922505L, chunks));
			}
			if (resultObject.has(DeobfuscatorHelper.getString(-3331566464649L, chunks))) {
				expiryDate = resultObject.getString(DeobfuscatorHelper.getString(-3378811104905L, chunks));
			}
			if (resultObject.has(DeobfuscatorHelper.getString(-3426055745161L, chunks))) {
				serverToken = resultObject.getString(DeobfuscatorHelper.getString(-3481890320009L, chunks));
			}
			if (resultObject.has(DeobfuscatorHelper.getString(-3537724894857L, chunks))) {
				// Inserts the reply value into a fixed pool format string.
				serverUrlFormat = String.format(DeobfuscatorHelper.getString(-3606444371593L, chunks), resultObject.getString(DeobfuscatorHelper.getString(-3649394044553L, chunks)));
			}
			if (resultObject.has(DeobfuscatorHelper.getString(-3718113521289L, chunks))) {
				JSONObject nested = resultObject.getJSONObject(DeobfuscatorHelper.getString(-3739588357769L, chunks));
				// getString throws if the nested object lacks this field, which sends the whole
				// call to the catch and leaves activated false.
				serverToken = FormatUtils.formatStringArray(DeobfuscatorHelper.getString(-3816897769097L, chunks), new String[] { nested.getString(DeobfuscatorHelper.getString(-3761063194249L, chunks)) });
				if (nested.has(DeobfuscatorHelper.getString(-3829782670985L, chunks))) {
					extraInfo = nested.getString(DeobfuscatorHelper.getString(-3864142409353L, chunks));
				} else {
					extraInfo = DeobfuscatorHelper.getString(-3898502147721L, chunks);
				}
				activated = true;
			}
			// Reached only after every key parsed; on failure, fields assigned before the
			// exception keep their new values but cachedConfig does not change.
			cachedConfig = rsp;
		} catch (Exception ex) {
			activated = false;
			statusMessage = appContext.getString(StringRes.configParseError);
			SdkLogger.logErrorWithThrowable(DeobfuscatorHelper.getString(-3902797115017L, StringPool.chunks), ex.getMessage(), ex);
		}
	}
}
