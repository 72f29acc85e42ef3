/*
 * Builds a plain white ListView backed by an InstructionAdapter and fills it from the route
 * guidance object. The guidance can be set before or after the view exists. Item taps reach the
 * host activity only when it implements InstructionListener.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.norvetia.navigation.jni.wrap.Instruction;
import com.norvetia.navigation.jni.wrap.RgBasic;

import navigation.ui.InstructionAdapter;

/**
 * The list of a previewed route's turn instructions (InstructionAdapter rows). Tapping a row
 * reports its position and instruction to the host.
 */
public class InstructionListFragment extends Fragment implements AdapterView.OnItemClickListener {

    public interface InstructionListener {
        void onInstructionClicked(int position, Instruction instruction);
    }

    private InstructionListener listener;
    private RgBasic routeGuidance;
    private InstructionAdapter adapter;

    /**
     * Before onCreateView the guidance is only stored and applied there; afterwards the adapter is
     * refilled and told to redraw at once.
     */
    public void setRouteGuidance(RgBasic routeGuidance) {
        this.routeGuidance = routeGuidance;
        if (adapter != null && routeGuidance != null) {
            adapter.setInstructions(routeGuidance);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is set only when the host implements the interface; with any other host,
        // taps do nothing.
        if (activity instanceof InstructionListener) {
            listener = (InstructionListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built in code with an opaque white background rather than inflated from a
        // layout.
        ListView list = new ListView(getActivity());
        list.setBackgroundColor(0xFFFFFFFF);
        adapter = new InstructionAdapter(getActivity());
        if (routeGuidance != null) {
            adapter.setInstructions(routeGuidance);
        }
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            // The adapter is expected to return an Instruction for each row; the position passed
            // is the list row index.
            listener.onInstructionClicked(position, (Instruction) adapter.getItem(position));
        }
    }
}
