/*
 * Runs the pairing step of the OBU flow. When the view is created, it starts OBU listening through
 * the helper callback and shows a search progress indicator. Its permission button returns to the
 * find fragment when the configured permission is already granted, and otherwise shows a long
 * toast. When a paired device is reported through showPairedOBUDevicesList, it shows a connecting
 * dialog with the device name and passes the connect request to the callback.
 */
package com.norvetia.obuconnector.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvetia.utils.logger.SdkLogger;
import com.norvetia.utils.obu_data.callbacks.OBUHelperCallback;
import com.norvetia.utils.obu_data.enums.OBUFragmentTagType;
import com.norvetia.utils.obu_data.model.OBUDevice;

import app.navigation.ApiConfig;
import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

public class OBUPairingFragment extends OBUBaseFragment {
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setRetainInstance(true);
        return inflater.inflate(ResourceIdsB.fragmentObuPairing, container, false);
    }

    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        obuSearchProgress = view.findViewById(ViewIds.searchProgress);
        // Listening and the progress indicator start together. With no callback neither happens,
        // and the indicator keeps the visibility set in its layout.
        if (obuHelperCallback != null) {
            obuHelperCallback.startListeningToOBU();
            obuSearchProgress.setVisibility(View.VISIBLE);
        }
        Button permissionButton = view.findViewById(ViewIds.permissionButton);
        SdkLogger.logDebugWithTag("OBU_PERMISSION", "OBU_PERMISSION_ACCESS=" + ApiConfig.obuPermission);

        permissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {

            // The permission is checked on every click rather than once, so a grant made
            // elsewhere, for example in system settings, is seen on the next tap.
            if (
                    ContextCompat.checkSelfPermission(requireContext(), ApiConfig.obuPermission) ==
                            PackageManager.PERMISSION_GRANTED) {
                    OBUHelperCallback obuHelperCallback = OBUPairingFragment.this.obuHelperCallback;
                    if (obuHelperCallback != null) {
                        obuHelperCallback.showFragment(OBUFragmentTagType.OBU_FIND_FRAGMENT);
                    } } else {
                    Toast.makeText(requireContext(), "OBU Permission is not granted.",
                            Toast.LENGTH_LONG)
                            .show();
                }
        }
        });
    }

    @Override
    public void showPairedOBUDevicesList (OBUDevice obuDevice) {
        // The dialog naming the device is shown first, and only then is the connect request handed
        // to the callback.
        showConnectingDialog(obuDevice.getName());
        obuHelperCallback.connectOBUDevice(obuDevice);
    }
}
