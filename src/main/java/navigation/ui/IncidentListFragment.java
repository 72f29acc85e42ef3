/*
 * Shows a list of traffic incidents fetched from WebAPI, sorted by time or by distance according
 * to the saved "pref_incident_sort" preference. The fragment is its own LoadingController
 * ResponseHandler: makeRequest stores the fetched array in incidents, and handleResponse chooses
 * between the list and an empty view with a message. A request starts on resume, on swipe refresh,
 * on each network notification and in onDownloadComplete. The network listener is added in
 * onResume and removed in onPause. A progress dialog shown when the view is created is dismissed
 * by the first response.
 */
package navigation.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetia.traffic.UserReportedIncidentsFragment;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.ArrayRes;
import app.navigation.DrawableRes;
import app.navigation.LayoutRes;
import app.navigation.LoadingController;
import app.navigation.NetworkNotifier;
import app.navigation.ResponseHandler;
import app.navigation.StringRes;
import app.navigation.TrafficEvent;
import app.navigation.UpdateReceiverInternet;
import app.navigation.ViewIds;
import app.navigation.WebAPI;
import qi.mnav.locale.LocaleManager;
import qi.mnav.ui.adapter.PlaceListAdapter;
import qi.mnav.util.NetworkUtils;

public class IncidentListFragment extends Fragment implements ResponseHandler, NetworkNotifier.NetworkListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays 0 in this class and is passed to every startRequest call.
     */
    protected int requestType = 0;
    protected LoadingController requestManager;
    RecyclerView recyclerView;
    LinearLayout emptyView;
    TextView messageView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Filled by makeRequest; on each render the same array is passed to a TrafficEvent sort method
     * and then to a new PlaceListAdapter.
     */
    private TrafficEvent[] incidents;
    private SwipeRefreshLayout swipeRefresh;
    private ProgressDialog progressDialog;

    public static IncidentListFragment newInstance() {
        IncidentListFragment fragment = new IncidentListFragment();
        return fragment;
    }
    /**
     * With nothing loaded, shows a toast instead of the dialog. Otherwise the saved index
     * preselects an option. Choosing 0 sorts by time and stores 0; any other choice sorts by
     * distance and stores 1. A new adapter then replaces the old one so the list shows the new
     * order.
     */
    public void showSortDialog() {
        if (incidents == null || incidents.length == 0) {
            Toast.makeText(getActivity(), StringRes.noIncidentsToast, Toast.LENGTH_SHORT).show();
            return;
        }
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(getActivity());
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        int sortIndex = prefs.getInt("pref_incident_sort", 0);
        String[] sorts = getResources().getStringArray(ArrayRes.sortOptions);
        builder.setTitle(StringRes.sortDialogTitle).setSingleChoiceItems(new ArrayAdapter<String>(getActivity(), LayoutRes.sortOptionItem, sorts) {
            // Gives each option row the list item background drawable.
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                view.setBackgroundResource(DrawableRes.listItemBackground);
                return view;
            }
        }, sortIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UserReportedIncidentsFragment incidentFrag = (UserReportedIncidentsFragment) getActivity().getSupportFragmentManager().findFragmentByTag("user_reported");
                if (which == 0) {
                    TrafficEvent.sortByTime(incidents);
                    prefs.edit().putInt("pref_incident_sort", 0).apply();
                } else {
                    TrafficEvent.sortByDistance2(incidents);
                    prefs.edit().putInt("pref_incident_sort", 1).apply();
                }
                dialog.dismiss();
                adapter = new PlaceListAdapter(getActivity(), incidents);
                recyclerView.setAdapter(adapter);
            }
        }).show();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.incidentListFragment, container, false);
        // Created for each new view; init hands it this fragment as the response handler.
        requestManager = new LoadingController();
        requestManager.init(getActivity(), this);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.incidentList);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        emptyView = (LinearLayout) view.findViewById(ViewIds.emptyContainer);
        messageView = (TextView) view.findViewById(ViewIds.emptyMessage);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(ViewIds.swipeRefresh);
        swipeRefresh.setOnRefreshListener(this);
        // Shown before any request completes and dismissed in handleResponse.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(StringRes.loadingMessage));
        progressDialog.show();
        return view;
    }

    @Override
    public void onDownloadComplete(int requestType) {
        // Restarts with the requestType field, not with the value passed in.
        requestManager.startRequest(this.requestType);
    }

    @Override
    public void onPause() {
        NetworkNotifier.removeListener(this);
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Hides any empty message while the refresh spinner runs; handleResponse stops the
        // spinner.
        emptyView.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(true);
        requestManager.startRequest(requestType);
    }

    @Override
    public void onResume() {
        NetworkNotifier.addListener(this);
        requestManager.startRequest(requestType);
        super.onResume();
    }

    /**
     * The checks run in order. No network wins even over loaded data. Next, a non-empty list is
     * shown in the saved sort order. Then comes the no-internet message from the second
     * connectivity check, and last the no-incidents message. Any exception in this work is logged
     * and not rethrown, so the views keep their last state.
     */
    @Override
    public void handleResponse(int requestType) {
        swipeRefresh.setRefreshing(false);
        progressDialog.dismiss();
        try {
            // The locale is applied before any message string is set on the views.
            LocaleManager.getInstance(getActivity()).applyLocale();
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                emptyView.setVisibility(View.VISIBLE);
                messageView.setText(StringRes.networkUnavailable);
            } else if (incidents != null && incidents.length != 0) {
                emptyView.setVisibility(View.GONE);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                int sortIndex = prefs.getInt("pref_incident_sort", 0);
                if (sortIndex == 0) {
                    TrafficEvent.sortByTime(incidents);
                } else {
                    TrafficEvent.sortByDistance2(incidents);
                }
                adapter = new PlaceListAdapter(getActivity(), incidents);
                recyclerView.setAdapter(adapter);
            } else if (!UpdateReceiverInternet.isNetworkConnected(getActivity())) {
                emptyView.setVisibility(View.VISIBLE);
                messageView.setText(StringRes.noInternetMessage);
            } else if (incidents == null || incidents.length == 0) {
                emptyView.setVisibility(View.VISIBLE);
                messageView.setText(StringRes.noIncidentsFound);
            }
        } catch (Exception error) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", error.getMessage(), error);
        }
    }

    @Override
    public void isInternetAvailable(boolean value) {
        // Every network change, whether up or down, starts a new request; the value is not
        // inspected.
        requestManager.startRequest(requestType);
    }

    @Override
    public void makeRequest(int requestType) {
        WebAPI web = new WebAPI();
        // Replaces the array with whatever the fetch returns; handleResponse checks for null
        // before using it.
        incidents = web.fetchTrafficIncidents(getActivity());
    }

}
