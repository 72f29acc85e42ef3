/*
 * Shows an alert dialog listing the given devices by name and passes the tapped device to the
 * callback. The list and the callback are kept only in fields, so the empty no-argument form is
 * what remains once the fragment is recreated.
 */
package com.norvetia.obuconnector.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norvetia.mobile.sg.R;
import com.norvetia.obuconnector.callback.OBUDeviceCallback;
import com.norvetia.utils.obu_data.model.OBUDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the OBUs paired before, to pick the one whose transactions are shown.
 */
public class OBUDeviceListDialog extends DialogFragment {

    private final List<OBUDevice> devices;
    private final OBUDeviceCallback callback;

    /**
     * Needed by the fragment framework to rebuild the dialog; it leaves the list empty and the
     * callback null.
     */
    public OBUDeviceListDialog() {
        this(new ArrayList<>(), null);
    }

    public OBUDeviceListDialog(List<OBUDevice> devices, OBUDeviceCallback callback) {
        this.devices = devices;
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance has no callback, so it closes itself.
        if (savedInstanceState != null && callback == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Names are filled in list order, so the tapped index `which` picks the matching device
        // from the same list.
        CharSequence[] names = new CharSequence[devices.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = devices.get(i).getName();
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.obu_select_device)
                .setItems(names, (dialog, which) -> callback.onSelectDevice(devices.get(which)))
                .create();
    }
}
