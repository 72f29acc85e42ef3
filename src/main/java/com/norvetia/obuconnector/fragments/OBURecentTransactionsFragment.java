/*
 * Lists recent OBU payment transactions for one device in a RecyclerView, and is the base for the
 * payment and full transaction list screens. On view creation it binds its views, attaches a new
 * adapter and loads history through the helper callback. It uses the selected device if there is
 * one and otherwise the connected device. History that arrives later through onPaymentHistoryInfo
 * goes through operatePaymentHistory, which subclasses may override. So does history for a device
 * chosen in the dialog opened from the device row.
 */
package com.norvetia.obuconnector.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.obuconnector.adapter.OBUTransactionAdapter;
import com.norvetia.obuconnector.callback.OBUDeviceCallback;
import com.norvetia.utils.obu_data.enums.OBUErrorCodes;
import com.norvetia.utils.obu_data.model.OBUDevice;
import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo;

import java.util.ArrayList;
import java.util.List;

import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

public class OBURecentTransactionsFragment extends OBUBaseFragment {
    /**
     * Not bound here. Subclasses that show a link to the full list bind them, and
     * operatePaymentHistory null-checks both.
     */
    protected View dividerView;
    protected TextView viewTransactions;

    /**
     * Created in onViewCreated, and operatePaymentHistory skips list updates while it is null.
     */
    protected OBUTransactionAdapter obuTransactionAdapter;
    protected RecyclerView transactionList;
    protected RelativeLayout deviceLayout;

    protected TextView deviceName;

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setRetainInstance(true);
        return inflater.inflate(ResourceIdsB.fragmentObuRecentTransactions, container, false);
    }

    @Override
    public void onDisconnected (OBUErrorCodes errorCode) {
        super.onDisconnected(errorCode);
    }

    @Override
    public void onPaymentHistoryInfo (List<OBUPaymentHistoryInfo> obuPaymentHistoryInfoList) {
        super.onPaymentHistoryInfo(obuPaymentHistoryInfoList);
        // History can arrive after the fragment has detached, and in that case the update is
        // skipped.
        if (getContext() != null) {
            operatePaymentHistory(obuPaymentHistoryInfoList);
        }
    }

    public void onShowDevicesTransactionDialog () {
    // A null or empty device list means no dialog is shown.
    List<OBUDevice> allPaired = getAllOBUDevices();

    if (allPaired != null && allPaired.size() > 0) {
        showOBUDevicesListTransactionDialog(allPaired, new OBUDeviceCallback() {
            @Override
            public void onSelectDevice (OBUDevice obuDevice) {
                // The chosen device becomes the callback's selected device, which later reloads
                // and view recreation prefer. Its stored transactions replace the list.
                deviceName.setText(obuDevice.getName());
                if (obuHelperCallback != null) {
                    obuHelperCallback.setSelectedOBUDevice(obuDevice);
                    operatePaymentHistory(obuHelperCallback.getPaymentTransactions(obuDevice));
                }
            }
        });
    }
}

    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deviceLayout = view.findViewById(ViewIds.deviceLayout);
        deviceName = view.findViewById(ViewIds.deviceName);
        transactionList = view.findViewById(ViewIds.transactionList);
        transactionList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        obuTransactionAdapter =
                new OBUTransactionAdapter(requireContext(), new OBUTransactionAdapter.OBUTransactionCallback() {
                    @Override
                    public void onTransactionSelected (OBUPaymentHistoryInfo obuPaymentHistoryInfo) {}
                });
    transactionList.setAdapter(obuTransactionAdapter);
        if (obuHelperCallback != null) {
            // A device picked earlier in the dialog takes priority over the connected device, so
            // the chosen history comes back when the view is recreated.
            OBUDevice obuDevice = (obuHelperCallback.getSelectedOBUDevice() != null) ? obuHelperCallback.getSelectedOBUDevice() : obuHelperCallback.getConnectedOBUDevice();
            if (obuDevice != null) {
                operatePaymentHistory(obuHelperCallback.getPaymentTransactions(obuDevice));
                deviceName.setText(obuDevice.getName());
            }
    }
    deviceLayout.setOnClickListener(new View.OnClickListener() {
        public void onClick (View v) {
            // The row opens the dialog only once a device name has been shown. If no device was
            // found at view creation, the name stays empty and taps do nothing.
            if (deviceName.getText().length() >= 1) {
                // Seeds the selection with the connected device before the dialog opens, so a
                // selection exists even if no device is picked from it.
                if (obuHelperCallback != null && obuHelperCallback.getSelectedOBUDevice() == null) {
                    obuHelperCallback.setSelectedOBUDevice(obuHelperCallback.getConnectedOBUDevice());
                }
                onShowDevicesTransactionDialog();
            }
        }
    });
}

    public void operatePaymentHistory (List<OBUPaymentHistoryInfo> obuPaymentHistoryInfoList) {
        // A null or empty list hides the link and divider and clears the adapter's old rows.
        if (obuPaymentHistoryInfoList != null && obuPaymentHistoryInfoList.size() > 0) {
            // While there is no adapter yet, nothing changes, including the link and divider
            // visibility.
            if (obuTransactionAdapter != null) {
                if (viewTransactions != null) {
                    viewTransactions.setVisibility(View.VISIBLE);
                }
                if (dividerView != null) {
                    dividerView.setVisibility(View.VISIBLE);
                }
                // Only the three most recent entries are shown here
                ArrayList<OBUPaymentHistoryInfo> historyLists =
                        (obuPaymentHistoryInfoList.size() > 3) ? new ArrayList<>(obuPaymentHistoryInfoList.subList(0, 3)) :
                                new ArrayList<>(obuPaymentHistoryInfoList);
                // The copied sublist gives the adapter its own list, so a history of 5 entries
                // passes on entries 0 to 2.
                obuTransactionAdapter.setData(historyLists);
            }
        } else {
            if (obuTransactionAdapter != null) {
                obuTransactionAdapter.setData(new ArrayList<OBUPaymentHistoryInfo>());
            }
            if (viewTransactions != null) {
                viewTransactions.setVisibility(View.GONE);
            }
            if (dividerView != null) {
                dividerView.setVisibility(View.GONE);
            }
    }
}
}
