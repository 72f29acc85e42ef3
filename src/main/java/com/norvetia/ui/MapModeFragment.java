/*
 * Shows a place name and two mode buttons, only one of which is visible at a time, and reports
 * button choices to the host activity through ModeListener. The host must implement that
 * interface, because onAttach casts the activity to it. A place given to setPlace before the view
 * exists is drawn in onViewCreated. onViewCreated also picks the starting button from whether the
 * host's mode_fragment_container already holds a fragment. Each click is first checked with
 * canSelectMode, then swaps the visible button, notifies the listener and, when a background view
 * was found, recolors it.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.navigation.AppConfig;
import app.navigation.ColorRes;
import app.navigation.MapPlace;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.RouteTypes;
import app.navigation.StringRes;
import app.navigation.ViewIds;

public class MapModeFragment extends Fragment implements View.OnClickListener {


    private TextView placeNameView;
    private ImageView firstButton;
    private ImageView secondButton;
    private String placeName;
    private MapPlace place;
    private ModeListener modeListener;
    private LinearLayout backgroundView;

    /**
     * Stores the name in the arguments bundle under "place_name", which is where onCreate reads it
     * back.
     */
    public static MapModeFragment newInstance(String placeName) {
        MapModeFragment fragment = new MapModeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("place_name", placeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing for a null place. Otherwise it falls back to the display address when the
     * displayable name is empty or equals the unnamed_place string, ignoring case.
     */
    private void showPlaceName(MapPlace p) {

        if (p != null) {

            String name = p.getDisplayableName(getActivity());
            if (TextUtils.isEmpty(name) || name.equalsIgnoreCase(getActivity().getString(StringRes.unnamed_place))) {
                name = p.getDisplayAddress(null, getActivity());
            }

            placeNameView.setText(name);
        }

    }

    public void showMode(boolean singleRoute) {

        // The button fields are set only once the view is created, so calls before then are
        // ignored.
        if (!isAdded() || firstButton == null || secondButton == null) return;

        if (singleRoute) {
            firstButton.setVisibility(View.GONE);
            secondButton.setVisibility(View.VISIBLE);
        } else {
            firstButton.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.GONE);
        }
    }

    /**
     * A null argument is ignored, so an earlier place is kept. The stored place is drawn only by
     * onViewCreated, not by this call.
     */
    public void setPlace(MapPlace place) {
        if (place != null) {
            this.place = place;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException when the host activity does not implement ModeListener.
        modeListener = (ModeListener) activity;
    }

    @Override
    public void onClick(View v) {

        // The listener can veto any click, and it is always asked about
        // RouteTypes.defaultRouteType whichever button was pressed. Without a listener every click
        // goes through.
        if (modeListener != null) {
            if (!modeListener.canSelectMode(RouteTypes.defaultRouteType)) return;
        }

        int id = v.getId();

        // Pressing the first button hides it and shows the second, so the pair acts as a toggle.
        // The branch below mirrors this for the second button.
        if (id == ViewIds.first_mode_button) {

            secondButton.setVisibility(View.VISIBLE);
            firstButton.setVisibility(View.GONE);

            if (modeListener != null) {
                modeListener.onFirstModeSelected();
            }

            // backgroundView is set only when onViewCreated ran with versionCode 0. For any other
            // value it stays null and the background is left as it is.
            if (backgroundView != null) {
                backgroundView.setBackgroundColor(ContextCompat.getColor(getActivity(), ColorRes.mode_background_color));
            }

        } else if (id == ViewIds.second_mode_button) {

            secondButton.setVisibility(View.GONE);
            firstButton.setVisibility(View.VISIBLE);

            if (modeListener != null) {
                modeListener.onSecondModeSelected();
            }

            if (backgroundView != null) {
                backgroundView.setBackgroundResource(ResourceIdsA.mode_background_drawable);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was built through newInstance or given
        // arguments another way, and in that case this line throws.
        this.placeName = getArguments().getString("place_name");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIdsB.fragment_map_mode, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        placeNameView = (TextView) view.findViewById(ViewIds.place_name_text);
        firstButton = (ImageView) view.findViewById(ViewIds.first_mode_button);
        secondButton = (ImageView) view.findViewById(ViewIds.second_mode_button);

        if (AppConfig.versionCode == 0) {
            backgroundView = (LinearLayout) view.findViewById(ViewIds.mode_background);
        }

        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);

        if (place != null) {
            showPlaceName(place);
        }

        // A fragment already present in mode_fragment_container means single-route mode, which
        // shows only the second button.
        boolean params = getActivity().getSupportFragmentManager().findFragmentById(ViewIds.mode_fragment_container) != null;
        showMode(params);

    }


    /**
     * Implemented by the host activity. canSelectMode is asked before any view or callback changes
     * on a click.
     */
    public interface ModeListener {
        boolean canSelectMode(int mode);
        void onSecondModeSelected();
        void onFirstModeSelected();
    }


}
