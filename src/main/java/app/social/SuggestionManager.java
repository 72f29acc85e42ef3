/*
 * Picks the next suggestion to show and reports it to a SuggestionListener. When a resource
 * enables it, a rate or share prompt from ShareCounter takes priority. Otherwise a persisted
 * counter, taken modulo the array length, indexes a string array of SuggestionType names. An entry
 * that a resource flag disables or that is not licensed is dismissed, which advances the counter,
 * and the request is retried. initialize must run first, because every path reads the stored
 * context. notifyOfflineSuggestion offers UseOffline directly, outside this rotation.
 */
package app.social;

import android.content.Context;
import android.content.res.Resources;

import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.UserPrefs;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.ArrayRes;
import app.navigation.BoolRes;
import app.navigation.UpdateReceiverInternet;
import app.auth.AuthManager;

/**
 * Suggestions
 */
public class SuggestionManager {
	/**
	 * Null until initialize runs; decideSuggestion returns silently while it is null.
	 */
	SuggestionListener listener;

	/**
	 * Constant names must exactly match the entries of the suggestions array, because valueOf
	 * parses them.
	 */
	public enum SuggestionType {
		ShareApp,
		RateApp,
		IncidentsList,
		CameraList,
		ParkingList,
		FuelList,
		CalendarList,
		SysSettings,
		Accounts,
		PositionShareApp,
		UpgradeMaps,
		UseOffline,
		Gamification,
		Referral,
		ReportIncident,
		POISync;
	};

	public interface SuggestionActionListener {
		public void onSuggestionSkipped(SuggestionType suggestion);
		public void onSuggestionAccepted(SuggestionType suggestion);
	};

	private boolean shouldSuggest = true;
	private Context context;
	/**
	 * Counts the nested requestSuggestion calls now on the stack, which bounds the skip recursion.
	 */
	private int requestDepth = 0;

