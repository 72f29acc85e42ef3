/*
 * Shows traffic cameras near the last known position in a horizontal list. A tap opens a camera
 * dialog and moves the map to that camera. onViewCreated builds the camera vector once and shares
 * it with the adapter, the delayed focus of the first entry and the click handler, so all three
 * index the same list. The dialog is a child fragment tagged "CamViewActivity", which
 * showCameraDialog creates and onPause looks up again.
 */
package com.norvetia.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norvetia.camera.CameraListAdapter;
import com.norvetia.navigation.jni.wrap.CCoordBasic;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.GraphicsSelectableObjectType;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AppConfig;
import app.navigation.LayoutIds;
import app.navigation.NavigationDialog;
import qi.mnav.customui.HorizontalListView;
import qi.mnav.util.TrafficCameraUtils;

public class CameraListFragment extends Fragment {
	private CameraListAdapter cameraAdapter;
	private HorizontalListView cameraList;
	/**
	 * Time in epoch milliseconds of the last accepted tap. It starts at 0, so the first tap always
	 * passes the one-second check.
	 */
	private long lastClickTime;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		return inflater.inflate(LayoutIds.cameraListFragment, container, false);
	}

	@Override
	public void onPause() {
		// Looks up the dialog by the same tag that showCameraDialog uses, and dismisses it only
		// when it is present and showing.
		NavigationDialog d = (NavigationDialog) getChildFragmentManager().findFragmentByTag(
				"CamViewActivity");
		if (d != null && d.isShowing()) {
			d.dismiss();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		// If a dialog was showing, show it again
		NavigationDialog d = (NavigationDialog) getChildFragmentManager().findFragmentByTag(
				"CamViewActivity");
		if (d != null && d.isShowing()) {
			d.show(getChildFragmentManager(), "CamViewActivity");
		}
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		// The inflated root itself is the HorizontalListView, so the layout must have it as its
		// root element or this cast fails.
		cameraList = (HorizontalListView) v;
		// Cameras near GetLastKnownPosition are passed through TrafficCameraUtils.limitCameras
		// with the argument 20. The resulting vector is captured by the Runnable and by the click
		// listener below.
		final TrafficCameraBasicVector cameras = TrafficCameraUtils
				.limitCameras(navigation_system.getTrafficCamerasNear(navigation_system
						.GetLastKnownPosition()), 20);
		// Focusing the first camera is delayed by 300 ms. It is skipped when the list is empty.
		new Handler().postDelayed(
				new Runnable() {
					public void run() {
						focusFirstCamera(cameras);
					}
				},
						300L);
		// The adapter gets the same vector, so a list position equals the vector index used by the
		// click handler and by focusCamera.
		cameraAdapter = new CameraListAdapter(getActivity(), cameras, cameraList);
		cameraList.setAdapter(cameraAdapter);
		cameraList.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView parent, View view, int pos, long id) {
						onCameraItemClicked(cameras, parent, view, pos, id);
					}
				});
	}

	private void focusFirstCamera(TrafficCameraBasicVector cameras) {
		// An empty vector has no element 0 to read, so focusing is skipped.
		if (cameras.size() == 0) {
			return;
		}
		focusCamera(cameras, 0, 2);
	}

	/**
	 * Ignores taps on a null entry and any tap within 1000 ms of the last accepted one. For
	 * example, with taps at t=5000 and t=5600 ms only the first is accepted, and a third tap at
	 * t=6100 passes because 6100-5000 is 1100. The list position is passed to showCameraDialog as
	 * its style argument.
	 */
	private void onCameraItemClicked(TrafficCameraBasicVector cameras, AdapterView parent, View view, int pos, long id) {
		if (cameras == null || cameras.get(pos) == null) {
			return;
		}

		if ((System.currentTimeMillis() - lastClickTime) < 1000) {
			return;
		}
		lastClickTime = System.currentTimeMillis();
		showCameraDialog(cameras, pos);
		focusCamera(cameras, pos, 2);
	}

	/**
	 * Zooms to zoomLevel and turns car-follow mode off. It then converts the camera's latitude and
	 * longitude to map coordinates and marks that point as the location of interest under the
	 * camera's own id. cameraId is a position in the vector, not that id.
	 */
	private void focusCamera(TrafficCameraBasicVector cameras, int cameraId,
                             float zoomLevel) {
		GraphicsInterface.ZoomCustom(zoomLevel);
		boolean freeCarMode = false;
		GraphicsInterface.SetCarFollowMode(freeCarMode);

		// Set the current location of interest
		LatLonBasic latLon = new LatLonBasic(cameras.get(cameraId).getM_latitude(), cameras.get(cameraId).getM_longitude());
		CCoordBasic mapCoord = navigation_system.convertLatLonToMap(latLon);
		GraphicsInterface.SetLocationOfInterest(
				GraphicsSelectableObjectType.GSOT_CAMERAS, cameras.get(cameraId).getM_id(), 0,
				mapCoord.getX(), mapCoord.getY(), true);
	}

	/**
	 * Builds the dialog by reflection from AppConfig.cameraClass, which must produce a
	 * NavigationDialog. The host activity must implement NavigationDialog.DialogListener, or the
	 * casts throw. If instantiation fails the error is logged and no dialog appears.
	 */
	public void showCameraDialog(TrafficCameraBasicVector cameras, int style) {
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		Fragment prev = getChildFragmentManager().findFragmentByTag("CamViewActivity");
		if (prev != null) {
			ft.remove(prev);
		}

		ft.addToBackStack(null);

		// Create and show the dialog.
		try {
			NavigationDialog newFragment = (NavigationDialog) AppConfig.cameraClass.newInstance();
			newFragment.setViewMode(NavigationDialog.ViewMode.MAP_VIEW);
			newFragment.setListener((NavigationDialog.DialogListener) getActivity());
			newFragment.onTrafficCamera(cameras);
			newFragment.setStyle(style);
			if (!newFragment.isShowing()) {
				newFragment.show(getChildFragmentManager(), "CamViewActivity");
			}

		} catch (java.lang.InstantiationException|IllegalAccessException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(),e);
		}
	}

}
