/*
 * Shows parkings in an expandable list grouped under headers, where each child row gives the name,
 * address, formatted distance and a colour-coded vacancy badge. setAdapterData takes the group
 * keys, the key-to-children table and the flat parking array from one ParkingGroup, then builds a
 * fresh ParkingAdapter that reads those fields of the outer view on every call. Tapping a row
 * finds the parking's position in the flat array by id and hands the parking, that position and
 * the array to the ParkingSelectedListener. When AppConfig.versionCode is 0, the listener has to
 * be set before setAdapterData, because that path reports the first parking at once.
 */
package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.Hashtable;
import java.util.Vector;

import app.navigation.AppConfig;
import app.navigation.ColorRes;
import app.navigation.DrawableRes;
import app.navigation.FormatUtils;
import app.navigation.LayoutRes;
import app.navigation.ViewIds;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingGroup;
import com.norvetia.utils.logger.SdkLogger;

public class ParkingView extends ExpandableListView {

    private static final String LOG_TAG = "ParkingView";
    Context context;
    ExpandableListAdapter adapter;
    private ParkingGroup parkingGroup;
    private Vector parents;
    /**
     * Maps each group key held in parents to that group's parkings; getChild and getChildrenCount
     * look up the key at a group position, so every key in parents needs an entry here.
     */
    private Hashtable<String, Vector<Parking>> parkingChildren;
    private Parking[] parkings;
    ParkingSelectedListener listener;
    /**
     * When true, child rows are painted with either the selected or the normal background; when
     * false, the background is left as the layout or a recycled row had it.
     */
    boolean retainState = false;

    public interface ParkingSelectedListener {
        void onParkingSelected2(Parking parking, int index, Parking[] parkings);
    }

