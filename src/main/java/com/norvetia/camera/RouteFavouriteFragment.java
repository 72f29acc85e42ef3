/*
 * Lists traffic cameras in a RecyclerView in one of two modes, set by the fragment-type argument.
 * Type 1, the default, lists cameras along a predefined route chosen in a spinner. Any other type
 * lists the favourite cameras stored for the current country. onActivityCreated finds the views
 * and resolves countryId, and onResume reloads the data each time the fragment comes back. In
 * favourites mode a receiver for the details dialog's dismiss broadcast reloads the favourites
 * when the dialog closes. refresh creates the adapter lazily and binds the current cameras to it.
 */
package com.norvetia.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import qi.mnav.locale.LocaleManager;
import navigation.ui.DividerItemDecoration;
import qi.mnav.ui.adapter.TrafficCameraAdapter;

import com.norvetia.navigation.jni.wrap.CQMapInfo;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraRouteBasicVector;
import com.norvetia.navigation.jni.wrap.navigation_system;

import java.util.ArrayList;
import java.util.List;

public class RouteFavouriteFragment extends Fragment implements AdapterView.OnItemSelectedListener, Refreshable {

  ArrayAdapter<String> routeAdapter;
  Spinner spinner;
  TrafficCameraRouteBasicVector routes;
  private TrafficCameraAdapter cameraAdapter;
  private TrafficCameraBasicVector cameras;
  RecyclerView recyclerView;
  /**
   * 1 selects route mode. Any other value passed to newInstance selects favourites mode.
   */
  private int fragmentType = 1;
  /**
   * Exists only in favourites mode. A new one is registered in each onResume and unregistered in
   * onPause.
   */
  DismissReceiver dismissReceiver;
  int countryId;
  private RecyclerView.LayoutManager layoutManager;
  Context context;
  private LinearLayout emptyView;
  private LinearLayout noRouteView;
  ViewGroup containerView;

  @Override
  public void onActivityCreated(Bundle state) {

    super.onActivityCreated(state);
    Bundle args = getArguments();

    if (args != null && args.containsKey("com.norvetia.camera.RouteFavouriteFragment.EXTRA_FRAGMENT_TYPE")) {
      fragmentType = args.getInt("com.norvetia.camera.RouteFavouriteFragment.EXTRA_FRAGMENT_TYPE");
    }

    View view = getView();

    spinner = (Spinner) view.findViewById(ViewIds.routeSpinner);
    recyclerView = (RecyclerView) view.findViewById(ViewIds.cameraList);
    layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);

    DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), ResourceIdsA.listDivider);
    recyclerView.addItemDecoration(itemDecoration);
    containerView = view.findViewById(ViewIds.cameraContainer);
    // Same lookup as the details dialog: preference key "50" holds the map index, and its country
    // code gives countryId.
    int selectedCountryIndex = Integer.parseInt(getActivity().getPreferences(Context.MODE_PRIVATE).getString(Integer.toString(50), Integer.toString(LocaleManager.getInstance(getActivity()).getDefaultMapIndex())));
    CQMapInfo[] countries = LocaleManager.getInstance(getActivity()).getMapInfos();
    CQMapInfo selectedCountry = countries[selectedCountryIndex];
    countryId = LocaleManager.getInstance(getActivity()).getCountryId(selectedCountry.getSCountryCode());

    noRouteView = view.findViewById(ViewIds.noRouteView);
    emptyView = view.findViewById(ViewIds.emptyView);


  }

  /**
   * With at least one route, loads the first route's cameras and shows the list container. With
   * none, shows the no-route view instead.
   */
  private void updateForRouteCount(int size) {

    if (size > 0) {
      cameras = navigation_system.getTrafficCamerasAlongRoute(routes.get(0));
      noRouteView.setVisibility(View.GONE);
      containerView.setVisibility(View.VISIBLE);
    } else {
      //there is no route
      noRouteView.setVisibility(View.VISIBLE);
      containerView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstance) {
    // Keeps this fragment instance, and its fields, across configuration changes.
    setRetainInstance(true);
    return inflater.inflate(ResourceIdsB.routeFavouriteFragment, container, false);
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {

    // Spinner positions match route indices because the names are added in route order in
    // onResume.
    cameras = navigation_system.getTrafficCamerasAlongRoute(routes.get(pos));
    refresh();
    cameraAdapter.notifyDataSetChanged();

  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }

  @Override
  public void onPause() {

    super.onPause();
    // No receiver exists in route mode, so there is nothing to unregister.
    if (dismissReceiver != null) {
      getActivity().unregisterReceiver(dismissReceiver);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Both placeholder views are hidden first. The mode-specific code then shows the one that
    // applies.
    noRouteView.setVisibility(View.GONE);
    emptyView.setVisibility(View.GONE);
    if (fragmentType == 1) {
      routes = navigation_system.getAllPreDefinedRoutes();
      int size = (int) routes.size();
      List<String> list = new ArrayList<String>();

      for (int i = 0; i < size; i++) {
        list.add(routes.get(i).getM_name());
      }
      routeAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list);
      routeAdapter.setDropDownViewResource(ResourceIdsB.spinnerDropdownItem);
      spinner.setAdapter(routeAdapter);
      spinner.setOnItemSelectedListener(this);
      updateForRouteCount(size);

    } else {

      //favourite cameras
      containerView.setVisibility(View.GONE);
      cameras = new UserDataDatabase(getActivity()).getTrafficCameras(countryId);
      dismissReceiver = new DismissReceiver();
      IntentFilter filter = new IntentFilter("com.norvetia.camera.CamDetailsFragment.ACTION_DISMISS");
      // Listens for the action string CamDetailsDialogFragment broadcasts from onDismiss.
      ContextCompat.registerReceiver(requireActivity(), dismissReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
      updateEmptyState(cameras);

    }


  }

  /**
   * Shows the empty view for a list of zero cameras, then always rebinds the adapter.
   */
  private void updateEmptyState(TrafficCameraBasicVector vector) {
    if (vector.size() > 0) {
      emptyView.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.VISIBLE);
    }

    refreshData();

  }

  /**
   * The type is stored in the arguments and read back in onActivityCreated.
   */
  public static RouteFavouriteFragment newInstance(int fragmentType) {
    RouteFavouriteFragment fragment = new RouteFavouriteFragment();
    Bundle args = new Bundle();
    args.putInt("com.norvetia.camera.RouteFavouriteFragment.EXTRA_FRAGMENT_TYPE", fragmentType);
    fragment.setArguments(args);
    return fragment;
  }

  public class DismissReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      TrafficCameraBasicVector regionCameras = new UserDataDatabase(getActivity()).getTrafficCameras(countryId);
      // Replaces the list only when the stored count differs from the shown count, such as 5 shown
      // and 4 stored after a favourite was removed in the dialog.
      if (cameras.size() != regionCameras.size()) {
        cameras = regionCameras;
        refresh();
        cameraAdapter.notifyDataSetChanged();
      }

      updateEmptyState(cameras);
    }

  }

  /**
   * The adapter is created on the first call only. Every call passes it the current cameras and
   * sets it on the RecyclerView again.
   */
  @Override
  public void refresh() {
    if (cameraAdapter == null) {
      cameraAdapter = new TrafficCameraAdapter(getActivity(), recyclerView, cameras);
    }

    cameraAdapter.setCameras(cameras);
    recyclerView.setAdapter(cameraAdapter);

  }

  /**
   * Rebinds and then notifies the adapter, so every row redraws with the current list.
   */
  public void refreshData() {
    refresh();
    cameraAdapter.notifyDataSetChanged();
  }

}
