/*
 * Builds a list dialog from PERIOD_DAYS, one item per period with its day count in the label, and
 * reports the tapped item to the callback passed at construction.
 */
package com.norvetia.obuconnector.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norvetia.mobile.sg.R;
import com.norvetia.obuconnector.callback.TransactionDeleteCallback;

/**
 * Asks which period of payment history to delete; the callback gets the period as a negative day
 * count (the last 7 days is -7).
 */
public class DeleteTransactionDialog extends DialogFragment {

    /**
     * The periods offered, in days; changing them changes both the labels and the values sent to
     * the callback.
     */
    private static final int[] PERIOD_DAYS = {7, 30, 90};

    private final TransactionDeleteCallback callback;

    /**
     * The framework recreates fragments through this no-argument constructor, so a restored dialog
     * has no callback.
     */
    public DeleteTransactionDialog() {
        this(null);
    }

    public DeleteTransactionDialog(TransactionDeleteCallback callback) {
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
        // Items follow PERIOD_DAYS in order, so an item's index picks its period.
        CharSequence[] items = new CharSequence[PERIOD_DAYS.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = getString(R.string.obu_delete_last_days, PERIOD_DAYS[i]);
        }
        // Tapping the second item gives which = 1, so the callback receives -30; Cancel just
        // closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.obu_delete_transactions)
                .setItems(items, (dialog, which) -> callback.onDeleteTransaction(-PERIOD_DAYS[which]))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
