/*
 * Shows traffic incidents one per page in a ViewPager with optional previous and next buttons, and
 * reports loading, focus and taps to the host activity through IncidentListener. onViewCreated
 * fills the pager from TrafficEvent.getInstances(), or from a WebAPI fetch when that is null or
 * empty, and opens the page named by the intent extra "DATASTORE_VALUE". Each TPEG download
 * completion starts a LoadingController request with code 5: makeRequest(5) fetches into the
 * incidents field, and handleResponse(5) sorts that array by the "pref_incident_sort" preference
 * and hands it to the adapter. The fragment and the adapter each hold their own copy of the array.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvetia.navigation.jni.wrap.navigation_system;

import app.navigation.ColorRes;
import app.navigation.FormatUtils;
import app.navigation.LoadingController;
import app.navigation.NetworkNotifier;
import app.navigation.ResourceIdsB;
import app.navigation.ResponseHandler;
import app.navigation.TrafficEvent;
import app.navigation.ViewIds;
import app.navigation.WebAPI;

public class IncidentListFragment extends Fragment
        implements NetworkNotifier.NetworkListener, ResponseHandler, View.OnClickListener {
    /**
     * Bound to this fragment as response handler in onAttach and detached in onDetach.
     */
    private LoadingController receiver = new LoadingController();

    public interface IncidentListener {
        void onIncidentsLoaded(TrafficEvent[] incidents);

        void onIncidentFocused(TrafficEvent incident);

        void onIncidentSelected(TrafficEvent incident);
    }

    /**
     * Each page is one incident; the adapter reads only its own copied array, so changes to the
     * caller's array do not reach the pages until setIncidents is called again.
     */
    public class IncidentPagerAdapter extends PagerAdapter {
        TrafficEvent[] incidents;

        public IncidentPagerAdapter(TrafficEvent[] incidents) {
            // The length is read before copying, so a null array throws here.
            this.incidents = new TrafficEvent[incidents.length];
            System.arraycopy(incidents, 0, this.incidents, 0, incidents.length);
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return this.incidents.length;
        }

        // POSITION_NONE: pages are rebuilt whenever the data set changes
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Inflated with attachToRoot false because the view is added to the pager explicitly
            // further down.
            View v = IncidentListFragment.this.getActivity().getLayoutInflater().inflate(ResourceIdsB.incidentItemLayout, collection, false);
            TextView title = (TextView) v.findViewById(ViewIds.titleText);
            TextView desc = (TextView) v.findViewById(ViewIds.subtitleText);
            ImageView icon = (ImageView) v.findViewById(ViewIds.iconImage);
            TextView dist = (TextView) v.findViewById(ViewIds.distanceText);
            // Type codes 71 and 115 get the highlight title colour; every other type gets the
            // default colour.
            if (this.incidents[position].getType() == 71 || this.incidents[position].getType() == 115) {
                title.setTextColor(ContextCompat.getColor(IncidentListFragment.this.getActivity(), ColorRes.incidentHighlight));
            } else {
                title.setTextColor(ContextCompat.getColor(IncidentListFragment.this.getActivity(), ColorRes.incidentDefault));
            }
            title.setText(this.incidents[position].getTimeText() + " - " + this.incidents[position].getBriefDesc2());
            icon.setImageResource(this.incidents[position].getIconRes());
            desc.setText(this.incidents[position].getDetailedDesc());
            dist.setText(FormatUtils.formatDistance(IncidentListFragment.this.getActivity(), this.incidents[position].getDistance()));
            title.setVisibility(View.VISIBLE);
            desc.setVisibility(View.VISIBLE);
            dist.setVisibility(View.VISIBLE);
            collection.addView(v);
            // The position tag lets the click handler find which incident was tapped without
            // capturing the loop index.
            v.setTag(Integer.valueOf(position));
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (IncidentListFragment.this.listener != null) {
                        int pos = ((Integer) v.getTag()).intValue();
                        // Looked up in the adapter at click time, so the incident comes from the
                        // array current at that moment; getIncident returns null for a position
                        // past the end.
                        TrafficEvent ev = IncidentListFragment.this.pagerAdapter.getIncident(pos);
                        IncidentListFragment.this.listener.onIncidentSelected(ev);
                    }
                }
            });
            return v;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Returns null for any position at or past the end; a negative position throws.
         */
        public TrafficEvent getIncident(int pos) {
            if (pos < this.incidents.length) {
                return this.incidents[pos];
            }
            return null;
        }

        /**
         * Replaces the copy but does not refresh pages; callers follow with notifyDataSetChanged,
         * which rebuilds every page because getItemPosition reports all items as changed.
         */
        public void setIncidents(TrafficEvent[] incidents) {
            this.incidents = new TrafficEvent[incidents.length];
            System.arraycopy(incidents, 0, this.incidents, 0, incidents.length);
        }
    }

    private TrafficEvent[] incidents;
    private IncidentPagerAdapter pagerAdapter;
    private IncidentListener listener;
    /**
     * Only ever set to 0 in the shown code.
     */
    private int currentIndex;
    private ViewPager viewPager;

    /**
     * The cast throws ClassCastException unless the activity implements IncidentListener; the
     * network registration made here is undone in onDetach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.listener = (IncidentListener) activity;
        NetworkNotifier.addListener(this);
        receiver.init(activity, this);
    }

    /**
     * Only request code 5 does work; the result waits in the incidents field until
     * handleResponse(5) uses it.
     */
    public void makeRequest(int requestCode) {
        if (requestCode == 5) {
            this.incidents = new WebAPI().fetchTrafficIncidents(getActivity());
        }
    }

    /**
     * Returns early when detached, because the preference lookup needs an activity context. A
     * stored sort value of 0 sorts by time; any other value sorts by distance.
     */
    public void handleResponse(int requestCode) {
        if (requestCode == 5) {
            if (getActivity() == null) {
                return;
            }
            if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("pref_incident_sort", 0) == 0) {
                TrafficEvent.sortByTime(this.incidents);
            } else {
                TrafficEvent.sortByDistance2(this.incidents);
            }
            // Jumps back to the first page before the new data is installed, so the user starts at
            // the head of the freshly sorted list.
            this.viewPager.setCurrentItem(0);
            this.pagerAdapter.setIncidents(this.incidents);
            this.pagerAdapter.notifyDataSetChanged();
            if (this.listener != null) {
                this.listener.onIncidentsLoaded(this.incidents);
            }
        }
    }

    public void onDetach() {
        super.onDetach();
        NetworkNotifier.removeListener(this);
        receiver.detach();
    }

    /**
     * Moves one page and stops at either end; with 3 pages and the current item at 2, next does
     * nothing.
     */
    public void onClick(View v) {
        if (v.getId() == ViewIds.nextButton) {
            int nextPos = this.viewPager.getCurrentItem();
            if (nextPos == this.viewPager.getAdapter().getCount() - 1) {
                return;
            }
            this.viewPager.setCurrentItem(nextPos + 1);
        } else if (v.getId() == ViewIds.prevButton) {
            int prevPos = this.viewPager.getCurrentItem();
            if (prevPos == 0) {
                return;
            }
            this.viewPager.setCurrentItem(prevPos - 1);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIdsB.incidentListLayout, container, false);
    }

    /**
     * Network availability changes are ignored.
     */
    public void isInternetAvailable(boolean isAvailable) {
    }

    /**
     * Only the TPEG download type triggers a reload; it uses a new LoadingController bound to this
     * fragment rather than the receiver field.
     */
    public void onDownloadComplete(int type) {
        if (type == navigation_system.getDOWNLOAD_TYPE_TPEG()) {
            LoadingController loader = new LoadingController();
            loader.init(getActivity(), this);
            loader.startRequest(5);
        }
    }

    /**
     * The previous and next buttons may be missing from the layout, so every use of them is
     * guarded by a null check.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final ImageButton prev_btn = (ImageButton) view.findViewById(ViewIds.prevButton);
        final ImageButton next_btn = (ImageButton) view.findViewById(ViewIds.nextButton);
        this.viewPager = (ViewPager) view.findViewById(ViewIds.incidentPager);
        this.pagerAdapter = new IncidentPagerAdapter(new TrafficEvent[0]);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Each page change reports the focused incident to the listener and enables or disables
        // the arrow buttons. With 4 pages, position 0 disables previous and position 3 disables
        // next; with a single page both are disabled.
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (IncidentListFragment.this.listener != null) {
                    IncidentListFragment.this.listener.onIncidentFocused(IncidentListFragment.this.pagerAdapter.getIncident(position));
                }
                if (!(next_btn == null || prev_btn == null)) {
                    if (position == 0) {
                        prev_btn.setEnabled(false);
                    } else {
                        prev_btn.setEnabled(true);
                    }
                    if (position == IncidentListFragment.this.viewPager.getAdapter().getCount() - 1) {
                        next_btn.setEnabled(false);
                    } else {
                        next_btn.setEnabled(true);
                    }
                }
            }
        });
        // Prefers the shared incident instances and only fetches from the web when there are none.
        TrafficEvent[] evts = TrafficEvent.getInstances();
        if (evts == null || evts.length == 0) {
            this.currentIndex = 0;
            evts = new WebAPI().fetchTrafficIncidents(getActivity());
        }
        // Copied so the fragment's array is independent of the shared instances that are later
        // sorted in place by handleResponse.
        this.incidents = new TrafficEvent[evts.length];
        System.arraycopy(evts, 0, this.incidents, 0, evts.length);
        this.pagerAdapter.setIncidents(this.incidents);
        this.pagerAdapter.notifyDataSetChanged();
        // The starting page comes from the launching intent and defaults to the first page.
        this.viewPager.setCurrentItem(getActivity().getIntent().getIntExtra("DATASTORE_VALUE", 0));
        if (next_btn != null && prev_btn != null) {
            next_btn.setOnClickListener(this);
            prev_btn.setOnClickListener(this);
        }
    }
}
