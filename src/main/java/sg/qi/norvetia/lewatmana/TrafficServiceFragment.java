/*
 * Shows the same traffic card as TrafficFragment, but is registered with a LoadingController as
 * its ResponseHandler. Every reload goes through trafficService.startRequest(4). makeRequest
 * fetches TrafficEvent items with WebAPI into trafficItems and the IncidentAdapter2.
 * handleResponse turns the stored items into a card state. Requests start from onStart, refresh,
 * the empty-state tap, network-available notices and TPEG download notices. Without the TRAFFIC
 * license nothing is fetched and the card says the service is unavailable.
 */
package sg.qi.norvetia.lewatmana;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.notification.NotificationCountManager;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AppConfig;
import app.navigation.LoadingController;
import app.navigation.NetworkNotifier;
import app.navigation.ResponseHandler;
import app.navigation.TrafficEvent;
import app.navigation.UpdateReceiverInternet;
import app.navigation.WebAPI;
import qi.mnav.locale.LocaleManager;
import navigation.ui.IncidentAdapter;
import navigation.ui.IncidentAdapter2;
import navigation.ui.MapViewActivity_Mobile;
import navigation.ui.QIViewFlipper;

public class TrafficServiceFragment extends TrafficBaseFragment implements ResponseHandler, NetworkNotifier.NetworkListener {

	private QIViewFlipper incidentFlipper;
	private TextView noTrafficText;
	IncidentAdapter mapAdapter;
	private LinearLayout noTrafficLayout,loadingLayout;
	private LinearLayout trafficLayout;
	/**
	 * Request type codes passed to and from LoadingController. Only 3 and 4 are acted on here.
	 */
	private final int typeTwo = 2, typeThree = 3, typeFour = 4, typeFive = 5;
	/**
	 * Written by makeRequest and read by handleResponse. It stays null before the first successful
	 * fetch.
	 */
	private TrafficEvent[] trafficItems;

	/**
	 * Created in onViewCreated, which runs before onStart, so applyTrafficVisibility can already
	 * start a request.
	 */
	private LoadingController trafficService;

	public TrafficServiceFragment() {
		// Required empty public constructor
	}

	/**
	 * Sets no data itself and relies on makeRequest having pushed trafficItems into the adapter.
	 */
	private void showIncidents() {
		incidentFlipper.setInAnimation(R.anim.push_down_in);
		incidentFlipper.setOutAnimation(R.anim.disappear);
		incidentFlipper.setFlipAdapter(incidentAdapter);
		incidentFlipper.startFlipping();
		incidentFlipper.setVisibility(View.VISIBLE);
	}

