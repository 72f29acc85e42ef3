/*
 * An abstract screen that lists traffic incidents. A subclass fills in initializers, and onCreate
 * then creates a LoadingController with this activity as its ResponseHandler and starts request
 * type 0. makeRequest fetches incidents from the web API into the incidents field. handleResponse
 * reads that field and shows either the sorted list or a message saying why nothing is listed. The
 * activity listens for network changes only between onResume and onPause, and a finished TPEG
 * download starts the request again.
 */
package navigation.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvetia.LoadingDialog;
import com.norvetia.navigation.jni.wrap.CQMapInfo;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import app.navigation.AnimRes;
import app.navigation.AppConfig;
import app.navigation.ArrayRes;
import app.navigation.BoolRes;
import app.navigation.LoadingController;
import app.navigation.NetworkNotifier;
import app.navigation.ResIdsB;
import app.navigation.ResponseHandler;
import app.navigation.StringRes;
import app.navigation.TrafficEvent;
import app.navigation.UpdateReceiverInternet;
import app.navigation.ViewIds;
import app.navigation.WebAPI;
import qi.mnav.locale.LocaleManager;
import qi.mnav.util.NetworkUtils;

public abstract class IncidentActivity extends QiActivity implements ResponseHandler {

	IncidentExpandableList adapter;
	private TrafficEvent[]incidents;
	LinearLayout listContainer;
	RelativeLayout noIncidentsLayout;
	TextView messageText;
	LinearLayout dashboardLayout;
	protected LoadingController requestHelper;
	LoadingDialog progressDialog;
	Context context;
    /**
     * One message per country, indexed by the country's position in the countries array; positions
     * 1 and 2 share one message.
     */
    final int[] messageIds =new int[5];
	private final int defaultSortMode=1;
	protected int requestType=0;
	protected int sortMode=1;
	Hashtable<Integer, String> typeLabels = new Hashtable<Integer, String>();
	StringBuffer selectedCodes = new StringBuffer("1,4,5");
	List<TrafficEvent> incidentList = new ArrayList<>();
	int itemCount = 0;

	public IncidentActivity() {
		messageIds[0]= StringRes.msgInciDataNotAvailable;
		messageIds[1]=messageIds[2]= StringRes.warning_turnon_bluetooth;
		messageIds[3]=StringRes.car_disconnect;
		messageIds[4]= StringRes.msgInciNoEvents;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResIdsB.incidentActivity);
		listContainer = (LinearLayout) findViewById(ViewIds.listContainer);
		noIncidentsLayout = (RelativeLayout) findViewById(ViewIds.noIncidentsLayout);
		messageText = (TextView) findViewById(ViewIds.messageText);
		dashboardLayout = (LinearLayout) findViewById(ViewIds.dashboardLayout);
		// The dashboard extra is read only when versionCode is 0; in that case a true extra hides
		// the dashboard layout.
		if (AppConfig.versionCode == 0) {
			if (getIntent().getExtras() != null) {
				if (getIntent().getBooleanExtra("dashboard", false)) {
					dashboardLayout.setVisibility(View.GONE);
				}
			}
		}

		// initializers runs before the LoadingController is created and started, so whatever the
		// subclass sets up exists before the first request.
		initializers();

		requestHelper = new LoadingController();
		requestHelper.init(context, this);
		requestHelper.startRequest(0);
	}



	@Override
	public void handleResponse(int requestType) {

		try {
			LocaleManager localeManager = LocaleManager.getInstance(this);
			CQMapInfo mapInfo = localeManager.getMapInfo();

			// Incidents are listed only when the tmc resource flag and the user's TMC setting are
			// both on and a network is available; otherwise tmc_not_available is shown.
			boolean isTmcAvl = getResources().getBoolean(BoolRes.tmc)
					&& LocaleManager.getInstance(getApplicationContext()).getSettings().getBTmcEnabled();

			if (isTmcAvl && NetworkUtils.isNetworkAvailable(context)) {

				if (incidents != null && incidents.length != 0) {

					listContainer.setVisibility(View.VISIBLE);
					noIncidentsLayout.setVisibility(View.GONE);
					adapter.routes = incidents;
					SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
					int sortPref = preferences.getInt("pref_incident_sort", 0);

					// A stored sort preference of 0 orders by time; any other value orders by
					// distance.
					if (sortPref == 0)
						TrafficEvent.sortByTime(adapter.routes);
					else
						TrafficEvent.sortByDistance2(adapter.routes);

					String[] countries = getResources().getStringArray(ArrayRes.countries);
					// A country not in the array gives index -1, and no country label is set.
					int index = Arrays.asList(countries).indexOf(mapInfo.getSCountryCode());
					if (index >= 0)
						adapter.setCountry(getString(messageIds[index]));

					// The list view can have only one parent, so the container is emptied before
					// the adapter view is added again on each response.
					listContainer.removeAllViews();
					listContainer.addView(adapter);

				} else if (!UpdateReceiverInternet.isNetworkConnected(this)) {

					// With no incidents, a missing connection shows no_internet; with a
					// connection, none_incidents is shown instead.
					noIncidentsLayout.setVisibility(View.VISIBLE);
					messageText.setText(StringRes.no_internet);
					listContainer.setVisibility(View.GONE);

				} else if(incidents == null || incidents.length == 0) {
					listContainer.setVisibility(View.GONE);
					noIncidentsLayout.setVisibility(View.VISIBLE);
					messageText.setText(StringRes.none_incidents);
				}

			} else {
				noIncidentsLayout.setVisibility(View.VISIBLE);
				messageText.setText(StringRes.tmc_not_available);
				listContainer.setVisibility(View.GONE);
			}

			// The adapter is reset and redrawn after every branch, including those that hide the
			// list.
			adapter.loaded = false;
			adapter.initAdapter();
			adapter.invalidate();
			adapter.invalidateViews();
			adapter.setGroupIndicator(null);
			adapter.setCacheColorHint(ContextCompat.getColor(context, android.R.color.transparent));
			listContainer.postInvalidate();

		} catch (Exception e) {
            // Any exception is logged and dropped, so the screen keeps whatever it showed before
            // the failure point.
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);

		}
	}

	@Override
	public void connectToGpsService() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here so the screen closes with the back animation instead of the
		// default transition.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// back button pressed
			finish();
			overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
		}
		return super.onOptionsItemSelected(item);
	}

	public abstract void initializers();



	@Override
	public void onResume() {
		// Registering here and removing in onPause limits network callbacks to the time the screen
		// is in the foreground.
		NetworkNotifier.addListener(this);
		requestHelper.showLoading(requestType);
		super.onResume();
	}

	@Override
	public void onPause() {
		NetworkNotifier.removeListener(this);
		super.onPause();
	}

	@Override
	public void onDownloadComplete(int errorCode) {
		// Only a TPEG download triggers a new request; other download codes are ignored.
		if (errorCode == navigation_system.getDOWNLOAD_TYPE_TPEG()) {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}

			requestHelper.startRequest(requestType);
		}
	}

	@Override
	public void isInternetAvailable(boolean isInternetAvailable) {

		// The availability flag is not read; any change shows loading again for the current
		// request type.
		requestHelper.showLoading(requestType);

	}

	@Override
	public void makeRequest(int arg0) {
			// Without a network the previous incidents stay in place, and the request type
			// argument is not used.
			if (NetworkUtils.isNetworkAvailable(this))
				incidents = new WebAPI().fetchTrafficIncidents(context);
	}

}