    public ParkingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    /**
     * Reports child 0 of group 0 with index 0 and the group's flat array; it needs a listener, an
     * adapter and a non-empty first group, or it throws.
     */
    public void selectFirstParking() {
        listener.onParkingSelected2((Parking) (adapter.getChild(0, 0)), 0, parkingGroup.parkingArray);
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            SdkLogger.logDebugWithTag(LOG_TAG, "onDetachedFromWindow()");
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * All four data fields are replaced before the adapter is created, since the adapter reads
     * them directly; calling this again swaps in new data behind a new adapter.
     */
    public void setAdapterData(ParkingGroup source) {
        parkingGroup = source;
        parkingChildren = source.parkingParentChildren;
        parents = source.parkingParent;
        parkings = source.parkingArray;
        adapter = new ParkingAdapter(context);
        setAdapter(adapter);
        invalidate();
        if (AppConfig.versionCode == 0)
            selectFirstParking();
    }

    public void setParkingOnClickListener(ParkingSelectedListener listner) {
        this.listener = listner;
    }

    public void setRetainState(boolean retainState) {
        this.retainState = retainState;
    }

    public class ParkingAdapter extends BaseExpandableListAdapter {

        Context context;
        int selectedGroup = 0;
        int selectedChild = 0;

        public ParkingAdapter(Context context) {
            this.context = context;
        }

        public void setSelected(int groupPos, int childPos) {
            selectedGroup = groupPos;
            selectedChild = childPos;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Resolves the group key at groupPosition, then picks the child from that key's
            // vector; a key missing from the table ends in a NullPointerException.
            return parkingChildren.get(parents.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {

            getGroup(groupPosition).toString();
            final Parking parking = (Parking) getChild(groupPosition, childPosition);
            String parkingname = ((Parking) getChild(groupPosition, childPosition))
                    .getName();

            // A recycled row is reused as it is, so text, colours and divider are set again on
            // each bind to avoid showing a previous parking's state.
            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(context);
                convertView = mInflater.inflate(LayoutRes.parkingChildItem, parent, false);
            }

            if (retainState) {
                // The click handler stores the child position in selectedGroup and the group
                // position in selectedChild, and this test pairs them the same way round, so the
                // two places have to change together.
                if ((selectedGroup == childPosition) && (selectedChild == groupPosition)) {

                    convertView.setBackgroundResource(ColorRes.selectedBackground);
                } else {
                    convertView.setBackgroundResource(
                            DrawableRes.listItemBackground);
                }
            }
            TextView cityName = (TextView) convertView.findViewById(ViewIds.parkingName);
            TextView address = (TextView) convertView.findViewById(ViewIds.parkingAddress);
            TextView distance = (TextView) convertView.findViewById(ViewIds.parkingDistance);
            cityName.setText(parkingname);
            address.setText(parking.getAddress());

            FormatUtils.FormatResult currentDistance = FormatUtils.formatAutoDistance(getContext(), parking.getDistance());
            distance.setText(currentDistance.value + " " + currentDistance.unit);

            TextView vacancy = (TextView) convertView.findViewById(ViewIds.parkingVacancy);
            vacancy.setText(String.valueOf(((Parking) getChild(
                    groupPosition, childPosition)).getVacancy()));
            // A positive vacancy shows the count with a colour taken from the status: 1 uses the
            // full colour, 2 limited, and 0 or 3 available; any other status leaves the background
            // as it was. For example, vacancy 5 with status 2 shows "5" on the limited colour.
            if (parking.getVacancy() > 0) {
                if (parking.getStatus() == 1)
                    vacancy.setBackgroundColor(ParkingView.this.context.getColor(ColorRes.vacancyFull));
                if (parking.getStatus() == 2)
                    vacancy.setBackgroundColor(ParkingView.this.context.getColor(ColorRes.vacancyLimited));
                if (parking.getStatus() == 3 || parking.getStatus() == 0)
                    vacancy.setBackgroundColor(ParkingView.this.context.getColor(ColorRes.vacancyAvailable));
            } else if (parking.getVacancy() == 0) {
                // Zero vacancy shows "FULL" instead of the count, and a negative vacancy shows "-"
                // on the unknown colour.
                vacancy.setBackgroundColor(ParkingView.this.context.getColor(ColorRes.vacancyFull));
                vacancy.setText("FULL");
            } else {
                vacancy.setText("-");
                vacancy.setBackgroundColor(ParkingView.this.context.getColor(ColorRes.vacancyUnknown));
            }

            convertView.setTag(ViewIds.childPositionTag, Integer.valueOf(childPosition));
            convertView.setTag(ViewIds.groupPositionTag, Integer.valueOf(groupPosition));

            final int id = childPosition;
            // A new listener is attached on every bind so that the captured parking and child
            // position belong to the current row, not to the one this recycled view showed before.
            convertView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    Parking[] parkingArray = getParkingArray(ParkingView.this);
                    // Linear search by id through the flat array: for ids 7, 3, 9 and a tapped
                    // parking with id 9, i ends at 2; if no id matches, i ends equal to the array
                    // length.
                    int i = 0;
                    for (Parking park : parkingArray) {
                        if (park.getId() == parking.getId()) {
                            break;
                        }
                        i++;
                    }
                    // The reported parking comes from the group and child captured at bind time,
                    // and the array passed is parkingGroup.parkingArray, the same array that
                    // setAdapterData stored in parkings.
                    listener.onParkingSelected2((Parking) getChild(groupPosition, id), i, getParkingGroup(ParkingView.this).parkingArray);
                    if (AppConfig.versionCode == 0) {
                        // The tapped row becomes the highlighted one, and notifyDataSetChanged
                        // redraws the rows so the old highlight is repainted.
                        setSelected((Integer) arg0.getTag(ViewIds.childPositionTag), (Integer) arg0.getTag(ViewIds.groupPositionTag));
                        notifyDataSetChanged();
                    }
                }
            });
            // Both branches are needed because rows are recycled: the last child of a group hides
            // its divider, and the others show theirs.
            if (isLastChild) {
                convertView.findViewById(ViewIds.itemDivider).setVisibility(View.GONE);
            } else {
                convertView.findViewById(ViewIds.itemDivider).setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {

            return parkingChildren.get(parents.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {

            return parents.get(groupPosition);
        }

        @Override
        public int getGroupCount() {

            return parents.size();
        }

        @Override
        public long getGroupId(int groupPosition) {

            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            ExpandableListView eLV = (ExpandableListView) parent;
            // Expands the group each time its header is drawn, so all groups show their children
            // open.
            eLV.expandGroup(groupPosition);

            String title = getGroup(groupPosition).toString().toUpperCase();

            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(context);
                convertView = mInflater.inflate(LayoutRes.parkingGroupItem, parent, false);
            }

            TextView groupName = (TextView) convertView.findViewById(ViewIds.parkingGroupName);
            groupName.setText(title);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {

            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {

            return true;
        }

    }

    static Hashtable getParkingChildren(ParkingView parkingView) {
        return parkingView.parkingChildren;
    }

    static Vector getParents(ParkingView parkingView) {
        return parkingView.parents;
    }

    static Parking[] getParkingArray(ParkingView parkingView) {
        return parkingView.parkings;
    }

    static ParkingGroup getParkingGroup(ParkingView parkingView) {
        return parkingView.parkingGroup;
    }
}