	private void applyTrafficVisibility() {
		if (!getResources().getBoolean(R.bool.enable_traffic)) {
			noTrafficText.setText(R.string.traffic_not_supported);
			noTrafficLayout.setVisibility(View.GONE);
			incidentFlipper.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.GONE);
			trafficLayout.setVisibility(View.GONE);
		} else {
			incidentFlipper.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.VISIBLE);
			trafficLayout.setVisibility(View.VISIBLE);
			// Every onStart reloads, so returning to the screen always refetches.
			trafficService.startRequest(typeFour);
		}
	}

	@Override
	public void refresh() {
		trafficService.startRequest(typeFour);
	}

	@Override
	public void handleResponse(int type) {
		// Only type 4 updates the card, even though makeRequest also fetches for type 3.
		if (type!= typeFour) {
			return;
		}

		// The license check comes first, so an unlicensed build shows the unavailable message
		// whatever the traffic flags say.
		if (!LicensingManager.getInstance().isLicensed("TRAFFIC")){
			noTrafficText.setText(R.string.service_unavailable_message);
			noTrafficLayout.setVisibility(View.VISIBLE);
			loadingLayout.setVisibility(View.GONE);
			trafficLayout.setVisibility(View.VISIBLE);
			return;
		}

		boolean bTmcEnabled = LocaleManager.getInstance(getActivity()).getLocale().getBTmcEnabled();

		// Guards getResources(), which throws when the fragment is not attached.
		if (isAdded()) {
			if (!getResources().getBoolean(R.bool.enable_traffic)) {
				noTrafficText.setText(R.string.traffic_not_supported);
				noTrafficLayout.setVisibility(View.GONE);
				incidentFlipper.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.GONE);
				trafficLayout.setVisibility(View.GONE);
				trafficItems = new TrafficEvent[0];
			} else if (!bTmcEnabled) {
				noTrafficText.setText(R.string.traffic_not_supported);
				noTrafficLayout.setVisibility(View.VISIBLE);
				incidentFlipper.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.GONE);
				trafficLayout.setVisibility(View.VISIBLE);
				trafficItems = new TrafficEvent[0];
			} else if (trafficItems != null && trafficItems.length > 0) {
				noTrafficLayout.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.GONE);
				trafficLayout.setVisibility(View.VISIBLE);
				showIncidents();
			} else if (!UpdateReceiverInternet.isNetworkConnected(getActivity())) { //No internet connection
				trafficItems = new TrafficEvent[0];
				noTrafficText.setText(R.string.traffic_no_internet);
				noTrafficLayout.setVisibility(View.VISIBLE);
				incidentFlipper.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.GONE);
				trafficLayout.setVisibility(View.VISIBLE);
			} else {
				noTrafficText.setText(R.string.road_clear_of_known_incidents);
				noTrafficLayout.setVisibility(View.VISIBLE);
				incidentFlipper.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.GONE);
				trafficLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void isInternetAvailable(boolean isAvailable) {
		SdkLogger.logErrorWithTag("DashboardActivity", "isInternetAvailable:"+isAvailable );
		if (isAvailable) {
			incidentFlipper.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.VISIBLE);
			trafficService.startRequest(typeFour);
		}
	}

	@Override
	public void makeRequest(int type) {
		// Type 3 refreshes trafficItems and the adapter without the card being redrawn, because
		// handleResponse ignores it.
		if ((type != typeThree) && (type != typeFour)) {
			return;
		}

		if (!LicensingManager.getInstance().isLicensed("TRAFFIC")){
			return;
		}

		WebAPI webApi = new WebAPI();
		try{

			incidentFlipper.stopFlipping();
			// If the fetch throws, both trafficItems and the adapter keep their previous data, but
			// flipping has already stopped.
			trafficItems = webApi.fetchTrafficIncidents(getActivity());
			incidentAdapter.setIncidents(trafficItems);
		}catch (Exception e) {
			SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.traffic_fragment_dashboard, container, false);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDownloadComplete(int downloadWhat) {
		SdkLogger.logErrorWithTag("DashboardActivity", "onDownloadComplete:"+downloadWhat );
		try {
			if ((downloadWhat == navigation_system.getDOWNLOAD_TYPE_TPEG())) {
				LocaleManager.getInstance(getActivity()).getLocale();
				incidentFlipper.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.VISIBLE);
				// A finished TPEG download triggers a fresh incident request behind the spinner.
				trafficService.startRequest(typeFour);
			}
		} catch (Exception e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		incidentFlipper.stopFlipping();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
		applyTrafficVisibility();
	}

	IncidentAdapter2 incidentAdapter;
	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		trafficService = new LoadingController();
		trafficService.init(getActivity(), this);

		mapAdapter = new IncidentAdapter(getActivity(), new TrafficEvent[0]);
		mapAdapter.setDetailActivity(AppConfig.incidentActivity);
		mapAdapter.setMapActivity(MapViewActivity_Mobile.class);
		incidentFlipper = (QIViewFlipper) view.findViewById(R.id.trafficFlipper);
		// Uses a different row layout from TrafficFragment, matching IncidentAdapter2.
		incidentFlipper.setChildLayoutId(R.layout.incident_home_list_item_view);
		noTrafficLayout = (LinearLayout) view.findViewById(R.id.noTrafficLayout);
		trafficLayout = (LinearLayout) view.findViewById(R.id.ll_traffic_layout);
		loadingLayout = (LinearLayout) view.findViewById(R.id.loadingTrafficLayout);
		noTrafficText = (TextView) view.findViewById(R.id.noTrafficTextView);

		if (!NotificationCountManager.isPush2CarEnabled(getActivity())) {
			NotificationCountManager.isMessageFeatureEnabled(getActivity());
		}

		noTrafficLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				incidentFlipper.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.VISIBLE);
				trafficService.startRequest(typeFour);
			}
		});

		// Assigned at the end of onViewCreated. makeRequest depends on it being set before any
		// request reaches that method.
		incidentAdapter = new IncidentAdapter2(getActivity());
		incidentAdapter.setDataActivityClass(AppConfig.incidentActivity);
		incidentAdapter.setHomeActivityClass(MapViewActivity_Mobile.class);
	}

}
