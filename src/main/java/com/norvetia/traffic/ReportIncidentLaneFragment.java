/*
 * Lets the user choose one of three lane options and keeps the chosen option's id, which the
 * report activity reads through getLaneId. Each option view carries its id as a tag; a click
 * clears every selection, selects the clicked view and stores its tag.
 */
package com.norvetia.traffic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

public class ReportIncidentLaneFragment extends Fragment implements
        View.OnClickListener {
    /**
     * Starts at 0, the current-lane tag, so getLaneId returns 0 even before the view is created.
     */
    private int mCurrentLaneId = 0;
    private LinearLayout mCurrentLane;
    private LinearLayout mOppositeLane;
    private LinearLayout mOtherLane;

    public int getLaneId() {
        return mCurrentLaneId;
    }

    @Override
    public void onClick(View v) {
        mCurrentLane.setSelected(false);
        mOppositeLane.setSelected(false);
        mOtherLane.setSelected(false);
        v.setSelected(true);
        // The tag was stored as an autoboxed Integer, so the cast unboxes it.
        mCurrentLaneId = (int) v.getTag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(ResourceIdsB.fragmentReportIncidentLane, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCurrentLane = (LinearLayout) view.findViewById(ViewIds.currentLane);
        mOppositeLane = (LinearLayout) view.findViewById(ViewIds.oppositeLane);
        mOtherLane = (LinearLayout) view.findViewById(ViewIds.otherLane);

        mCurrentLane.setOnClickListener(this);
        mOppositeLane.setOnClickListener(this);
        mOtherLane.setOnClickListener(this);
        // the tag holds the lane id reported for the view
        mCurrentLane.setTag(0);
        mOppositeLane.setTag(1);
        mOtherLane.setTag(2);
        // Simulating a click makes the current lane the initial selection.
        onClick(mCurrentLane);

    }

}
