/*
 * Alert dialog built from the device and callback given at construction: the message is the device
 * name and the positive button calls onDisconnectOBU.
 */
package com.norvetia.obuconnector.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norvetia.mobile.sg.R;
import com.norvetia.utils.obu_data.model.OBUDevice;

/**
 * Shows the connected OBU and lets the user disconnect it.
 */
public class OBUConnectedDialog extends DialogFragment {

    public interface OBUConnectionCallback {
        void onDisconnectOBU();
    }

    private final OBUConnectionCallback callback;
    /**
     * The device shown; it is read only when the dialog is built.
     */
    private final OBUDevice device;

    /**
     * The framework uses this constructor to recreate the fragment, and such an instance has
     * neither a device nor a callback.
     */
    public OBUConnectedDialog() {
        this(null, null);
    }

    public OBUConnectedDialog(OBUConnectionCallback callback, OBUDevice device) {
        this.callback = callback;
        this.device = device;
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
        // Without a device the message falls back to the not-connected text.
        String name = device != null ? device.getName() : getString(R.string.obu_not_connected);
        // Either button closes the dialog after its listener runs; Cancel has no listener.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.obu_connected_title)
                .setMessage(name)
                .setPositiveButton(R.string.obu_disconnect, (dialog, which) -> callback.onDisconnectOBU())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
