/*
 * Shows a dashboard card of current traffic incidents fetched from ApiService and flipped through
 * with LMIncidentAdapter. onViewCreated wires the views and adapter and starts the first fetch,
 * and onStart switches the card to its loading state. Success and failure both end in
 * updateTrafficView. It picks one of four states: traffic disabled, incidents shown, no internet,
 * or road clear. A tap on the empty-state layout and refresh() fetch again, and onPause stops the
 * flipping.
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
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AppConfig;
import app.navigation.NetworkNotifier;
import app.navigation.TrafficEvent;
import app.navigation.UpdateReceiverInternet;
import qi.mnav.locale.LocaleManager;
import navigation.ui.IncidentAdapter;
import navigation.ui.MapViewActivity_Mobile;
import navigation.ui.QIViewFlipper;
import retrofit2.Call;
import sg.qi.norvetia.apiservice.ApiService;
import sg.qi.norvetia.apiservice.ResponseCallback;

public class TrafficFragment extends TrafficBaseFragment implements NetworkNotifier.NetworkListener {

	private QIViewFlipper incidentFlipper;
	private TextView noTrafficText;
	IncidentAdapter mapAdapter;
	private LinearLayout noTrafficLayout,loadingLayout;
	private LinearLayout trafficLayout;
	/**
	 * The last incidents received. They are kept across failed or null responses and shown again
	 * on the next update.
	 */
	private LMIncident[] incidents;
	private final int typeTwo = 2, typeThree = 3, typeFour = 4, typeFive = 5;

	public TrafficFragment() {
		// Required empty public constructor
	}

	private void loadIncidents(){
		// Flipping stays stopped until showIncidents restarts it, which happens only when there
		// are incidents to show.
		incidentFlipper.stopFlipping();
		ApiService.getInstance().getEntry(new ResponseCallback<EntryResponse>() {
			@Override
			public void onResponse(Call<EntryResponse> call, EntryResponse response) {
				// A null response keeps the previous incidents; an empty list clears them. The view
				// is refreshed either way.
				if(response != null && response.getIncidents() != null){
					incidents = response.getIncidents().toArray(new LMIncident[response.getIncidents().size()]);
				}
				updateTrafficView();
			}

			@Override
			public void onFailure(Call<EntryResponse> call, Throwable t) {
				// Failure keeps the cached incidents, so a network error still shows the last list
				// if there was one.
				updateTrafficView();
			}
		});
	}

	private void updateTrafficView(){
		// The callback can arrive after the fragment is detached, and getResources() would then
		// throw. So nothing is drawn without a live activity.
		if(getActivity() == null || getActivity().isFinishing())
			return;

		LocaleManager localeManager = LocaleManager.getInstance(getActivity());
		localeManager.getLocale();

		// The enable_traffic flag overrides every other state: the whole card is hidden and cached
		// incidents are dropped.
		if (!getResources().getBoolean(R.bool.enable_traffic)) {
			noTrafficText.setText(R.string.traffic_not_supported);
			noTrafficLayout.setVisibility(View.GONE);
			incidentFlipper.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.GONE);
			trafficLayout.setVisibility(View.GONE);
			incidents = new LMIncident[0];
			return;
		}

		// Cached incidents are shown even offline; with none, the no-internet or road-clear
		// message is shown.
		if (incidents != null && incidents.length > 0) {
			noTrafficLayout.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.GONE);
			trafficLayout.setVisibility(View.VISIBLE);
			showIncidents(incidents, UpdateReceiverInternet.isNetworkConnected(getActivity()));
		} else if (!UpdateReceiverInternet.isNetworkConnected(getActivity())) { //No internet connection
			incidents = new LMIncident[0];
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

	private void showIncidents(LMIncident[] incidents, boolean isNetworkConnected) {
		// The adapter receives this array before the flipper gets the adapter and starts, so the
		// first bind reads the new list.
		incidentAdapter.setIncidents(incidents);
		incidentFlipper.setInAnimation(R.anim.push_down_in);
		incidentFlipper.setOutAnimation(R.anim.disappear);
		incidentFlipper.setFlipAdapter(incidentAdapter);
		incidentFlipper.startFlipping();
		incidentFlipper.setVisibility(View.VISIBLE);
	}

	/**
	 * Used from onStart. With traffic enabled it only shows the spinner; the fetch started in
	 * onViewCreated later replaces it through updateTrafficView.
	 */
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
		}
	}

	@Override
	public void refresh() {
		loadIncidents();
	}

	@Override
	public void isInternetAvailable(boolean isAvailable) {
		SdkLogger.logErrorWithTag("DashboardActivity", "isInternetAvailable:"+isAvailable );
		// Only switches to the loading state. No fetch starts here, so the spinner stays until
		// updateTrafficView runs again.
		if (isAvailable) {
			incidentFlipper.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.VISIBLE);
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
			// Reacts only to the TPEG download type. Any exception from the lookup or view calls
			// is logged and swallowed.
			if ((downloadWhat == navigation_system.getDOWNLOAD_TYPE_TPEG())) {
				LocaleManager.getInstance(getActivity()).getLocale();
				incidentFlipper.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Flipping is not restarted in onResume; it resumes the next time showIncidents runs.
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

	LMIncidentAdapter incidentAdapter;
	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);


		mapAdapter = new IncidentAdapter(getActivity(), new TrafficEvent[0]);
		mapAdapter.setDetailActivity(AppConfig.incidentActivity);
		mapAdapter.setMapActivity(MapViewActivity_Mobile.class);
		incidentFlipper = (QIViewFlipper) view.findViewById(R.id.trafficFlipper);
		// Rows use the layout whose view ids LMIncidentAdapter.bindView looks up.
		incidentFlipper.setChildLayoutId(R.layout.lm_incident_list_item_layout);
		noTrafficLayout = (LinearLayout) view.findViewById(R.id.noTrafficLayout);
		trafficLayout = (LinearLayout) view.findViewById(R.id.ll_traffic_layout);
		loadingLayout = (LinearLayout) view.findViewById(R.id.loadingTrafficLayout);
		noTrafficText = (TextView) view.findViewById(R.id.noTrafficTextView);

		if (!NotificationCountManager.isPush2CarEnabled(getActivity())) {
			NotificationCountManager.isMessageFeatureEnabled(getActivity());
		}

		// The empty-state card works as a retry button, showing the spinner while it fetches
		// again.
		noTrafficLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				incidentFlipper.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.VISIBLE);
				loadIncidents();
			}
		});

		// Must be assigned before loadIncidents below, because a response leads to showIncidents,
		// which uses this field.
		incidentAdapter = new LMIncidentAdapter(getActivity(),incidentFlipper);
		incidentAdapter.setMapActivityClass(AppConfig.incidentActivity);
		incidentAdapter.setIncidentActivityClass(MapViewActivity_Mobile.class);

		loadIncidents();
	}

}
