/*
 * Shows route traffic events as an expandable list and keeps a checked flag for each child row.
 * The events come from the static routeGroups, where each array is one group. The flags live in
 * checkedStates, keyed by child position only, so every group shares the same flags. uncheckAll
 * must run first, because it is the only place that creates checkedStates; checkAll and
 * getCheckedItems depend on it. Checkbox changes are stored in the map and then passed to
 * incidentListener, so setIncidentOnClickListener has to be called before the first change.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import app.navigation.FormatUtils;
import app.navigation.ResourceIdsB;
import app.navigation.ResponseHandler;
import app.navigation.StringRes;
import app.navigation.TrafficEvent;
import app.navigation.TrafficListener;
import app.navigation.ViewIds;

public class IncidentListView extends ExpandableListView implements AdapterView.OnItemClickListener, View.OnClickListener, ResponseHandler, TrafficListener {

    /**
     * Static and shared by every instance and adapter. Entry i holds the events of group i, and
     * the adapter reads it live on each call rather than taking a copy.
     */
    public static Vector<TrafficEvent[]> routeGroups;
    /**
     * Chooses how getGroupView binds a header: when false the group is expanded and the title is
     * left unset, and when true the incident title is written.
     */
    public boolean expanded;
    ExpandableListAdapter adapter;
    Class<?> mapViewActivity;
    Context context;
    /**
     * Maps a child position to its checked flag. It is null until uncheckAll runs.
     */
    private Map<Integer, Boolean> checkedStates;
    /**
     * Static, so setCountry on one instance changes the rows of all instances. Only the values
     * "Singapore" and "Malaysia" change the second description line.
     */
    static String country;

    public IncidentListView(Context context) {
        super(context);
        this.mapViewActivity = MapViewActivity.class;
        this.context = context;
    }

    @Override
    public void onDetachedFromWindow() {

        // An IllegalArgumentException thrown by the superclass detach is caught and ignored, so
        // detaching never fails with it.
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException localIllegalArgumentException) {

        }
    }

    @Override
    public void onStatus(int position, boolean isChecked) {
        // Forwards a checkbox change. It throws a NullPointerException unless
        // setIncidentOnClickListener was called first.
        incidentListener.onStatus(position, isChecked);

    }

    TrafficListener incidentListener;

    @Override
    public void onIncidentsReceived(TrafficIncident_OnRouteVector incidents) {
        // Hands the incidents to the registered listener unchanged; no list state is updated here.
        incidentListener.onIncidentsReceived(incidents);
        
    }

    /**
     * Sizes the map from group 0 only. For example, with 3 events in group 0 the keys 0, 1 and 2
     * are set to false.
     */
    public void uncheckAll() {
        int count = routeGroups.get(0).length;
        checkedStates = new HashMap<Integer, Boolean>(count);
        for (int i = 0; i < count; i++) {
            checkedStates.put(i, false);
        }
        // A fresh adapter is set so that every visible row rebinds its checkbox from the rebuilt
        // map.
        adapter = new IncidentAdapter(context);
        setAdapter(adapter);

    }

    public void checkAll() {

        // Only keys that already exist are flipped, so the size of group 0 at the last uncheckAll
        // decides which positions become true.
        for (int i : checkedStates.keySet()) {
            checkedStates.put(i, true);
        }
        adapter = new IncidentAdapter(context);
        setAdapter(adapter);
        this.requestLayout();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handleResponse(int id) {

    }

    @Override
    public void makeRequest(int id) {

    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

    }

    /**
     * Reads group 0 only and returns its checked events in index order. A position with no key
     * fails when its Boolean is unboxed.
     */
    public ArrayList<TrafficEvent> getCheckedItems() {
        ArrayList<TrafficEvent> result = new ArrayList<TrafficEvent>();
        for (int i = 0; i < routeGroups.get(0).length; i++) {
            if (checkedStates.get(i)) {
                result.add(routeGroups.get(0)[i]);
            }
        }
        return result;
    }

    public void setCountry(String ctry) {
        IncidentListView.country = ctry;
    }

    public void setIncidentOnClickListener(TrafficListener listener) {
        this.incidentListener = listener;
    }

    public void setMapViewActivity(Class<?> context) {
        this.mapViewActivity = context;
    }

    /**
     * Binds rows straight from the outer routeGroups and checkedStates, so any change to them
     * shows after the list rebinds.
     */
    public class IncidentAdapter extends BaseExpandableListAdapter {

        Context context;

        public IncidentAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return routeGroups.get(groupPosition)[childPosition];
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // The id is the child position, so children in different groups share ids.
            return childPosition;
        }

        @SuppressWarnings("deprecation")
        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View row, ViewGroup parent) {

            // A recycled row is reused as it is, so every field set below must be set again on
            // each bind to clear old values.
            if (row == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                row = inflater.inflate(ResourceIdsB.incidentChildRow, null);
            }

            TrafficEvent info = routeGroups.get(groupPosition)[childPosition];
            if (info != null) {
                TextView roadNameText = null;
                TextView description_1 = null;
                TextView description_2 = null;
                TextView timeStampText = null;
                ImageView iconView = null;

                timeStampText = (TextView) row.findViewById(ViewIds.incidentTime);
                description_1 = (TextView) row.findViewById(ViewIds.incidentDescription1);
                description_2 = (TextView) row.findViewById(ViewIds.incidentDescription2);
                roadNameText = (TextView) row.findViewById(ViewIds.incidentRoadName);
                iconView = (ImageView) row.findViewById(ViewIds.incidentIcon);

                roadNameText.setText(info.getRoadName());
                // The road name is written but hidden.
                roadNameText.setVisibility(View.GONE);

                TextView delay = (TextView) row.findViewById(ViewIds.incidentDelay);
                // Despite its name, this value holds minutes. Values below 2 use the singular, so
                // 1 gives "1 min" and 0 gives "0 min", while 5 gives "5 mins".
                int delaySeconds = FormatUtils.secondsToMinutes(info.getDelay());
                if( delaySeconds < 2 )
                	delay.setText(delaySeconds + " min");
                else
                	delay.setText(delaySeconds + " mins");

                if (timeStampText != null) {
                    timeStampText.setText(info.getTimeText());
                }

                if (description_1 != null) {
                    description_1.setText(info.getEventText());
                }

                if (description_2 != null) {
                    // For any other country the line is not touched, so a recycled row keeps
                    // whatever it showed before.
                    if ("Singapore".equals(country)) {
                        description_2.setText(info.getBriefDesc2());
                        description_2.setVisibility(View.VISIBLE);
                    } else if ("Malaysia".equals(country)) {
                        description_2.setText("");
                        description_2.setVisibility(View.GONE);
                    }
                }

                if (iconView != null) {
                    int icon = info.getIconRes();

                    iconView.setBackgroundResource(icon);
                }
              
                CheckBox checkbox = (CheckBox) row.findViewById(ViewIds.incidentCheckbox);
                // The tag carries the child position, which lets the shared listener find the map
                // key.
                checkbox.setTag(childPosition);
                // The listener is attached before setChecked. When a recycled checkbox changes
                // state, restoring it fires onCheckedChanged, which stores the same value and also
                // forwards onStatus.
                checkbox.setOnCheckedChangeListener(checkListener);

                if (checkedStates.containsKey(childPosition)) {
                    checkbox.setChecked(checkedStates.get(childPosition));
                } else {
                    checkbox.setChecked(false);
                }
            }
            return row;
        }

        /**
         * One listener per adapter serves all rows. It finds the position from the view's tag and
         * updates the map before notifying the outer view.
         */
        CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int position = (Integer) buttonView.getTag();
                checkedStates.put(position, isChecked);
                IncidentListView.this.onStatus(position, isChecked);
            }
        };

        @Override
        public int getChildrenCount(int groupPosition) {
            return routeGroups.get(groupPosition).length;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return routeGroups.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // Returns 0 when routeGroups is null or empty, which keeps the list from asking for
            // any group or child.
            return (routeGroups != null && routeGroups.size() > 0) ? routeGroups.size() : 0;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {

            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(ResourceIdsB.incidentGroupRow, parent, false);
            }
          
            TextView text = (TextView) view.findViewById(ViewIds.groupTitle);
            ImageView img = (ImageView) view.findViewById(ViewIds.groupIcon);
            // While expanded is false, each bind expands its own group and the header title stays
            // unset.
            if (!expanded) {
                ((ExpandableListView) parent).expandGroup(groupPosition);
                img.setVisibility(View.GONE);
            } else {
                text.setText(StringRes.incidentGroupTitle);
                img.setVisibility(View.GONE);
            }
            return view;

        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int arg0, int arg1) {

            return true;
        }
    }

}
