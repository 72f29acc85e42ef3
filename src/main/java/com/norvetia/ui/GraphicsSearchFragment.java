/*
 * Shows a tappable search bar with a GPS status indicator and an optional clock, and a tap calls
 * the host activity's onSearchClicked. The host activity must implement SearchClickListener,
 * because onAttach casts it. Position fixes arrive through updateLocation. The fragment registers
 * with OBUDisconnectedStateObserver in onViewCreated and unregisters in onDestroyView.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norvetia.obuconnector.callback.OBUDisconnectedStateObserver;
import com.norvetia.obuconnector.callback.ObserveOBUDisconnectedState;
import com.norvetia.utils.logger.SdkLogger;
import com.norvetia.utils.obu_data.enums.OBUErrorCodes;

import app.navigation.BoolRes;
import app.navigation.ColorRes;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import qi.mnav.customui.GpsStatusView;
import qi.mnav.locale.DigitalClock;

public class GraphicsSearchFragment extends Fragment implements ObserveOBUDisconnectedState {

	private static final String TAG = "GraphicsSearchFragment: ";
	/**
	 * Holds the host activity as a SearchClickListener, set in onAttach.
	 */
	private SearchClickListener instructionFragment;
	private GpsStatusView infusionBugView;

	private DigitalClock clock;

	public interface SearchClickListener {
		public void onSearchClicked();
	}

	static SearchClickListener getInstructionFragment(GraphicsSearchFragment graphicsSearchFragment) {
		return graphicsSearchFragment.instructionFragment;
	}

	/**
	 * Forwards the fix flag to the GPS status view with a null location. Before onViewCreated the
	 * field is still null and the call does nothing.
	 */
	public void updateLocation(boolean position_fix) {
		if (infusionBugView != null) {
			infusionBugView.qiOnLocationChanged(null, position_fix);
		}
	}

	@Override
	public void obuDisconnected(OBUErrorCodes errorCode) {
		SdkLogger.logDebugWithTag("", TAG + "[obuDisconnected]  errorCode=" + errorCode);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException when the activity does not implement SearchClickListener.
		instructionFragment = (SearchClickListener) activity;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LayoutIds.graphicsSearchFragment, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		OBUDisconnectedStateObserver.getInstance().unregister(this);
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		infusionBugView = v.findViewById(ViewIds.searchGpsStatusView);
		v.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Read through the static accessor at tap time; the null check covers taps before
				// onAttach has set the field.
				SearchClickListener listener = getInstructionFragment(GraphicsSearchFragment.this);
				if (listener != null) {
					listener.onSearchClicked();
				}
			}
		});

		clock = (DigitalClock) v.findViewById(ViewIds.digitalClock);
		// Applies the same clock rule as the instruction view, but in the searchClockText colour.
		if (clock != null) {
			boolean hasDigitalClock = getResources().getBoolean(BoolRes.showDigitalClock);
			if (hasDigitalClock) {
				clock.setVisibility(View.VISIBLE);
				clock.setTextColor(ContextCompat.getColor(
						getActivity(), ColorRes.searchClockText));
			} else {
				clock.setVisibility(View.GONE);
			}
		}
		// Pairs with the unregister in onDestroyView.
		OBUDisconnectedStateObserver.getInstance().register(this);
	}
}
