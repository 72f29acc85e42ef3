/*
 * Shows the name, address and vacancy tint of the parking held in
 * ParkingActivityAdvanced.selected_parking, and forwards taps on the card to the host, which must
 * implement PlaceDetailFragment.PlaceDetailListener.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvetia.parking.ParkingManager;

import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ui.ParkingActivityAdvanced;

public class ParkingDetailFragment extends Fragment {
	TextView nameView;
	TextView addressView;
	TextView infoView;
	private PlaceDetailFragment.PlaceDetailListener listener;

	/**
	 * Does nothing until the fragment is added and its views are bound, and nothing is stored for
	 * later, so an early call is lost. A null parking throws when its name is read.
	 */
	public void showParking(Parking parking) {
		if (isAdded() && this.nameView != null) {
			this.nameView.setText(parking.getName());
			this.addressView.setText(parking.getAddress());
			ParkingManager.tintVacancy(getContext(), this.infoView, parking);
		}
	}


	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if the activity does not implement the listener.
		this.listener = (PlaceDetailFragment.PlaceDetailListener) activity;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(ResourceIdsB.parkingDetailLayout, container, false);
	}

	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.nameView = (TextView) view.findViewById(ViewIds.nameText);
		this.addressView = (TextView) view.findViewById(ViewIds.subtitleText);
		this.infoView = (TextView) view.findViewById(ViewIds.parkingInfoText);
		// The card is filled from the shared static selection as soon as its views exist.
		showParking(ParkingActivityAdvanced.selected_parking);
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (ParkingDetailFragment.this.listener != null) {
					ParkingDetailFragment.this.listener.onFragmentClicked();
				}
			}
		});
	}
}
