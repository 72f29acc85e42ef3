/*
 * Builds its views in code instead of inflating a layout. Both buttons share onClick, which tells
 * them apart by view id.
 */
package com.norvetia.ad.v2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvetia.mobile.sg.R;

import app.navigation.PoiItem;

/**
 * Asks whether to drive to an ad's place (arguments name, address, lat, lon, category,
 * distance). "Go" hands the place to the host activity, which must implement IAdOnClickListener;
 * either button closes the panel.
 */
public class RerouteToADLocation extends Fragment implements View.OnClickListener {

    public interface IAdOnClickListener {
        void reRouteToAdLocation(PoiItem poiItem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(getActivity());
        // The three values are joined with newlines so they stack in one TextView.
        text.setText(args.getString("name") + "\n" + args.getString("address") + "\n" + args.getString("distance"));
        root.addView(text);
        Button go = new Button(getActivity());
        // Only this button gets an id; Cancel keeps View.NO_ID, so onClick treats it as a plain
        // close.
        go.setId(R.id.ad_reroute_go);
        go.setText(R.string.ad_reroute_go);
        go.setOnClickListener(this);
        root.addView(go);
        Button cancel = new Button(getActivity());
        cancel.setText(R.string.ad_reroute_cancel);
        cancel.setOnClickListener(this);
        root.addView(cancel);
        return root;
    }

    @Override
    public void onClick(View v) {
        // If the host does not implement the interface, Go just closes the panel, the same as
        // Cancel.
        if (v.getId() == R.id.ad_reroute_go && getActivity() instanceof IAdOnClickListener) {
            Bundle args = getArguments();
            PoiItem poi = new PoiItem();
            poi.setName(args.getString("name"));
            poi.setAddress(args.getString("address"));
            // The coordinates are read from the keys "lat" and "lon"; Bundle.getDouble gives 0.0
            // for an absent key.
            poi.setCoordLatLon(args.getDouble("lat"), args.getDouble("lon"));
            poi.setCategory(args.getInt("category"));
            ((IAdOnClickListener) getActivity()).reRouteToAdLocation(poi);
        }
        // commitAllowingStateLoss lets the removal run even after the activity has saved its
        // state, where commit would throw.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
