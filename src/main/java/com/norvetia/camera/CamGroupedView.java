/*
 * Shows traffic camera markers in an expandable list, one group per region, reading its data from
 * the public `groups` array and `flatMode` flag. `setupList` builds the inner adapter, which reads
 * those outer fields on every callback, so `groups` must be assigned before the list lays itself
 * out. `highlightPosition` records a selected child in the adapter and forces a rebind.
 * `retainState` decides whether that selection is painted at all. The response, click and
 * item-click callbacks do nothing.
 */
package com.norvetia.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import app.navigation.ColorRes;
import app.navigation.DrawableRes;
import app.navigation.LayoutRes;
import app.navigation.ResponseHandler;
import app.navigation.StringRes;
import app.navigation.TrafficCameraRegion;
import app.navigation.ViewIds;

/**
 * An ExpandableListView that lists traffic cameras grouped by region; flat mode shows a single fixed group title.
 */
public class CamGroupedView extends ExpandableListView implements View.OnClickListener, AdapterView.OnItemClickListener, ResponseHandler {
    private static final int[] EMPTY_STATE_SET = new int[0];
    private static final int[] EXPANDED_STATE_SET = new int[]{16842920};
    private static final int[][] STATE_SETS = new int[][]{EMPTY_STATE_SET, EXPANDED_STATE_SET};
    CamGroupedAdapter adapter;
    Context context;
    public TrafficCameraRegion[] groups;
    public boolean flatMode;
    boolean retainState = false;

    public CamGroupedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

    }

    public void setupList() {
        // The adapter is both stored and attached here. `highlightPosition` dereferences the
        // stored field, so `setupList` has to run before any highlight call.
        setAdapter(this.adapter = new CamGroupedAdapter(getContext()));
        setDivider(null);
        setDividerHeight(0);
        setOnScrollListener(new OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Every scroll callback asks for focus from touch, so this runs repeatedly while
                // the list moves.
                CamGroupedView.this.requestFocusFromTouch();
            }
        });
    }

    public void makeRequest(int what) {
    }

    public void handleResponse(int what) {

    }

    public void onClick(View v) {

    }



    /**
     * For example, highlightPosition(2, 0) marks the third camera of the first group. The rebind
     * then repaints every visible child, so the previously highlighted row loses its colour.
     */
    public void highlightPosition(int childPosition, int groupPosition) {
        this.adapter.setSelectedPosition(childPosition, groupPosition);
        this.adapter.notifyDataSetChanged();
    }

    public void setRetainState(boolean retainState) {
        this.retainState = retainState;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Ignores an IllegalArgumentException thrown while detaching from the window.
     */
    @Override
    public void onDetachedFromWindow() {
        try {
            // Only IllegalArgumentException is swallowed; any other exception from the superclass
            // still propagates.
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            // Swallow the exception
        }
    }


    /**
     * The adapter owns no data: group and child counts, titles and markers are read live from the
     * enclosing view's `groups`, so replacing that array and notifying is enough to refresh.
     */
    public class CamGroupedAdapter extends BaseExpandableListAdapter {
        Context context;
        /**
         * Both default to 0, so while `retainState` is on and nothing has been highlighted, the
         * first child of the first group is painted as selected.
         */
        int selectedChild = 0;
        int selectedGroup = 0;

        public CamGroupedAdapter(Context c) {
            this.context = c;
        }

        public void setSelectedPosition(int childPosition, int groupPosition) {
            this.selectedChild = childPosition;
            this.selectedGroup = groupPosition;
        }

        public Object getChild(int groupPosition, int childPosition) {
            // Indexes the region's marker array directly; a child position past its length throws.
            return ((TrafficCameraRegion) getGroup(groupPosition)).getCameraMarkers()[childPosition];
        }

        public long getChildId(int groupPosition, int childPosition) {
            // Child ids repeat across groups. They are unique only within one group, which the
            // expandable list combines with the group id.
            return (long) childPosition;
        }

        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view;
            TrafficCameraRegion.CameraMarker camera = ((TrafficCameraRegion) getGroup(groupPosition)).getCameraMarkers()[childPosition];
            if (convertView == null) {
                view = LayoutInflater.from(this.context).inflate(LayoutRes.camChildItem, parent, false);
            } else {
                view = convertView;
            }
            // With `retainState` off the background is left alone, so a recycled row keeps
            // whatever background it last had.
            if (CamGroupedView.this.retainState) {
                if (this.selectedChild == childPosition && this.selectedGroup == groupPosition) {
                    view.setBackgroundResource(ColorRes.selectedBackground);
                } else {
                    view.setBackgroundResource(DrawableRes.itemBackground);
                }
            }
            ((TextView) view.findViewById(ViewIds.camName)).setText(camera.getName());
            View small = view.findViewById(ViewIds.childDivider);
            // Hides the divider under the last row of a group; with 3 cameras, only childPosition
            // 2 hides it.
            if (childPosition == getChildrenCount(groupPosition) - 1) {
                small.setVisibility(View.INVISIBLE);
            } else {
                small.setVisibility(View.VISIBLE);
            }
            return view;
        }

        public int getChildrenCount(int i) {
            // A null `groups` array or null marker array here throws, so both must be set before
            // the list is shown.
            return CamGroupedView.this.groups[i].getCameraMarkers().length;
        }

        public Object getGroup(int i) {
            return CamGroupedView.this.groups[i];
        }

        public int getGroupCount() {
            return CamGroupedView.this.groups.length;
        }

        public long getGroupId(int i) {
            return (long) i;
        }

        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View view;
            TrafficCameraRegion region = (TrafficCameraRegion) getGroup(groupPosition);
            if (convertView == null) {
                view = LayoutInflater.from(this.context).inflate(LayoutRes.camGroupItem, parent, false);
            } else {
                view = convertView;
            }
            TextView textView = (TextView) view.findViewById(ViewIds.groupTitle);
            ImageView indicator = (ImageView) view.findViewById(ViewIds.groupIndicator);
            // Flat mode shows the fixed title with a visible indicator and leaves expansion to the
            // user. Region mode expands the group each time its header is bound, so regions can't
            // stay collapsed. It hides the indicator and upper-cases the name in the default
            // locale. `parent` is assumed to be an ExpandableListView.
            if (CamGroupedView.this.flatMode) {
                textView.setText(StringRes.flatGroupTitle);
                indicator.setVisibility(View.VISIBLE);
            } else {
                ((ExpandableListView) parent).expandGroup(groupPosition);
                textView.setText(region.regionName.toUpperCase());
                indicator.setVisibility(View.INVISIBLE);
            }
            return view;
        }

        public boolean hasStableIds() {
            return true;
        }

        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