	private void decideSuggestion() {
		SdkLogger.logErrorWithTag("SuggestionsExtra", "Suggestion: Decide: " + shouldSuggest);

		if (listener == null || !shouldSuggest) {
			return;
		}

		Resources resources = context.getResources();
		// These two checks come before the rotation and do not advance the counter.
		if (resources.getBoolean(BoolRes.rateShareSuggestionsEnabled)) {
			if (ShareCounter.shouldShowRateDialog(context)) {
				listener.onSuggestionDecided(shouldSuggest, SuggestionType.RateApp);
				return;
			}
			else
				if (ShareCounter.isShareLimitReached(context)) {
					listener.onSuggestionDecided(shouldSuggest, SuggestionType.ShareApp);
					return;
				}
		}

		String[] suggestions = resources.getStringArray(ArrayRes.suggestions);
		int size = suggestions.length;
		// Example with three entries, all skipped: the calls at depths 1, 2 and 3 each skip and
		// recurse, and at depth 4, which exceeds 3, the call returns. The counter has then
		// advanced three times, back to where it started.
		if (size <= 0 || requestDepth > size) {
			return;
		}
		int nextSuggestion = ShareCounter.getSuggestionCount(context);
		// A counter of 7 with five entries picks index 2; an entry that is not a constant name
		// makes valueOf throw IllegalArgumentException.
		SuggestionType type = SuggestionType.valueOf(suggestions[(nextSuggestion % size)]);
		SdkLogger.logErrorWithTag("SuggestionsExtra", "Suggestion: nextSuggestion: "
				+ nextSuggestion + ", Size:" + size + ", Suggestion:" + type);
		switch (type) {
			case UpgradeMaps: {
				// the map upgrade is always skipped here
				dismissSuggestion();
				// Skipping bumps the counter and recurses; if every entry is skipped the recursion
				// stops after one pass over the array.
				requestSuggestion();
			}
			break;

			case UseOffline: {
				// skip if offline use has been disabled
				if (!resources.getBoolean(BoolRes.useOfflineEnabled)) {
					dismissSuggestion();
					requestSuggestion();
				}
				else {
					// Either activation or an earlier login counts as logged in.
					boolean isLoggedIn = AuthManager.getInstance(context).isActivated()
							|| new UserPrefs(context).hasLoggedInOnce();
					if (isLoggedIn) {
						// Skip if the user is activated or has logged in before
						dismissSuggestion();
						requestSuggestion();
					}
					else {
						listener.onSuggestionDecided(shouldSuggest, SuggestionType.UseOffline);
					}
				}
			}
			break;

			// ShareApp taken from the array is always skipped; it is reported only through the
			// share-limit check above.
			case ShareApp: {
				dismissSuggestion();
				requestSuggestion();
			}
			break;

			// RateApp taken from the array reports nothing and leaves the counter unchanged, so
			// the same entry is chosen on the next request.
			case RateApp: {

			}
			break;

			case IncidentsList: {// skip if traffic incidents is not licensed
				if (!LicensingManager.getInstance().isLicensed("TRAFFICINCIDENTS")) {
					dismissSuggestion();
					requestSuggestion();
				}
				else {
					listener.onSuggestionDecided(shouldSuggest, SuggestionType.IncidentsList);
				}
			}
			break;

			case CameraList: {// skip if traffic camera has been disabled or is
							  // not licensed
				boolean erase = resources.getBoolean(BoolRes.trafficCameraEnabled);
				if (!erase || !LicensingManager.getInstance().isLicensed("TRAFFICCAMERA")) {
					dismissSuggestion();
					requestSuggestion();
				}
				else {
					listener.onSuggestionDecided(shouldSuggest, SuggestionType.CameraList);
				}
			}
			break;

			case FuelList: {// skip if fuel price has been disabled or is not
							// licensed
				boolean erase = resources.getBoolean(BoolRes.fuelPricesEnabled);
				if (!erase || !LicensingManager.getInstance().isLicensed("FUELPRICES")) {
					dismissSuggestion();
					requestSuggestion();
				}
				else {
					listener.onSuggestionDecided(shouldSuggest, SuggestionType.FuelList);
				}
			}
			break;

			case ParkingList: {// skip if parking rates has been disabled or is
							   // not licensed
				boolean erase = resources.getBoolean(BoolRes.parkingRatesEnabled);
				if (!erase || !LicensingManager.getInstance().isLicensed("PARKINGRATES")) {
					dismissSuggestion();
					requestSuggestion();
				}
				else {
					listener.onSuggestionDecided(shouldSuggest, SuggestionType.ParkingList);
				}
			}
			break;

			// Reported without any flag or licence check.
			case SysSettings: {
				listener.onSuggestionDecided(shouldSuggest, SuggestionType.SysSettings);
			}
			break;

			case CalendarList: {// skip if calendar has been disabled
				boolean check = resources.getBoolean(BoolRes.calendarEnabled);
				if (!check) {
					dismissSuggestion();
					requestSuggestion();
				}
				else {
					listener.onSuggestionDecided(shouldSuggest, SuggestionType.CalendarList);
				}
			}
			break;

			case Accounts: {// skip if accounts has been disabled
				boolean check = resources.getBoolean(BoolRes.accountsEnabled);
				if (!check) {
					dismissSuggestion();
					requestSuggestion();
				}
				else {
					listener.onSuggestionDecided(shouldSuggest, SuggestionType.Accounts);
				}
			}
			break;

			case PositionShareApp: {// skip if location sharing has been disabled
									// or is not licensed
				boolean check = resources.getBoolean(BoolRes.locationShareEnabled);
				if (!check || !LicensingManager.getInstance().isLicensed("LOCATIONSHARE")) {
					dismissSuggestion();
					requestSuggestion();
				}
				else {
					listener.onSuggestionDecided(shouldSuggest, SuggestionType.PositionShareApp);
				}
			}
			break;

			case Gamification: {// skip if gamification has been disabled
				boolean erase = resources.getBoolean(BoolRes.gamificationEnabled);
				if (!erase) {
					dismissSuggestion();
					requestSuggestion();
				}
				else {
					listener.onSuggestionDecided(shouldSuggest, SuggestionType.Gamification);
				}
			}
			break;

			case Referral: {// skip if referral has been disabled
				boolean erase = resources.getBoolean(BoolRes.referralEnabled);
				if (!erase) {
					dismissSuggestion();
					requestSuggestion();
				}
				else {
					listener.onSuggestionDecided(shouldSuggest, SuggestionType.Referral);
				}
			}
			break;

			case ReportIncident: {// skip if report incidents has been disabled
								  // or not licensed
				boolean erase = resources.getBoolean(BoolRes.reportIncidentEnabled);
				if (!erase || !LicensingManager.getInstance().isLicensed("CROWDSOURCEDINCIDENTS")) {
					dismissSuggestion();
					requestSuggestion();
				}
				else {
					listener.onSuggestionDecided(shouldSuggest, SuggestionType.ReportIncident);
				}
			}
			break;

			case POISync: {// skip if POI sync has been disabled
						   // or not licensed
				boolean erase = resources.getBoolean(BoolRes.poiSyncEnabled);
				if (!erase || !LicensingManager.getInstance().isLicensed("POISYNC")) {
					dismissSuggestion();
					requestSuggestion();
				}
				else {
					listener.onSuggestionDecided(shouldSuggest, SuggestionType.POISync);
				}
			}
			break;

		default:
			break;
		}
	}

	public void requestSuggestion() {
		// The finally block keeps the depth balanced even when decideSuggestion throws, so later
		// requests are not cut short.
		requestDepth++;
		try {
			decideSuggestion();
		}
		finally {
			requestDepth--;
		}
	}

	public void dismissSuggestion() {
		// Advancing the stored counter moves the next request on to the following array entry.
		ShareCounter.incrementSuggestionCount(context);
	}

	/**
	 * Handles only UseOffline, and reports it only when the feature is enabled, no network is
	 * connected and the user has never been activated or logged in; the counter is left untouched.
	 */
	public void notifyOfflineSuggestion(SuggestionType type) {
		switch (type) {

			case UseOffline: {
				if (context.getResources().getBoolean(BoolRes.useOfflineEnabled)) {
					boolean hasNetwork = UpdateReceiverInternet.isNetworkConnected(context);
					boolean loggedInOnce = AuthManager.getInstance(context).isActivated()
							|| new UserPrefs(context).hasLoggedInOnce();
					if (!hasNetwork && !loggedInOnce) {
						listener.onSuggestionDecided(shouldSuggest, SuggestionType.UseOffline);
					}
				}
			}
			break;

		default:
			break;
		}
	}

	public void initialize(Context context, SuggestionListener listener) {
		this.listener = listener;
		this.context = context;
		// Resets the flag each time the manager is bound to a listener.
		shouldSuggest = true;
	}
}
