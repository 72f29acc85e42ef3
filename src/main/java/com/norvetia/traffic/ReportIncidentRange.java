/*
 * Lets the user mark how far an incident stretches behind and ahead, stored as a five-slot boolean
 * array that the report activity reads through getSelectionRange. Each button click changes the
 * array, then decideColour redraws the markers and the button states from that array alone.
 */
package com.norvetia.traffic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

public class ReportIncidentRange extends Fragment implements
        View.OnClickListener {
    ImageButton farBehind;
    Button justBehind, justAhead;
    ImageButton farAhead;
    ImageView partialBehind;
    ImageView partialAhead;
    ImageView fullBehind;
    ImageView fullAhead;

    /**
     * Slot 0 is far behind, 1 just behind, 3 just ahead and 4 far ahead; no click changes slot 2.
     * By default only just ahead is selected.
     */
    boolean selected[] = {false, false, false, true, false};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(ResourceIdsB.fragmentReportIncidentRange, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        farBehind = (ImageButton) view.findViewById(ViewIds.farBehind);
        justBehind = (Button) view.findViewById(ViewIds.justBehind);
        justAhead = (Button) view.findViewById(ViewIds.justAhead);
        farAhead = (ImageButton) view.findViewById(ViewIds.farAhead);
        farBehind.setOnClickListener(this);
        justBehind.setOnClickListener(this);
        justAhead.setOnClickListener(this);
        farAhead.setOnClickListener(this);
        partialBehind = (ImageView) view.findViewById(ViewIds.partialBehind);
        partialAhead = (ImageView) view.findViewById(ViewIds.partialAhead);
        fullBehind = (ImageView) view.findViewById(ViewIds.fullBehind);
        fullAhead = (ImageView) view.findViewById(ViewIds.fullAhead);
        decideColour();
    }

    /**
     * Returns the fragment's own array, not a copy, so later clicks also change any reference
     * already handed out.
     */
    public boolean[] getSelectionRange() {
        return selected;
    }

    /**
     * Every marker and pressed state is cleared first, so the drawing depends only on the current
     * array.
     */
    private void decideColour() {
        partialBehind.setImageResource(0);
        partialAhead.setImageResource(0);
        fullAhead.setImageResource(0);
        fullBehind.setImageResource(0);
        farBehind.setPressed(false);
        justBehind.setPressed(false);
        justAhead.setPressed(false);
        farAhead.setPressed(false);
        // A far selection shows the full marker; the partial marker shows only when the near slot
        // is set alone. Ahead works the same way with slots 4 and 3.
        if (selected[0]) {
            fullBehind.setImageResource(ResourceIdsA.rangeBehindMarker);
        } else {
            if (selected[1])
                partialBehind.setImageResource(ResourceIdsA.rangeBehindMarker);
        }
        if (selected[4]) {
            fullAhead.setImageResource(ResourceIdsA.rangeAheadMarker);
        } else {
            if (selected[3])
                partialAhead.setImageResource(ResourceIdsA.rangeAheadMarker);
        }
        farBehind.setSelected(selected[0]);
        justBehind.setSelected(selected[1]);
        justAhead.setSelected(selected[3]);
        farAhead.setSelected(selected[4]);
    }

    @Override
    public void onClick(View v) {
        // selecting a far segment also selects the near one on the same side
        if (v.getId() == ViewIds.farBehind) {
            // Far behind toggles slots 0 and 1 together: from false/false both become true, and
            // from true/true both become false.
            selected[0] = selected[1] = !selected[0];
        } else if (v.getId() == ViewIds.justBehind) {
            // Both slots equal (both true or both false) gives just-behind on and far-behind off;
            // just-behind alone (true/false) gives both off.
            selected[1] = selected[0] = selected[0] == selected[1];
            selected[0] = false;
        } else if (v.getId() == ViewIds.justAhead) {
            // Same rule as just behind, mirrored onto slots 3 and 4: from the default true/false
            // both slots become false.
            selected[3] = selected[4] = selected[3] == selected[4];
            selected[4] = false;
        } else if (v.getId() == ViewIds.farAhead) {
            // Far ahead sets slots 3 and 4 to the inverse of slot 4, so both turn on together or
            // off together.
            selected[3] = selected[4] = !selected[4];
        }
        decideColour();
    }
}
