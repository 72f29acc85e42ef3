/*
 * Lists region cities grouped by country in an always-expanded list, with each country header in
 * upper case and each city shown by name. All group and child data come from the RegionList in the
 * regions field, and the adapter is built only in handleResponse, only when that field is
 * non-null; otherwise responsePending is set. The constructor starts a LoadingController with this
 * view as its ResponseHandler. With retainState on, the row matching the stored selection is
 * highlighted and reported once to the PrayerSelectedListener. Tapping any row reports its group
 * and child positions and, when AppConfig.versionCode is 0, moves the highlight there.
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

import app.navigation.AppConfig;
import app.navigation.ColorRes;
import app.navigation.DrawableRes;
import app.navigation.LayoutRes;
import app.navigation.LoadingController;
import app.navigation.ResponseHandler;
import app.navigation.ViewIds;
import com.norvetia.navigation.jni.wrap.RegionCountry;
import com.norvetia.navigation.jni.wrap.RegionDetail;
import com.norvetia.navigation.jni.wrap.RegionList;

public class PrayerLocationView extends ExpandableListView implements ResponseHandler {
    Context context2;
    ExpandableListAdapter adapter;
    private final int FIRST_INDEX = 0;
    private final int SECOND_INDEX = 1;
    private final int MAX_ITEMS = 10;
    private RegionList regions;
    LoadingController loader;
    PrayerSelectedListener listener;
    boolean retainState = false;
    private boolean responsePending = false;

    public interface PrayerSelectedListener {
        void onPrayerSelected(RegionList group, int parent, int pos);
    }

    public PrayerLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context2 = context;
        // Loading starts from the constructor, so the loader is running before
        // setPrayerOnClickListener or setRetainState can be called.
        loadRegions();

    }

    /**
     * Each call makes a new LoadingController bound to this view and asks it to show loading for
     * request code 0 with a null second argument.
     */
    public void loadRegions() {
        loader = new LoadingController();
        loader.init(context2, this);
        loader.showLoadingInView(0, null);
    }

    @Override
    public void makeRequest(int requestCode) {
    }

    @Override
    public void handleResponse(int requestCode) {
        // Each response that finds regions non-null rebuilds the adapter, so any earlier adapter
        // and its stored selection are dropped.
        if (this.regions != null) {
            adapter = new PrayerRegionAdapter(context2);
            setAdapter(adapter);
            invalidate();
        } else {
            responsePending = true;
        }

    }

    @Override
    public void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
        }
    }

    public void setPrayerOnClickListener(PrayerSelectedListener listner) {
        this.listener = listner;
    }

    public void setRetainState(boolean retainState) {
        this.retainState = retainState;
    }

    public class PrayerRegionAdapter extends BaseExpandableListAdapter {

        Context context;
        /**
         * Both start at 0, so with retainState on, the first city of the first country matches as
         * soon as it is drawn, and the listener is told of it without a tap.
         */
        int selectedGroup = 0;
        int selectedChild = 0;
        private boolean selectionNotified = false;

        public PrayerRegionAdapter(Context context) {
            this.context = context;
        }

        public void setSelected(int groupPos, int childPos) {
            selectedGroup = groupPos;
            selectedChild = childPos;
            selectionNotified = false;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return getRegions(PrayerLocationView.this).getRegionCountries().get(groupPosition).getRegionCities().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {

            String parkingname = ((RegionDetail) getChild(groupPosition, childPosition)).getName();

            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(context);
                convertView = mInflater.inflate(LayoutRes.prayerLocationChildItem, parent, false);
            }

            if (retainState) {

                // As in the click handler, selectedGroup holds a child position and selectedChild
                // a group position, and this test pairs them the same way round.
                if ((selectedGroup == childPosition) && (selectedChild == groupPosition)) {

                    convertView.setBackgroundResource(ColorRes.selectedBackground);
                    // The listener is notified once per selection, not on every redraw or scroll.
                    if (!selectionNotified) {
                        selectionNotified = true;
                        // This callback runs inside getChildView, so a listener has to be set
                        // before rows are drawn with retainState on.
                        listener.onPrayerSelected(getRegions(PrayerLocationView.this), groupPosition, childPosition);
                    }

                } else {

                    convertView.setBackgroundResource(
                            DrawableRes.listItemBackground);
                }
            }
            TextView cityName = (TextView) convertView.findViewById(ViewIds.regionName);
            cityName.setText(parkingname);

            convertView.setTag(ViewIds.childPositionTag, Integer.valueOf(childPosition));
            convertView.setTag(ViewIds.groupPositionTag, Integer.valueOf(groupPosition));

            convertView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // The positions come from the tags set on this row during its latest bind.
                    Integer childPosition = (Integer) arg0.getTag(ViewIds.childPositionTag);
                    Integer groupPosition = (Integer) arg0.getTag(ViewIds.groupPositionTag);
                    listener.onPrayerSelected(getRegions(PrayerLocationView.this), groupPosition, childPosition);
                    if (AppConfig.versionCode == 0) {
                        // Passing the child position first matches the test above. Because
                        // setSelected clears selectionNotified, the redraw from
                        // notifyDataSetChanged reports the new row to the listener again, after
                        // the call made just above.
                        setSelected(childPosition, groupPosition);
                        notifyDataSetChanged();
                    }

                }
            });
            if (isLastChild) {
                convertView.findViewById(ViewIds.itemDivider).setVisibility(View.GONE);
            } else {
                convertView.findViewById(ViewIds.itemDivider).setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {

            // The region wrappers return sizes as a wider integer type, so the count is cast to
            // int.
            return (int) getRegions(PrayerLocationView.this).getRegionCountries().get(groupPosition).getRegionCities().size();
        }

        @Override
        public Object getGroup(int groupPosition) {

            return getRegions(PrayerLocationView.this).getRegionCountries().get(groupPosition);
        }

        @Override
        public int getGroupCount() {

            return (int) getRegions(PrayerLocationView.this).getRegionCountries().size();
        }

        @Override
        public long getGroupId(int groupPosition) {

            // Group ids are the country ids from the region data, not positions, and hasStableIds
            // reports true.
            return getRegions(PrayerLocationView.this).getRegionCountries().get(groupPosition).getRegionCountry().getId();
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            ExpandableListView eLV = (ExpandableListView) parent;
            // Re-expands each country whenever its header is drawn, so its cities always show
            // open.
            eLV.expandGroup(groupPosition);

            String title = ((RegionCountry) getGroup(groupPosition)).getRegionCountry().getName().toUpperCase();

            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(context);
                convertView = mInflater.inflate(LayoutRes.prayerLocationGroupItem, parent, false);
            }

            TextView groupName = (TextView) convertView.findViewById(ViewIds.regionName);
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

    /**
     * Accessor used for every data lookup in the adapter; it returns the field as it is, which
     * stays null until regions is assigned.
     */
    static RegionList getRegions(PrayerLocationView view) {
        return view.regions;
    }
}
