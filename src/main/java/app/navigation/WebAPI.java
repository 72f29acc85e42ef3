/*
 * Makes web-service calls for calendars, device activation, drive IDs, parking, favourite places,
 * fuel prices, connected search, traffic and speed upload. Most methods first check the feature's
 * licence or base URL through LicensingManager and return an empty or default result when it is
 * missing. They build a URL, fetch it through the shared WebClient with AuthManager headers or
 * query parameters, and parse the JSON with org.json or Gson. The calendar feed is cached in a
 * static field. The map from loadStaticParking is the input loadParkingGroups expects.
 */
package app.navigation;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.navigation.WebClient.WebResponse;
import app.auth.AuthManager;
import app.downloader.StoragePaths;
import qi.mnav.locale.LocaleManager;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingGroup;
import qi.mnav.util.NetworkUtils;
import com.norvetia.messages.provider.UriStringBuilder;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.TrafficIncidentVector;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRoute;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.pushnotification.StringUtils;
import com.norvetia.search.OnlinePoi;
import com.norvetia.search.OnlinePoiWithDetails;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import navigation.ui.FuelGroupParser;
import navigation.ui.FuelPriceByTypeParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebAPI {
	// one feed is shared for the whole session
	private static NotificationFeed calendarCache;
	/**
	 * Appended to the LOCALEVENTS base URL to list the user's calendars.
	 */
	private static final String CALENDAR = "/api/1.0/cpnd/my/calendars.json";

	private static final String POI_SYNC = "/api/1.0/favourite/places.json";
	private static final String PARAM_DEVICE_TOKEN = "device_token";
	private static final String PARAM_TIME = "time";

	/**
	 * Fetches the calendar list, then for each calendar fetches that day's events and adds them to
	 * the feed with parseItems. getString throws if "errors" is absent; org.json returns the text
	 * "null" for a JSON null, hence the string comparison. A real error value sets the loaded flag
	 * and skips fetching events.
	 */
	private void loadCalendars(NotificationFeed feed) throws UnsupportedEncodingException, JSONException {
		WebClient client = WebClient.getInstance();
		String url = FormatUtils.encodeSpaces(LicensingManager.getInstance().getBaseUrl("LOCALEVENTS") + CALENDAR);

		String response = client.getTextWithHeaders(url, AuthManager.buildHeaders());

		JSONObject json2 = new JSONObject(response);

		String errors = json2.getString("errors");

		if (errors != null && !errors.equals("null"))
			feed.setLoaded(true);
		else {
			feed.setLoaded(false);

			JSONObject json = new JSONObject(response);
			JSONArray array = json.getJSONArray("data");
			int arrayLength = array.length();
			// Clears the feed before the loop, so each load replaces the items rather than adding
			// to them.
			feed.getItems().clear();

			for (int i = 0; i < arrayLength; i++) {

				String calendarId = (String) array.get(i);
				// Keeps the text before the first '^', e.g. "abc^x" gives "abc"; an ID without '^'
				// makes substring throw out of this method.
				calendarId = calendarId.substring(0, calendarId.indexOf('^'));
				calendarId = URLEncoder.encode(calendarId, "ISO-8859-1");
				Date date = feed.markUpdated();

				// The pattern does not pad, so month 3, day 7 is written as "-3-7".
				String requestedDate = new SimpleDateFormat("y-M-d").format(date);
				url = ApiConfig.apiBaseUrl + FormatUtils.formatStringArray("/api/1.0/cpnd/cpnd_gcal_events.json?c=%s&selected_date=%s", new String[] { calendarId, requestedDate });

				response = client.getJsonText(FormatUtils.encodeSpaces(url), AuthManager.buildHeaders());

				// A failure to parse one calendar is logged and the remaining calendars are still
				// fetched.
				try {
					feed.parseItems(response);
				} catch (Exception e) {
					SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
				}
			}

		}
	}

	/**
	 * Builds one TrafficEvent per on-route incident, in list order.
	 */
	public TrafficEvent[] buildIncidents(Context context, TrafficIncident_OnRouteVector tpegList) throws JSONException {
		int size = (int) tpegList.size();
		TrafficEvent[] tpegData = new TrafficEvent[size];
		for (int i = 0; i < size; i++) {
			tpegData[i] = new TrafficEvent(context);
			tpegData[i].fromRoute(context, tpegList.get(i));
		}

		return tpegData;
	}

	/**
	 * Sends the device token as a header entry, not in the URL; the response is not read.
	 */
	public void deactivateDevice(String deviceToken) {
		WebClient client = WebClient.getInstance();
		String url = UriStringBuilder.concat(new StringBuilder(), ApiConfig.apiBaseUrl, "/api/1.0/user/update_my_device.json?is_active=false&device_type=1");

		Hashtable<String, String> map = AuthManager.buildHeaders();

		map.put(PARAM_DEVICE_TOKEN, deviceToken);
		client.getJsonText(FormatUtils.encodeSpaces(url), map);

	}

	/**
	 * Returns an empty string when GPSPROBE is unlicensed or the response fails isValidDriveId; an
	 * http URL is rewritten to https.
	 */
	public String fetchDriveId() {
		String driveId = "";
		if (!LicensingManager.getInstance().isLicensed("GPSPROBE"))
			return driveId;

		WebClient client = WebClient.getInstance();
		String driveIdUrl = FormatUtils.encodeSpaces(LicensingManager.getInstance().findLicense("GPSPROBE").findUrl("getdriveid_url").url);
		// try https
		if (driveIdUrl != null && driveIdUrl.contains("http://"))
			driveIdUrl = driveIdUrl.replace("http://", "https://");

		WebResponse httpResponse = new WebResponse();
		client.fetchResponse(httpResponse, driveIdUrl);
		driveId = isValidDriveId(httpResponse) ? httpResponse.responseText : "";
		if (TextUtils.isEmpty(driveId))
			driveId = "";
		SdkLogger.logDebug("DriveId" + ">>" + driveId);
		return driveId;
	}

	/**
	 * Copies rate data from the service list onto the Parking objects already in the map, matching
	 * by id, then groups every entry by zone. Unlicensed or a null response gives a group with
	 * empty fields. The order of parkingArray and of the zones follows the Hashtable's key
	 * iteration order.
	 */
	public ParkingGroup loadParkingGroups(Context context, Hashtable<Integer, Parking> hashtable) throws JSONException {

		final String LAST_BUILD_DATE = "last_build_date";
		final String DATA = "data";
		final String ID = "id";

		Vector<String> parkingParent = new Vector<String>();
		Hashtable<String, Vector<Parking>> parkingParentChildren = new Hashtable<String, Vector<Parking>>();
		Parking[] parkingArray = new Parking[] {};
		ParkingGroup pGroup = new ParkingGroup();

		if (!LicensingManager.getInstance().isLicensed("PARKINGRATES"))
			return pGroup;

		WebClient client = WebClient.getInstance();
		String jsonData = null;

		String parkingURI = LicensingManager.getInstance().findLicense("PARKINGRATES").findUrl("service_list_url").url;

		Uri uri = Uri.parse(parkingURI);
		// Appends the current time in milliseconds, so each request URL differs.
		uri = uri.buildUpon().appendQueryParameter(PARAM_TIME, String.valueOf(System.currentTimeMillis())).build();

		jsonData = client.getText(uri.toString());
		if (jsonData != null) {

			JSONObject json = new JSONObject(jsonData);
			String lastBuildDate = json.get(LAST_BUILD_DATE).toString();

			JSONArray jsonArray = json.getJSONArray(DATA);

			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jp = jsonArray.getJSONObject(i);
				int parkingId = jp.getInt(ID);
				// Service entries whose id is not in the map are ignored; no new Parking is
				// created.
				if (hashtable.containsKey(parkingId)) {
					(hashtable.get(parkingId)).setData(jp);
				}

			}
			int i = 0;
			// Includes every map entry, whether or not the service list updated it.
			parkingArray = new Parking[hashtable.size()];

			for (Integer key : hashtable.keySet()) {

				Parking p = hashtable.get(key);
				parkingArray[i++] = p;
				Vector<Parking> parkingList;
				String zone = p.getZone();
				// The first parking seen in a zone creates its list and adds the zone name to
				// parkingParent, so each zone appears once.
				if (parkingParentChildren.containsKey(zone)) {
					parkingList = parkingParentChildren.get(zone);
				} else {
					parkingList = new Vector<Parking>();
					parkingParentChildren.put(zone, parkingList);
					parkingParent.add(zone);
				}
				parkingList.add(p);
			}
		}

		pGroup.parkingParent = parkingParent;
		pGroup.parkingParentChildren = parkingParentChildren;
		pGroup.parkingArray = parkingArray;

		return pGroup;
	}

	/**
	 * Asks for a prediction at futureTime for one car park; each element of "data" is applied in
	 * turn, so the last one wins. Unlicensed or a null response returns the parking unchanged.
	 */
	public Parking updateParkingAvailability(Parking parking, long futureTime) throws JSONException {
		if (!LicensingManager.getInstance().isLicensed("PARKINGAVAILABILITY")) {
			return parking;
		}
		String baseUrl = LicensingManager.getInstance().getBaseUrl("PARKINGAVAILABILITY");

		final String PREDICTION_TIME = "prediction_time";
		Uri uri = Uri.parse(baseUrl + "/parking/v5/prediction");

		uri = uri.buildUpon().appendQueryParameter(PREDICTION_TIME, String.valueOf(futureTime)).appendQueryParameter("car_park_name", String.valueOf(parking.getId())).build();

		WebClient client = WebClient.getInstance();

		WebResponse response = new WebResponse();
		client.fetchResponseWithHeaders(response, uri.toString(), AuthManager.buildHeaders());
		String ret = response.responseText;
		JSONObject parkingUpdate = null;
		if (ret != null) {
			parkingUpdate = new JSONObject(ret);
			JSONArray jsonArray = parkingUpdate.getJSONArray("data");

			for (int i = 0; i < jsonArray.length(); i++) {

				JSONObject jp = jsonArray.getJSONObject(i);
				parking.setData(jp);

			}

		}
		return parking;
	}

	/**
	 * Requests predictions for all car parks in one call, with ids joined by commas, e.g. ids 12
	 * and 34 give "12,34". Each parking takes the first "data" element with its id. Parkings with
	 * no match are left unchanged.
	 */
	public List<Parking> updateParkingListAvailability(List<Parking> parking, long futureTime) throws JSONException {
		if (!LicensingManager.getInstance().isLicensed("PARKINGAVAILABILITY")) {
			return parking;
		}
		String baseUrl = LicensingManager.getInstance().getBaseUrl("PARKINGAVAILABILITY");

		baseUrl = StringUtils.concat(baseUrl, "/parking/v5/prediction");
		StringBuilder parkingIds = new StringBuilder();

		for (int i = 0; i < parking.size(); i++) {
			parkingIds.append(parking.get(i).getId());

			if (i != parking.size() - 1) // add comma separator if not last in
											// list
				parkingIds.append(",");
		}

		Uri uri = Uri.parse(baseUrl);

		uri = uri.buildUpon().appendQueryParameter("prediction_time", String.valueOf(futureTime)).appendQueryParameter("car_park_name", parkingIds.toString()).build();

		WebClient client = WebClient.getInstance();

		WebResponse response = new WebResponse();
		client.fetchResponseWithHeaders(response, uri.toString(), AuthManager.buildHeaders());
		String ret = response.responseText;
		JSONObject parkingUpdate = null;
		if (ret != null) {
			parkingUpdate = new JSONObject(ret);
			JSONArray jsonArray = parkingUpdate.getJSONArray("data");

			for (Parking pk : parking) {
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jp = jsonArray.getJSONObject(i);
					int id = jp.getInt("id");
					if (pk.id == id) {
						pk.setData(jp);
						break;
					}
				}
			}
		}

		return parking;
	}

	/**
	 * Loads a new feed when none is cached or loadRegardless is set. The new feed is cached before
	 * loading, so if loadCalendars throws, the partly filled feed stays cached.
	 */
	public NotificationFeed getCalendar(boolean loadRegardless) throws UnsupportedEncodingException, JSONException {
		NotificationFeed feed;

		if (calendarCache == null || loadRegardless) {
			feed = new NotificationFeed();
			calendarCache = feed;
			loadCalendars(feed);
		} else {
			feed = calendarCache;
		}
		return feed;
	}

	/**
	 * Returns null when the response is null; otherwise one PoiItem per "data" element, built from
	 * its "my_poi" object.
	 */
	public PoiItem[] fetchFavouritePois() throws JSONException {

		WebClient client = WebClient.getInstance();
		PoiItem[] poiArray = null;
		String responseText = "";
		String urlSuffix = FormatUtils.formatStringArray(POI_SYNC, new String[] { "" });
		String url = FormatUtils.encodeSpaces(LicensingManager.getInstance().getBaseUrl("POISYNC") + urlSuffix);

		responseText = client.getTextWithHeaders(url, AuthManager.buildHeaders());

		if (responseText != null) {

			JSONObject jsonObj = new JSONObject(responseText);
			JSONArray p = jsonObj.getJSONArray("data");
			poiArray = new PoiItem[p.length()];

			for (int i = 0; i < p.length(); i++) {
				JSONObject favPoi = p.getJSONObject(i);
				JSONObject poi = favPoi.getJSONObject("my_poi");
				poiArray[i] = new PoiItem(poi);
			}

		}
		return poiArray;
	}

	/**
	 * Does nothing without a FUELPRICES base URL; both parsers receive the same "data" array, the
	 * group parser first.
	 */
	public void fetchFuelPrices(FuelGroupParser gp, FuelPriceByTypeParser fip) throws JSONException {
		String baseUrl = LicensingManager.getInstance().getBaseUrl("FUELPRICES");

		if (TextUtils.isEmpty(baseUrl))
			return;

		WebClient client = WebClient.getInstance();

		baseUrl += "/api/1.0/feeds/fuel.json";

		Uri uri = Uri.parse(baseUrl);
		uri = uri.buildUpon().appendQueryParameter(PARAM_TIME, String.valueOf(System.currentTimeMillis())).build();

		String jsonData = client.getText(uri.toString());
		if (jsonData != null) {

			JSONObject json = new JSONObject(jsonData);

			JSONArray jsonArray = json.getJSONArray("data");

			gp.parseFuelGroups(jsonArray);

			fip.parseFuelsByType(jsonArray);
		}
	}

	/**
	 * Chooses a URL from the first line of mapsuse.norvetia under the maps folder, then fetches
	 * it. A missing file, 16 or a non-numeric line gives manifestUrl, and 32 gives emptyValue. Any
	 * other number, an empty line or a read error leaves the URL empty. A fetch failure is logged
	 * and returns "".
	 */
	public String readMapsUsage() {

		String urlToLoad = "";

		File emailFile = new File(StoragePaths.getRootFolder() + "/maps/", "mapsuse.norvetia");
		boolean fileExists = emailFile.exists();

		FileInputStream fis1;
		if (fileExists) {
			try {
				fis1 = new FileInputStream(emailFile);
				BufferedReader reader = new BufferedReader(new InputStreamReader(fis1));
				String content1 = reader.readLine();

				if (content1 != null && content1.length() > 0) {
					try {
						int number = Integer.parseInt(content1);
						if (number == 16)
							urlToLoad = AppConfig.manifestUrl;
						else if (number == 32)
							urlToLoad = AppConfig.emptyValue;

					} catch (NumberFormatException e) {
						urlToLoad = AppConfig.manifestUrl;
					}
				}

			} catch (IOException e) {
				SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
			}

		} else
			urlToLoad = AppConfig.manifestUrl;

		WebClient client = WebClient.getInstance();
		String toReturn = "";

		try {
			toReturn = client.fetchText(urlToLoad);
		} catch (Exception e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);

		}
		return toReturn;
	}

	/**
	 * Sends the query with the last known position as "latitude,longitude" and an empty body. The
	 * provider list and map identifier and version go in the parameter table. Returns null when
	 * there is no base URL, the response is empty or "data" is not an object. Otherwise Gson maps
	 * the results to OnlinePoi and each is converted with toPoi.
	 */
	public List<PoiItem> searchConnectedPois(Context context, String encodedQuery) {
		String baseUrl = LicensingManager.getInstance().getBaseUrl("CONNECTEDSEARCH");

		if (TextUtils.isEmpty(baseUrl))
			return null;

		LatLonBasic loc = navigation_system.GetLastKnownPosition();
		String location = loc.getLatitude() + "," + loc.getLongitude();

		WebClient client = WebClient.getInstance();

		baseUrl += "/places/federated/web_search";

		Uri uri = Uri.parse(baseUrl);

		uri = uri.buildUpon().appendQueryParameter("query", encodedQuery).appendQueryParameter("location", location).appendQueryParameter("language", "en").build();
		
		WebResponse response = new WebResponse();
		Hashtable<String, String> headers = AuthManager.buildQueryParams();

		headers.put("provider", "google,factual,foursquare,nominatim");
		headers.put("map_identifier", LocaleManager.getMapIdentifier(context));
		headers.put("map_version", LocaleManager.getMapVersion(context));

		client.postJsonResponse(response, uri.toString(), "", headers);

		String responseXml = response.responseText;

		if (TextUtils.isEmpty(responseXml))
			return null;

		JsonParser parser = new JsonParser();
		JsonObject resp = parser.parse(responseXml).getAsJsonObject();

		if (resp == null)
			return null;

		JsonObject json = resp.get("data").isJsonObject() ? resp.get("data").getAsJsonObject() : null;

		if (json == null)
			return null;

		JsonArray results = json.get("results").getAsJsonArray();

		Gson gson = new Gson();
		Type itemListType = new TypeToken<ArrayList<OnlinePoi>>() {
		}.getType();
		ArrayList<OnlinePoi> itemArrayList = gson.fromJson(results, itemListType);

		ArrayList<PoiItem> poiItems = new ArrayList<PoiItem>();
		for (OnlinePoi onlPoi : itemArrayList) {
			poiItems.add(onlPoi.toPoi());
		}

		return poiItems;
	}

	/**
	 * Requests details for one place from the place's own provider, lowercased. Returns null when
	 * there is no base URL, the response is empty or "data" has no "id". A Gson mapping error is
	 * swallowed and also gives null.
	 */
	public OnlinePoiWithDetails fetchPoiDetails(Context context, OnlinePoi poi) {
		String baseUrl = LicensingManager.getInstance().getBaseUrl("CONNECTEDSEARCH");

		if (TextUtils.isEmpty(baseUrl))
			return null;

		LatLonBasic loc = navigation_system.GetLastKnownPosition();

		WebClient client = WebClient.getInstance();

		baseUrl += "/places/federated/web_search_details_v3";

		Uri uri = Uri.parse(baseUrl);

		uri = uri.buildUpon().appendQueryParameter("id", poi.getId())
				.appendQueryParameter("language", "en").build();

		WebResponse response = new WebResponse();
		Hashtable<String, String> headers = AuthManager.buildQueryParams();

		headers.put("provider", poi.getProvider().toLowerCase());
		headers.put("map_identifier", LocaleManager.getMapIdentifier(context));
		headers.put("map_version", LocaleManager.getMapVersion(context));

		client.postJsonResponse(response, uri.toString(), "", headers);

		String responseJson = response.responseText;

		if (TextUtils.isEmpty(responseJson))
			return null;

		JsonParser parser = new JsonParser();
		JsonObject resp = parser.parse(responseJson).getAsJsonObject();

		JsonObject json = resp.getAsJsonObject("data");

		OnlinePoiWithDetails poi2 = null;
		if (!json.has("id"))
			return null;

		Gson gson = new Gson();
		try {
			poi2 = gson.fromJson(json, OnlinePoiWithDetails.class);
		} catch (Exception e) {
		}

		return poi2;
	}

	/**
	 * Builds a map of Parking keyed by id from the static feed; each Parking gets the feed's
	 * last_build_date, and a repeated id keeps the last entry. Unlicensed or a null response gives
	 * an empty map.
	 */
	public Hashtable<Integer, Parking> loadStaticParking(Context context) throws JSONException {

		final String LAST_BUILD_DATE = "last_build_date";
		final String DATA = "data";

		Hashtable<Integer, Parking> hashtable = new Hashtable<Integer, Parking>();
		if (!LicensingManager.getInstance().isLicensed("PARKINGRATES"))
			return hashtable;

		WebClient client = WebClient.getInstance();
		String jsonData = null;

		String parkingURI = LicensingManager.getInstance().findLicense("PARKINGRATES").findUrl("parking_static").url;

		Uri uri = Uri.parse(parkingURI);
		uri = uri.buildUpon().appendQueryParameter(PARAM_TIME, String.valueOf(System.currentTimeMillis())).build();

		jsonData = client.getText(uri.toString());
		if (jsonData != null) {

			JSONObject json = new JSONObject(jsonData);
			String lastBuildDate = json.get(LAST_BUILD_DATE).toString();

			JSONArray jsonArray = json.getJSONArray(DATA);

			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jp = jsonArray.getJSONObject(i);
				Parking p = new Parking(jp, lastBuildDate);
				hashtable.put(p.getId(), p);

			}
		}
		return hashtable;
	}

	/**
	 * Returns an empty array when offline. Otherwise it wraps each incident from navigation_system
	 * in a TrafficIncident_OnRoute and converts it. An exception partway is logged, and the array
	 * is returned with the remaining slots null.
	 */
	public TrafficEvent[] fetchTrafficIncidents(Context context) {
		TrafficEvent[] tpegData = new TrafficEvent[0];

		if (!NetworkUtils.isOnline(context)) {
			return tpegData;
		}

		try {
			WebClient client = WebClient.getInstance();
			TrafficIncidentVector tpegList = navigation_system.getTpegInfo();

			int size = (int) tpegList.size();
			tpegData = new TrafficEvent[size];
			for (int i = 0; i < size; i++) {
				TrafficIncident_OnRoute inc = new TrafficIncident_OnRoute();
				inc.setT_Event(tpegList.get(i));
				tpegData[i] = new TrafficEvent(context);
				tpegData[i].fromRoute(context, inc);
			}

		} catch (Exception e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
		return tpegData;
	}

	public TrafficIncident_OnRouteVector getTpegAlongRoute() {
		WebClient client = WebClient.getInstance();
		return navigation_system.getTpegAlongRouteInfo();

	}

	/**
	 * Returns the trimmed text at versionUrl, or "" if the fetch fails.
	 */
	public String fetchStoredValue() {
		String response = "";
		WebClient client = WebClient.getInstance();
		String url = AppConfig.versionUrl;
		try {
			response = client.fetchText(url);
			response = response.trim();
		} catch (Exception e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
		return response;
	}

	/**
	 * Valid only when the request succeeded and the text is exactly 22 or 24 lowercase letters or
	 * digits; "abc" or any uppercase letter fails.
	 */
	public boolean isValidDriveId(WebResponse response) {
		boolean valid = response.success;
		if (response.success) {
			Pattern p22 = Pattern.compile("^[a-z0-9]{22}$");
			Matcher m22 = p22.matcher(response.responseText);
			boolean result22 = m22.matches();

			Pattern p24 = Pattern.compile("^[a-z0-9]{24}$");
			Matcher m24 = p24.matcher(response.responseText);
			boolean result24 = m24.matches();

			valid = (result22 || result24);
		}
		return valid;
	}

	/**
	 * Posts with the device id as a query parameter. Returns true only for a successful response
	 * whose "status" is "OK" in any case; a malformed body is logged and gives false.
	 */
	public boolean registerDevice(Context pContext, String pDeviceId) {
		boolean isDeviceRegistered = false;

		Uri uri = Uri.parse(AccountConfig.accountBaseUrl + "/api/redemption/and/register");
		uri = uri.buildUpon().appendQueryParameter("device_id", pDeviceId).build();
		String url = uri.toString();

		WebClient client = WebClient.getInstance();
		Hashtable<String, String> params = AuthManager.buildQueryParams();
		WebResponse response = new WebResponse();
		try {
			client.postJsonResponse(response, url, "", params);

			if (response.success) {
				JSONObject json = new JSONObject(response.responseText);
				if (json.has("status") && json.getString("status").equalsIgnoreCase("OK"))
					isDeviceRegistered = true;
			}
		} catch (JSONException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}

		return isDeviceRegistered;
	}

	public void activateDevice(String deviceToken) {
		WebClient client = WebClient.getInstance();
		String url = UriStringBuilder.concat(new StringBuilder(), ApiConfig.apiBaseUrl, "/api/1.0/user/update_my_device.json?is_active=true&device_type=1");

		Hashtable<String, String> map = AuthManager.buildHeaders();

		map.put(PARAM_DEVICE_TOKEN, deviceToken);
		client.getJsonText(FormatUtils.encodeSpaces(url), map);
	}

	/**
	 * Returns 0 when GPSPROBE is unlicensed or the response is empty. A non-numeric response makes
	 * parseInt throw out of this method.
	 */
	public int uploadSpeed(byte[] bytes) {
		int responseByte = 0;
		if (!LicensingManager.getInstance().isLicensed("GPSPROBE"))
			return responseByte;

		String speedUrl = LicensingManager.getInstance().findLicense("GPSPROBE").findUrl("uploadspeed_url").url;
		WebClient client = WebClient.getInstance();
		speedUrl = FormatUtils.encodeSpaces(speedUrl);

		if (speedUrl != null && speedUrl.contains("http://"))
			speedUrl = speedUrl.replace("http://", "https://");

		String data = client.postProtobuf(bytes, speedUrl);
		if (TextUtils.isEmpty(data))
			data = "0";

		int speed = Integer.parseInt(data);

		return speed;
	}
}
