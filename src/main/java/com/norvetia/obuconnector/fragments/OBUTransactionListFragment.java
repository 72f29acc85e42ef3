/*
 * Shows the full transaction history for the selected or connected OBU device. It reuses the
 * parent's views and loading, but overrides operatePaymentHistory to show every entry instead of
 * three. The toolbar's delete item opens a confirmation dialog, whose delete callback asks the
 * helper callback to delete by id. The delete-success and data-reinserted callbacks then reload
 * the list. Back, whether from the toolbar or through the static backPressedListener set while
 * resumed, goes to the payment fragment if the OBU is connected and to the disconnected fragment
 * otherwise.
 */
package com.norvetia.obuconnector.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.norvetia.obuconnector.callback.BackPressedListener;
import com.norvetia.obuconnector.callback.TransactionDeleteCallback;
import com.norvetia.obuconnector.dialog.DeleteTransactionDialog;
import com.norvetia.utils.obu_data.enums.OBUFragmentTagType;
import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo;

import java.util.ArrayList;
import java.util.List;

import app.navigation.MenuRes;
import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

public class OBUTransactionListFragment extends OBURecentTransactionsFragment implements TransactionDeleteCallback, BackPressedListener {

    /**
     * Static hook set in onResume and cleared in onPause, so it refers to this fragment only while
     * the fragment is resumed.
     */
    public static BackPressedListener backPressedListener = null;
    /**
     * Kept so that onDeleteTransaction can dismiss the dialog that this fragment created.
     */
    DeleteTransactionDialog deleteTransactionDialog;

    private void deletePaymentTransaction (int id) {
        if (obuHelperCallback != null) {
            obuHelperCallback.customDeletePaymentTransactions(id, this);
        }
    }

    /**
     * Delete opens the confirmation dialog and the connected item opens the connected dialog;
     * every click counts as handled.
     */
    private void setToolbarActions (final Toolbar toolbar) {
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick (@NonNull MenuItem item) {
                if (item.getItemId() == ViewIds.connectedMenuItem) {
                    showOBUConnectedDialog();
                } else if (item.getItemId() == ViewIds.deleteMenuItem) {
                    showDeleteTransactionDialog();
                }
                return true;
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // Uses the same routing as onBackPressed, so toolbar navigation and a back press
                // lead to the same fragment.
                if (obuHelperCallback != null) {
                    if (obuHelperCallback.isOBUConnected()) {

                        obuHelperCallback.showFragment(OBUFragmentTagType.OBU_PAYMENT_FRAGMENT);
                    } else {
                        obuHelperCallback.showFragment(OBUFragmentTagType.OBU_DISCONNECTED_FRAGMENT);
                    }
                }
            }
        });
    }

    private void showDeleteTransactionDialog () {
        // A new dialog is made for each request, with this fragment passed in.
        deleteTransactionDialog = new DeleteTransactionDialog(this);
        deleteTransactionDialog.show(getChildFragmentManager(), "DeleteTransactionDialog");
    }

    @Override
    public void onBackPressed () {
        if (obuHelperCallback != null) {
            if (obuHelperCallback.isOBUConnected()) {

                obuHelperCallback.showFragment(OBUFragmentTagType.OBU_PAYMENT_FRAGMENT);
            } else {
                obuHelperCallback.showFragment(OBUFragmentTagType.OBU_DISCONNECTED_FRAGMENT);
            }
        }
    }

    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setRetainInstance(true);
        return inflater.inflate(ResourceIdsB.fragmentObuTransactionList, container, false);
    }

    @Override
    public void onDataReInserted () {
        super.onDataReInserted();
        // Reloads the selected device's history, or the connected device's history when none is
        // selected, and shows it in full through the override below.
        List<OBUPaymentHistoryInfo> allTransactions = obuHelperCallback.getPaymentTransactions((obuHelperCallback.getSelectedOBUDevice() != null) ? obuHelperCallback.getSelectedOBUDevice() : obuHelperCallback.getConnectedOBUDevice());
        if (getContext() != null) {
            operatePaymentHistory(allTransactions);
        }
    }

    @Override
    public void onDeleteTransaction (int id) {
        // The dialog is dismissed before the delete request is sent.
        if (deleteTransactionDialog != null) {
            deleteTransactionDialog.dismiss();
        }
        deletePaymentTransaction(id);
    }

    @Override
    public void onDeletedSuccess () {
        super.onDeletedSuccess();
        List<OBUPaymentHistoryInfo> allTransactions = obuHelperCallback.getPaymentTransactions((obuHelperCallback.getSelectedOBUDevice() != null) ? obuHelperCallback.getSelectedOBUDevice() : obuHelperCallback.getConnectedOBUDevice());
        if (getContext() != null) {
            operatePaymentHistory(allTransactions);
        }
    }

    @Override
    public void onPause () {
        // Cleared before the parent's onPause, so a paused list no longer handles back presses
        // through the static hook.
        backPressedListener = null;
        super.onPause();
    }

    @Override
    public void onPaymentHistoryInfo (List<OBUPaymentHistoryInfo> obuPaymentHistoryInfoList) {
        super.onPaymentHistoryInfo(obuPaymentHistoryInfoList);
        if (getContext() != null) {
            operatePaymentHistory(obuPaymentHistoryInfoList);
        }
    }

    @Override
    public void onResume () {
        // Registered on resume, so back presses reach this list only while it is in the
        // foreground.
        backPressedListener = this;
        super.onResume();
    }

    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(ViewIds.toolbar);
        toolbar.inflateMenu(MenuRes.menuToolbar);
        MenuItem deleteMenuItem = toolbar.getMenu().findItem(ViewIds.deleteMenuItem);
        // Delete is always offered. The connected or connect item is shown depending on link
        // state, and neither appears without a callback.
        deleteMenuItem.setVisible(true);
        setToolbarActions(toolbar);
        if (this.obuHelperCallback != null) {
            if (this.obuHelperCallback.isOBUConnected()) {
                MenuItem connectedMenuItem = toolbar.getMenu().findItem(ViewIds.connectedMenuItem);
                connectedMenuItem.setVisible(true);
            } else {
                MenuItem connectMenuItem = toolbar.getMenu().findItem(ViewIds.connectMenuItem);
                connectMenuItem.setVisible(true);
            }
        }
    }

    @Override
    public void operatePaymentHistory (List<OBUPaymentHistoryInfo> obuPaymentHistoryInfoList) {
        if (obuPaymentHistoryInfoList != null && obuTransactionAdapter != null) {
            ArrayList<OBUPaymentHistoryInfo> historyLists =
                    new ArrayList<>(obuPaymentHistoryInfoList);
            obuTransactionAdapter.setData(historyLists);
        }
    }
}
