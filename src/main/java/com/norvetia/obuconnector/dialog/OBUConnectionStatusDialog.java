/*
 * Alert dialog whose message and buttons depend on isSuccess, which is fixed at construction. The
 * callback hears about a retry tap and about every dismissal.
 */
package com.norvetia.obuconnector.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norvetia.mobile.sg.R;

/**
 * Tells whether connecting to the OBU succeeded; after a failure it offers a retry.
 */
public class OBUConnectionStatusDialog extends DialogFragment {

    public interface OBUConnectionStatusCallback {
        void onDismissed();

        void retryConnecting();
    }

    /**
     * Both values are fixed at construction and not saved, so a restored instance loses them.
     */
    private final OBUConnectionStatusCallback callback;
    private final boolean isSuccess;

    /**
     * The framework uses this constructor on recreation, which leaves no callback and isSuccess
     * false.
     */
    public OBUConnectionStatusDialog() {
        this(null, false);
    }

    public OBUConnectionStatusDialog(OBUConnectionStatusCallback callback, boolean isSuccess) {
        this.callback = callback;
        this.isSuccess = isSuccess;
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
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(isSuccess ? R.string.obu_connection_success : R.string.obu_connection_failed)
                .setPositiveButton(android.R.string.ok, null);
        // A failure adds the retry button, so a successful result shows only OK.
        if (!isSuccess) {
            builder.setNegativeButton(R.string.obu_retry, (dialog, which) -> callback.retryConnecting());
        }
        return builder.create();
    }

    /**
     * Runs on every close, whichever button or back press caused it. After Retry, retryConnecting
     * is called first and onDismissed follows once the dialog goes away.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        callback.onDismissed();
    }
}
