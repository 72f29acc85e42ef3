/*
 * Shows the first screen of the OBU connection flow. It has a close icon that finishes the hosting
 * activity and a find button that asks the helper callback, inherited from the base fragment, to
 * switch to the pairing fragment. It also has a help text that opens a URL from string resources
 * in whichever app handles ACTION_VIEW. Navigation goes only through that callback, so a tap on
 * find does nothing while the callback is null.
 */
package com.norvetia.obuconnector.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetia.utils.obu_data.callbacks.OBUHelperCallback;
import com.norvetia.utils.obu_data.enums.OBUFragmentTagType;

import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;

public class OBUFindFragment extends OBUBaseFragment {
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Retaining the instance keeps this fragment object, with its callback field, across
        // configuration changes such as rotation instead of recreating it.
        setRetainInstance(true);
        return inflater.inflate(ResourceIdsB.fragmentObuFind, container, false);
    }

    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView closeButton = view.findViewById(  ViewIds.closeButton);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                requireActivity().finish();
            }
        });

        Button findButton = view.findViewById(ViewIds.findButton);
        TextView helpText = view.findViewById(ViewIds.helpText);

        findButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // Read into a local so that the null check and the call use the same reference.
                OBUHelperCallback obuHelperCallback = OBUFindFragment.this.obuHelperCallback;
                if (obuHelperCallback != null) {
                    obuHelperCallback.showFragment(
                            OBUFragmentTagType.OBU_PAIRING_FRAGMENT);
                }
            }
        });

        helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                String obuConnectionHelpURL = getResources().getString(StringRes.strUrl);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(obuConnectionHelpURL)));
            }
        });
    }
}
