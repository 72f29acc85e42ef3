/*
 * Lists points of interest along the route from PoiAlongRouteProviderHolder's provider, or shows
 * an empty-state layout, and hands a tapped item to the host activity. onActivityCreated binds the
 * views and casts the activity to both SearchEventListener and SearchNavigationHost, so the host
 * must implement both. onResume then reloads the list through updateContent, and each non-empty
 * load builds a new ResultAdapter and a new RecyclerDpadNavigator, which getNavigator returns. A
 * click turns the ResultBasic into a PoiItem and passes it to the host. In tourist guide mode it
 * goes directly; otherwise it goes through the SearchState singleton before showFragment.
 */
package com.norvetia.poialongroute;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetia.dpad.DpadNavigatorProvider;
import com.norvetia.dpad.RecyclerDpadNavigator;
import com.norvetia.navigation.jni.wrap.ResultBasic;
import com.norvetia.navigation.jni.wrap.ResultBasicVector;

import app.navigation.LayoutRes;
import app.navigation.MapPlace;
import app.navigation.PoiItem;
import app.navigation.RouteModel;
import app.navigation.StringRes;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import qi.mnav.search.SearchState;
import app.mnav.search.fragments.SearchEventListener;
import app.mnav.search.fragments.SearchNavigationHost;
import navigation.ui.OnRecyclerViewClickListener;
import qi.mnav.ui.adapter.ResultAdapter;

public class PoiAlongRouteFragment extends Fragment implements
        OnRecyclerViewClickListener, DpadNavigatorProvider {

    SearchEventListener searchCallbacks;
    UserDataDatabase.SortField sortOrder = UserDataDatabase.SortField.DISTANCE;

    /**
     * Bundle key for the fragment type, written by newInstance and read back in onActivityCreated.
     */
    private final static String SEARCH_FRAGTYPE_KEY = "qi.mnav.search.fragments.fragType";
    private int fragType;

    RecyclerDpadNavigator dpadController;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;

    private ResultAdapter adapter;

    ViewGroup container;

    private Context hostContext;

    private TextView emptyText;
    private ImageView emptyIcon;
    private LinearLayout emptyLayout;

    SearchNavigationHost searchListener;

    /**
     * Stops any refresh spinner and disables the pull gesture, so the list is reloaded only from
     * onResume.
     */
    private void hideRefreshing(View rootView){
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(ViewIds.swipeRefreshLayout);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
    }

    public static PoiAlongRouteFragment newInstance(int fragType){
        Bundle args = new Bundle();
        args.putInt(SEARCH_FRAGTYPE_KEY, fragType);
        PoiAlongRouteFragment fragment = new PoiAlongRouteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Queries the provider on every call. An empty result hides the options menu and the list and
     * replaces the noResults text with noPoiAlongRoute. Otherwise the list gets a new adapter,
     * with this fragment as its click listener, and a new dpad navigator bound to it.
     */
    private void updateContent() {
        ResultBasicVector results = PoiAlongRouteProviderHolder.getProvider().getPoiAlongRoute(hostContext);

        if (results.isEmpty()){
            setHasOptionsMenu(false);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText(StringRes.noPoiAlongRoute);

            recyclerView.setVisibility(View.GONE);
            if (container != null) container.setVisibility(View.GONE);
        } else {
            setHasOptionsMenu(true);
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            adapter = new ResultAdapter(hostContext, results);
            adapter.setOnRecyclerViewClickListener(this);
            recyclerView.setAdapter(adapter);
            dpadController = new RecyclerDpadNavigator(recyclerView, this);
        }
    }

    @Override
    public RecyclerDpadNavigator getNavigator() {
        // Null until updateContent has loaded a non-empty list.
        return dpadController;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires the arguments set by newInstance; a fragment created without them has no
        // arguments bundle to read.
        fragType = getArguments().getInt(SEARCH_FRAGTYPE_KEY);

        recyclerView = (RecyclerView) getView().findViewById(ViewIds.recyclerView);
        // Tells the RecyclerView that item changes never resize the view itself, so it can skip a
        // full layout pass.
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        emptyText = getView().findViewById(ViewIds.emptyText);
        emptyLayout = getView().findViewById(ViewIds.emptyLayout);
        emptyIcon = getView().findViewById(ViewIds.emptyIcon);

        hideRefreshing(getView());

        emptyText.setText(StringRes.noResults);

        FragmentActivity activity = getActivity();
        // hostContext is first set here, before onResume calls updateContent, which passes it to
        // the provider and the adapter.
        hostContext = activity;
        searchCallbacks = (SearchEventListener) activity;
        searchListener = (SearchNavigationHost) activity;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutRes.fragmentPoiAlongRoute, container, false);

        // Capturing onTouch here means that touches in empty space interract with
        // this layer only, and never the layers below.

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        });

        return view;
    }

    // handle item click events
    @Override
    public void onRecyclerViewLongClickListener(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRecyclerViewClickListener(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter that updateContent last installed.
        ResultBasic poi = (ResultBasic) adapter.getItem(position);

        MapPlace poiItem = new PoiItem();
        poiItem.setName(poi.getMName());
        poiItem.setAddress(poi.getMAddress());
        poiItem.setDistance(poi.getMDistance());
        poiItem.setCoord_X_Y(poi.getMY(), poi.getMX());
        poiItem.setId(poi.getMId());
        poiItem.setCategory(poi.getMCat());
        poiItem.setType(poi.getMType());
        poiItem.setBrand(poi.getMBrand());

        // In tourist guide mode the item goes straight to the host through setResult2, and
        // SearchState is left unchanged.
        boolean isTgMode = searchListener != null && searchListener.isTouristGuideMode();
        if (isTgMode) {
            searchListener.setResult2(poiItem, true);
            return;
        }

        boolean isResultsOverMap = searchListener != null && searchListener.isResultsShown();
        Bundle bundle = new Bundle();
        // When results are shown over the map, the search type travels in the bundle with request
        // code 101. Otherwise loadPoiInfo is called with the RECENTS user type, and the bundle
        // carries REAL_DRIVE_KEY.
        if (isResultsOverMap) {
            bundle.putInt("SEARCH_FOR_FROM_OR_TO", searchListener.getSearchType().getValue());
            SearchState.getInstance().destination = poiItem;
            searchListener.showFragment(this, bundle, true, 101);
        } else {
            SearchState.getInstance().destination = poiItem;
            RouteModel routeModel = new RouteModel(getActivity());
            routeModel.loadPoiInfo(hostContext, SearchState.getInstance().destination, UserDataDatabase.UserType.RECENTS);
            bundle.putBoolean("REAL_DRIVE_KEY", true);
            searchListener.showFragment(this, bundle, false, 0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Search mode is set after 200 ms; it is skipped if the fragment is no longer attached
        // when the runnable fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((SearchNavigationHost) activity).setSearchMode(2);
                }
            }
        }, 200);

        // Takes searchListener from the current activity on each resume, so clicks reach the live
        // host.
        if (hostContext instanceof SearchNavigationHost) {
            searchListener = (SearchNavigationHost) getActivity();
        }

        updateContent();
    }

}
