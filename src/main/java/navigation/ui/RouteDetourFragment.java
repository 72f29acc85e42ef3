/*
 * Shows the traffic incidents along the current route as a checkable list and lets the user pick
 * which ones to detour around. The fragment acts as the ResponseHandler for a LoadingController:
 * makeRequest fetches incidents through WebAPI into incidents and routes, and handleResponse fills
 * the static IncidentListView.routeGroups or shows the empty state. The list reports each check
 * change to onStatus, which keeps selectedIndices in step with the enabled state of the select-all
 * and detour buttons. The detour button copies the chosen incidents into a new vector, passes it
 * to the listener set by setListener, and closes the fragment through the host
 * GraphicsActivity_Mobile.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.navigation.AppConfig;
import app.navigation.FormatUtils;
import app.navigation.LoadingController;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.ResponseHandler;
import app.navigation.TrafficEvent;
import app.navigation.TrafficListener;
import app.navigation.ViewIds;
import app.navigation.WebAPI;

import com.norvetia.navigation.graphics.OnGraphicsListener;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import org.json.JSONException;

public class RouteDetourFragment extends Fragment implements ResponseHandler, TrafficListener {
    final String[] countries = new String[]{"Singapore", "Malaysia"};
    final private int initialMode;
    Toolbar toolbar;
    ViewGroup contentPanel;
    ViewGroup footerPanel;
    LinearLayout listContainer;
    RelativeLayout emptyState;
    IncidentListView listView;
    protected LoadingController navHelper;
    /**
     * Set in onAttach and used for the toast and for building incidents; activity below is set
     * separately, in setupAdapter.
     */
    Context hostActivity;
    Context activity;
    TextView detourButton;
    TextView selectAllButton;
    TextView etaText;
    protected int selectedIndex;
    protected int defaultUnit;
    Hashtable<Integer, String> labels;
    StringBuffer defaultSelection;
    private OnGraphicsListener graphicsListener;
    /**
     * Built by makeRequest and null until then, which handleResponse treats as an empty result.
     */
    TrafficEvent[] routes;
    TrafficIncident_OnRouteVector incidents;
    TrafficListener listener;
    private long durationMinutes;
    /**
     * List positions that are currently checked, matched against indices into incidents when
     * detouring.
     */
    private Set<Integer> selectedIndices;

    public RouteDetourFragment() {
        this.initialMode = 1;
        this.selectedIndex = 0;
        this.defaultUnit = 1;
        this.labels = new Hashtable<>();
        this.defaultSelection = new StringBuffer("1,4,5");
        this.selectedIndices = new HashSet<>();
    }

    static Set getSelectedIndices(RouteDetourFragment fragment) {
        return fragment.selectedIndices;
    }

    @Override
    public void onStatus(int pos, boolean checked) {
        if (checked) {
            selectedIndices.add(pos);
        } else {
            selectedIndices.remove(pos);
        }

        if (routes.length != selectedIndices.size()) {
            selectAllButton.setEnabled(true);
        } else {
            selectAllButton.setEnabled(false);
        }

        if (selectedIndices.size() > 0) {
            detourButton.setEnabled(true);
        } else {
            detourButton.setEnabled(false);
        }
    }

    public void setupAdapter() {
        activity = this.getActivity();
        listView = new IncidentListView(this.getActivity());
        // This fragment receives the list's check changes through onStatus.
        listView.setIncidentOnClickListener(this);
        listView.setMapViewActivity(MapViewActivity_Mobile.class);
        listView.setDivider(ContextCompat.getDrawable(this.getActivity(), ResourceIdsA.list_divider));
        listView.setFooterDividersEnabled(false);
    }

    public void setGraphicsListener(OnGraphicsListener listener) {
        this.graphicsListener = listener;
    }

    public void setListener(TrafficListener listener) {
        this.listener = listener;
    }

    public void setDuration(long durationInMinutes) {
        this.durationMinutes = durationInMinutes;
    }

    @Override
    public void onIncidentsReceived(TrafficIncident_OnRouteVector vectorIncidents) {
        // Forwards only while the detour button is enabled, meaning at least one incident is
        // checked. listener is used without a null check, so setListener must have been called
        // first.
        if (!detourButton.isEnabled()) {
            return;
        }

        listener.onIncidentsReceived(vectorIncidents);
    }

    @Override
    public void handleResponse(int responseCode) {
        // The group list is static and shared, so it is cleared before each result, and routes go
        // in as a single group.
        IncidentListView.routeGroups.removeAllElements();

        if (routes == null || routes.length == 0) {
            selectAllButton.setEnabled(false);
            emptyState.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        } else {
            emptyState.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
            IncidentListView.routeGroups.add((routes));
            listView.setCountry("Singapore");
        }

        // Collapses and unchecks the list and forces a redraw after each load.
        listView.expanded = false;
        listView.uncheckAll();
        listView.invalidate();
        listView.invalidateViews();
        listView.setGroupIndicator(null);
        listContainer.postInvalidate();
    }

    @Override
    public void makeRequest(int resultCode) throws JSONException {
        // Any JSONException from the fetch propagates to the caller. buildIncidents takes
        // hostActivity, so onAttach must already have run.
        WebAPI api = new WebAPI();
        incidents = api.getTpegAlongRoute();
        routes = api.buildIncidents(hostActivity, incidents);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listContainer = (LinearLayout) getView().findViewById(ViewIds.incident_list_container);
        emptyState = (RelativeLayout) getView().findViewById(ViewIds.empty_view);
        setupAdapter();
        // Reset before the loader starts, so handleResponse finds a non-null group list.
        IncidentListView.routeGroups = new Vector<TrafficEvent[]>();
        navHelper = new LoadingController();
        navHelper.init(getActivity(), this);
        navHelper.showLoading(selectedIndex);

        etaText = (TextView) getView().findViewById(ViewIds.eta_text);
        // The stored duration goes through FormatUtils.secondsToMinutes. The singular "min" is
        // chosen when the stored value, not the converted one, is below 2.
        int minutes = FormatUtils.secondsToMinutes(durationMinutes);
        String time = durationMinutes < 2 ? minutes + " min" : minutes + " mins";
        etaText.setText(time);

        listContainer.addView(listView);
        detourButton = (TextView) getView().findViewById(ViewIds.detour_button);
        // Starts disabled until onStatus sees a checked item.
        detourButton.setEnabled(false);

        toolbar = (Toolbar) getView().findViewById(ViewIds.toolbar);
        // The toolbar is shown, with back navigation, only when the host is a
        // GraphicsActivity_Mobile.
        if (this.getActivity() instanceof GraphicsActivity_Mobile) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GraphicsActivity_Mobile) getActivity()).closeFragment();
                }
            });

            toolbar.setVisibility(View.VISIBLE);
        }

        contentPanel = (ViewGroup) getView().findViewById(ViewIds.content_panel);
        contentPanel.setVisibility(View.VISIBLE);

        footerPanel = (ViewGroup) getView().findViewById(ViewIds.footer_panel);
        footerPanel.setVisibility(View.VISIBLE);
        detourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrafficIncident_OnRouteVector selected = new TrafficIncident_OnRouteVector();

                // The vector size comes back as a long and is narrowed to int for the loop.
                int vectorSize = (int) incidents.size();
                for (int i = 0; i < vectorSize; i++) {
                    if (getSelectedIndices(RouteDetourFragment.this).contains(i)) {
                        selected.add(incidents.get(i));
                    }
                }

                Toast.makeText(hostActivity, "Detouring...", Toast.LENGTH_SHORT).show();
                // Going through onIncidentsReceived applies its enabled check; the cast below
                // requires the host to be a GraphicsActivity_Mobile.
                onIncidentsReceived(selected);
                ((GraphicsActivity_Mobile) RouteDetourFragment.this.getActivity()).closeFragment();
            }
        });

        selectAllButton = (TextView) getView().findViewById(ViewIds.select_all_button);
        selectAllButton.setEnabled(true);
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkAll runs only while not every route is checked, as tracked by onStatus.
                if (selectAllButton.isEnabled()) {
                    listView.checkAll();
                }
            }
        });

        // swallow clicks and touches so they don't pass through this panel
        View panel = getView().findViewById(ViewIds.touch_blocker);
        panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        panel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                return true;
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root gets no layout params from container.
        View v = inflater.inflate(ResourceIdsB.route_incidents_fragment, null);
        //intercept touch
        if (AppConfig.versionCode == 0)
            v.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    return true;
                }
            });

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (graphicsListener != null)
            graphicsListener = null;
    }
}
